package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

/**
 * One taxon of a product, as held in ProductItem.taxonLists.
 */
public class ResponseBuyProductsGet$ProductItem$TaxonItem extends ResponseAutoTransBase {

    public long id;
    public String name;

    public String description;
    public String metaTitle;
    public String metaDescription;
    public String metaKeywords;
    public long createdAt;
    public long updatedAt;
    public String iconFileName;
    public String iconContentType;
    public long iconFileSize;
    public long iconUpdatedAt;
    public String permalink; // "categories/clothes/t-shirts"
    public long taxonomyId;
    public long parentId;
    public long position;
    public long lft;
    public long rgt;
    public long depth;

    public ResponseBuyProductsGet$ProductItem$TaxonItem() {
        super("TaxonItem");
    }
}
