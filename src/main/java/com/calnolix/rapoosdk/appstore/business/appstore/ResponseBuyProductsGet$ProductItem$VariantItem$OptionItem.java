package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

public class ResponseBuyProductsGet$ProductItem$VariantItem$OptionItem extends ResponseAutoTransBase {

    public long id;
    public ResponseBuyProductsGet$ProductItem$VariantItem$OptionItem$OptionItemType optionType;
    public ResponseBuyProductsGet$ProductItem$VariantItem$OptionItem$OptionItemValue optionValue;

    public ResponseBuyProductsGet$ProductItem$VariantItem$OptionItem() {
        super("OptionItem");
        // Type and value are created with the item, so a fresh item already has both for
        // SelectItem.valid and updateSelectLists to read.
        optionType = new ResponseBuyProductsGet$ProductItem$VariantItem$OptionItem$OptionItemType();
        optionValue = new ResponseBuyProductsGet$ProductItem$VariantItem$OptionItem$OptionItemValue();
    }
}
