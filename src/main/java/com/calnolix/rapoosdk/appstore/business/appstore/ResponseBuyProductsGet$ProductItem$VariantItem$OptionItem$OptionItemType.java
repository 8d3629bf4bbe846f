package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

public class ResponseBuyProductsGet$ProductItem$VariantItem$OptionItem$OptionItemType extends ResponseAutoTransBase {

    public long id;
    public String name;         // color / size
    public String presentation; // Color / Size
    public long position;
    public long updatedAt;
    public long createdAt;

    /**
     * updateSelectLists compares the type name with the literals "size" and "color", ignoring
     * case, not with these constants.
     */
    public static final String NAME_COLOR = "color";
    public static final String NAME_SIZE = "size";

    public ResponseBuyProductsGet$ProductItem$VariantItem$OptionItem$OptionItemType() {
        super("OptionItemType");
    }
}
