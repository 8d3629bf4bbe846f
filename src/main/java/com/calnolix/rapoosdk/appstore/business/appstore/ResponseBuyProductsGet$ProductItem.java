package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

import java.util.ArrayList;

public class ResponseBuyProductsGet$ProductItem extends ResponseAutoTransBase {

    public long availableOn;
    public String description;
    public ArrayList<String> imageUrls;
    public long id; // 46
    public String name;
    public String stockLocation; // "1"
    public String color;
    public ArrayList<ResponseBuyProductsGet$ProductItem$VariantItem> variants;
    public String imageProductUrl;
    public String imageSmallUrl;
    public String imageLargeUrl;
    public String imageMiniUrl;
    public ArrayList<ResponseBuyProductsGet$ProductItem$TaxonItem> taxonLists;

    public ArrayList<ResponseBuyProductsGet$ProductItem$SelectItem> sizes;
    public ArrayList<ResponseBuyProductsGet$ProductItem$SelectItem> colors;
    public ArrayList<ResponseBuyProductsGet$ProductItem$SelectItem> emptys;

    public ResponseBuyProductsGet$ProductItem() {
        super("ProductItem");
        imageUrls = new ArrayList<String>();
        variants = new ArrayList<ResponseBuyProductsGet$ProductItem$VariantItem>();
        taxonLists = new ArrayList<ResponseBuyProductsGet$ProductItem$TaxonItem>();

        sizes = new ArrayList<ResponseBuyProductsGet$ProductItem$SelectItem>();
        colors = new ArrayList<ResponseBuyProductsGet$ProductItem$SelectItem>();
        emptys = new ArrayList<ResponseBuyProductsGet$ProductItem$SelectItem>();
    }

    /**
     * The select lists are rebuilt after every parse, so they always follow the variants just
     * read.
     */
    @Override
    public void fromJson(String s) {
        super.fromJson(s);
        updateSelectLists();
    }

    // Groups the variants by their size and color option values; variants with neither go to emptys.
    private void updateSelectLists() {
        // Cleared first so that a repeated parse rebuilds the groups instead of appending to them.
        sizes.clear();
        colors.clear();
        emptys.clear();
        for (ResponseBuyProductsGet$ProductItem$VariantItem v : variants) {
            boolean hasSizeOrColor = false;
            for (ResponseBuyProductsGet$ProductItem$VariantItem$OptionItem o : v.options) {
                // A fresh select item per option; because equality compares only the value name,
                // indexOf finds an existing group with the same value.
                ResponseBuyProductsGet$ProductItem$SelectItem si = new ResponseBuyProductsGet$ProductItem$SelectItem();
                si.optionItem = o;
                // Type names match ignoring case. Example: variant A has size M and color red, B
                // has size M and color blue; the result is sizes [M: A, B] and colors [red: A,
                // blue: B].
                if ("size".equalsIgnoreCase(o.optionType.name)) {
                    int pos = sizes.indexOf(si);
                    if (pos >= 0) {
                        sizes.get(pos).variantItems.add(v);
                    } else {
                        si.variantItems.add(v);
                        sizes.add(si);
                    }
                    hasSizeOrColor = true;
                }
                if ("color".equalsIgnoreCase(o.optionType.name)) {
                    int pos = colors.indexOf(si);
                    if (pos >= 0) {
                        colors.get(pos).variantItems.add(v);
                    } else {
                        si.variantItems.add(v);
                        colors.add(si);
                    }
                    hasSizeOrColor = true;
                }
            }
            // Variants with no size or color option, including ones with no options at all, are
            // keyed by a blank select item.
            if (!hasSizeOrColor) {
                ResponseBuyProductsGet$ProductItem$SelectItem si = new ResponseBuyProductsGet$ProductItem$SelectItem();
                int pos = emptys.indexOf(si);
                if (pos >= 0) {
                    emptys.get(pos).variantItems.add(v);
                } else {
                    si.variantItems.add(v);
                    emptys.add(si);
                }
            }
        }
    }
}
