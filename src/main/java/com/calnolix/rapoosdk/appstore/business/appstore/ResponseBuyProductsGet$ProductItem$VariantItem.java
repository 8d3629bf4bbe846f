package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

import java.util.ArrayList;

public class ResponseBuyProductsGet$ProductItem$VariantItem extends ResponseAutoTransBase {

    public long id;
    public long productId;
    public String sku;
    public String weight;
    public String height;
    public String width;
    public String depth;
    public boolean isMaster;
    public float costPrice;
    /**
     * Private: read through getCurrency, which resolves the raw value via ResponseBuyCartPost.
     */
    private String costCurrency;
    public boolean trackInventory;
    public long deletedAt;
    public long taxCategoryId;
    public long position;
    public long updatedAt;
    public ArrayList<ResponseBuyProductsGet$ProductItem$VariantItem$OptionItem> options;

    public ResponseBuyProductsGet$ProductItem$VariantItem() {
        super("VariantItem");
        options = new ArrayList<ResponseBuyProductsGet$ProductItem$VariantItem$OptionItem>();
    }

    /**
     * 获得当前币种。
     */
    public String getCurrency() {
        return ResponseBuyCartPost.getCurrentcy(costCurrency);
    }

    /**
     * Variants compare by id alone; objects of any other type fall back to the base equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ResponseBuyProductsGet$ProductItem$VariantItem) {
            if (Long.valueOf(id).equals(((ResponseBuyProductsGet$ProductItem$VariantItem) o).id)) {
                return true;
            } else {
                return false;
            }
        } else {
            return super.equals(o);
        }
    }
}
