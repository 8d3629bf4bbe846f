package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

public class ResponseBuyProductsGet$ProductItem$VariantItem$OptionItem$OptionItemValue extends ResponseAutoTransBase {

    public long id;
    public String presentation; // red
    /**
     * This name is the only field SelectItem.equals compares when grouping variants.
     */
    public String name; // "red"
    public long position;
    public String optionTypeId;
    public long updatedAt;
    public long createdAt;

    public ResponseBuyProductsGet$ProductItem$VariantItem$OptionItem$OptionItemValue() {
        super("OptionItemValue");
    }
}
