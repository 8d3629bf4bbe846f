package com.calnolix.rapoosdk.appstore.business.appstore;

import android.text.TextUtils;

import com.calnolix.rapoosdk.utils.UtilsString;

import java.util.ArrayList;

public class ResponseBuyProductsGet$ProductItem$SelectItem {
    public ResponseBuyProductsGet$ProductItem$VariantItem$OptionItem optionItem;
    public ArrayList<ResponseBuyProductsGet$ProductItem$VariantItem> variantItems;

    public ResponseBuyProductsGet$ProductItem$SelectItem() {
        optionItem = new ResponseBuyProductsGet$ProductItem$VariantItem$OptionItem();
        variantItems = new ArrayList<ResponseBuyProductsGet$ProductItem$VariantItem>();
    }

    /**
     * Usable only when the option has both a type name and a value name, and at least one variant
     * is attached.
     */
    public boolean valid() {
        if (TextUtils.isEmpty(optionItem.optionType.name)) {
            return false;
        }
        if (TextUtils.isEmpty(optionItem.optionValue.name)) {
            return false;
        }
        if (variantItems.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Equality looks only at the option value name, ignoring type and variants; updateSelectLists
     * relies on this to merge variants through indexOf.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ResponseBuyProductsGet$ProductItem$SelectItem) {
            if (UtilsString.equals(optionItem.optionValue.name,
                    ((ResponseBuyProductsGet$ProductItem$SelectItem) o).optionItem.optionValue.name)) {
                return true;
            }
        } else {
            return false;
        }
        return false;
    }
}
