package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

import java.util.ArrayList;

/**
 * 获取产品列表的返回对象。
 */
public class ResponseBuyProductsGet extends ResponseAutoTransBase {

    /**
     * Paging data for the product list; productList starts as an empty list before parsing.
     */
    public long count;
    public long current_page;
    public long pages;

    public ArrayList<ResponseBuyProductsGet$ProductItem> productList;

    public ResponseBuyProductsGet() {
        super("BuyProductsGet");
        productList = new ArrayList<ResponseBuyProductsGet$ProductItem>();
    }
}
