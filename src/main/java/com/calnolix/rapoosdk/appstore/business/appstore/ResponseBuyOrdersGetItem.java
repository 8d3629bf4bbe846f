/*
 * Data model for one order returned by BuyOrdersGet, with totals, states, timestamps and ids as
 * public fields, plus its line items, which reuse ResponseBuyCartPost.LineItem. The currency field
 * is private and is read only through getCurrency.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

import java.util.ArrayList;

public class ResponseBuyOrdersGetItem extends ResponseAutoTransBase {

    public long id;
    public String number;
    public String email;
    public float total;
    private String currency;
    public long itemTotal;
    public float adjustmentTotal;
    public long shipmentState;
    public long paymentState;
    public long approverId;
    public long accountIdFk;
    public String channel;
    public float promoTotal;
    public long completedAt;
    public boolean confirmationDelivered;
    public String lastIpAddress;
    public float includedTaxTotal;
    public float additionalTaxTotal;
    public float paymentTotal;
    public long itemCount;
    public String specialInstructions;
    public long shippingMethodId;
    public long billAddressId;
    public long shipAddressId;
    public long approvedAt;
    public boolean consideredRisky;
    public long state;
    public float shipmentTotal;
    public long updatedAt;
    public long createdAt;
    public long merchantId;
    public ArrayList<ResponseBuyCartPost.LineItem> lineItems;

    public ResponseBuyOrdersGetItem() {
        super("BuyOrdersGetItem");
        // Starts as an empty list rather than null.
        this.lineItems = new ArrayList<ResponseBuyCartPost.LineItem>();
    }

    /**
     * 获得当前币种。
     */
    public String getCurrency() {
        // Uses the same conversion as VariantItem.getCurrency, so orders and variants report
        // currency in the same form; the raw field is never returned directly.
        return ResponseBuyCartPost.getCurrentcy(currency);
    }
}
