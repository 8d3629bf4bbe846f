/*
 * Response model for the product list: page counters plus a list of products, each with variants,
 * taxons and image URLs. Parsing a ProductItem first fills its fields through the base parser. It
 * then regroups the variants into three selection lists, sizes, colors and emptys, keyed by option
 * value name. SelectItem is the grouping unit: it pairs one option with the variants that carry
 * its value, and its equals decides which variants share a group. VariantItem equality goes by id
 * alone.
 */
package com.calnolix.rapoosdk.appstore.business.appstore;

import com.calnolix.rapoosdk.model.ResponseAutoTransBase;

import java.util.ArrayList;
import android.text.TextUtils;
import com.calnolix.rapoosdk.utils.UtilsString;

/**
 * 获取产品列表的返回对象。
 */
public class ResponseBuyProductsGet extends ResponseAutoTransBase {

    public long count;
    public long current_page;
    public long pages;

    public ArrayList<ResponseBuyProductsGet.ProductItem> productList;

    public ResponseBuyProductsGet() {
        super("BuyProductsGet");
        productList = new ArrayList<ResponseBuyProductsGet.ProductItem>();
    }

	public static class ProductItem extends ResponseAutoTransBase {

	    public long availableOn;
	    public String description;
	    public ArrayList<String> imageUrls;
	    public long id; // 46
	    public String name;
	    public String stockLocation; // "1"
	    public String color;
	    public ArrayList<ResponseBuyProductsGet.ProductItem.VariantItem> variants;
	    public String imageProductUrl;
	    public String imageSmallUrl;
	    public String imageLargeUrl;
	    public String imageMiniUrl;
	    public ArrayList<ResponseBuyProductsGet.ProductItem.TaxonItem> taxonLists;

	    /**
	     * Filled by updateSelectLists after each parse.
	     */
	    public ArrayList<ResponseBuyProductsGet.ProductItem.SelectItem> sizes;
	    public ArrayList<ResponseBuyProductsGet.ProductItem.SelectItem> colors;
	    public ArrayList<ResponseBuyProductsGet.ProductItem.SelectItem> emptys;

	    public ProductItem() {
	        super("ProductItem");
	        imageUrls = new ArrayList<String>();
	        variants = new ArrayList<ResponseBuyProductsGet.ProductItem.VariantItem>();
	        taxonLists = new ArrayList<ResponseBuyProductsGet.ProductItem.TaxonItem>();

	        sizes = new ArrayList<ResponseBuyProductsGet.ProductItem.SelectItem>();
	        colors = new ArrayList<ResponseBuyProductsGet.ProductItem.SelectItem>();
	        emptys = new ArrayList<ResponseBuyProductsGet.ProductItem.SelectItem>();
	    }

	    @Override
	    public void fromJson(String s) {
	        // Order matters: variants must be parsed before updateSelectLists groups them, or the
	        // select lists would be built from the old or empty variant list.
	        super.fromJson(s);
	        updateSelectLists();
	    }

	    // Groups the variants by their size and color option values; variants with neither go to emptys.
	    private void updateSelectLists() {
	        // Clearing first lets a repeated fromJson rebuild the groups instead of appending
	        // duplicate variants to old ones.
	        sizes.clear();
	        colors.clear();
	        emptys.clear();
	        for (ResponseBuyProductsGet.ProductItem.VariantItem v : variants) {
	            boolean hasSizeOrColor = false;
	            for (ResponseBuyProductsGet.ProductItem.VariantItem.OptionItem o : v.options) {
	                // A fresh SelectItem serves as the lookup key. indexOf uses SelectItem.equals,
	                // which compares only option value names, so an existing group with the same
	                // value is found and reused.
	                ResponseBuyProductsGet.ProductItem.SelectItem si = new ResponseBuyProductsGet.ProductItem.SelectItem();
	                si.optionItem = o;
	                // The type name is compared without regard to case against literals matching
	                // OptionItemType.NAME_SIZE and NAME_COLOR; because the method is called on the
	                // literal, a null name simply fails to match. Example: variants A (size M,
	                // color red) and B (size M, color blue) give sizes = [M: A, B] and colors =
	                // [red: A, blue: B].
	                if ("size".equalsIgnoreCase(o.optionType.name)) {
	                    int pos = sizes.indexOf(si);
	                    if (pos >= 0) {
	                        sizes.get(pos).variantItems.add(v);
	                    } else {
	                        si.variantItems.add(v);
	                        sizes.add(si);
	                    }
	                    // Once any of a variant's options is a size or color, the variant stays
	                    // out of emptys, even if it also has options of other types.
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
	            // Variants with no options, or only other option types, land here. The new
	            // SelectItems hold default option objects, so whether they merge into one group
	            // depends on UtilsString.equals of their value names.
	            if (!hasSizeOrColor) {
	                ResponseBuyProductsGet.ProductItem.SelectItem si = new ResponseBuyProductsGet.ProductItem.SelectItem();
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

		public static class VariantItem extends ResponseAutoTransBase {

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
		     * Read through getCurrency, which passes it to ResponseBuyCartPost.getCurrentcy.
		     */
		    private String costCurrency;
		    public boolean trackInventory;
		    public long deletedAt;
		    public long taxCategoryId;
		    public long position;
		    public long updatedAt;
		    public ArrayList<ResponseBuyProductsGet.ProductItem.VariantItem.OptionItem> options;

		    public VariantItem() {
		        super("VariantItem");
		        options = new ArrayList<ResponseBuyProductsGet.ProductItem.VariantItem.OptionItem>();
		    }

		    /**
		     * 获得当前币种。
		     */
		    public String getCurrency() {
		        return ResponseBuyCartPost.getCurrentcy(costCurrency);
		    }

		    @Override
		    public boolean equals(Object o) {
		        // Two variants are equal when their ids match; Long.valueOf(id).equals boxes the
		        // other long, so this is a value comparison. Objects of any other type fall back
		        // to the base equality.
		        if (o instanceof ResponseBuyProductsGet.ProductItem.VariantItem) {
		            if (Long.valueOf(id).equals(((ResponseBuyProductsGet.ProductItem.VariantItem) o).id)) {
		                return true;
		            } else {
		                return false;
		            }
		        } else {
		            return super.equals(o);
		        }
		    }

		    @Override
		    public int hashCode() {
		        // Hash comes from the id alone, consistent with equals for VariantItem pairs.
		        return Long.valueOf(id).hashCode();
		    }

			public static class OptionItem extends ResponseAutoTransBase {

			    public long id;
			    public ResponseBuyProductsGet.ProductItem.VariantItem.OptionItem.OptionItemType optionType;
			    public ResponseBuyProductsGet.ProductItem.VariantItem.OptionItem.OptionItemValue optionValue;

			    public OptionItem() {
			        super("OptionItem");
			        // Nested objects are created up front, so updateSelectLists can read
			        // optionType.name on an option whose type the parser left unset.
			        optionType = new ResponseBuyProductsGet.ProductItem.VariantItem.OptionItem.OptionItemType();
			        optionValue = new ResponseBuyProductsGet.ProductItem.VariantItem.OptionItem.OptionItemValue();
			    }

				public static class OptionItemValue extends ResponseAutoTransBase {

				    public long id;
				    public String presentation; // red
				    public String name; // "red"
				    public long position;
				    public String optionTypeId;
				    public long updatedAt;
				    public long createdAt;

				    public OptionItemValue() {
				        super("OptionItemValue");
				    }
				}

				public static class OptionItemType extends ResponseAutoTransBase {

				    public long id;
				    public String name;         // color / size
				    public String presentation; // Color / Size
				    public long position;
				    public long updatedAt;
				    public long createdAt;

				    /**
				     * updateSelectLists matches these two names, ignoring case.
				     */
				    public static final String NAME_COLOR = "color";
				    public static final String NAME_SIZE = "size";

				    public OptionItemType() {
				        super("OptionItemType");
				    }
				}
			}
		}

		public static class TaxonItem extends ResponseAutoTransBase {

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

		    public TaxonItem() {
		        super("TaxonItem");
		    }
		}

		public static class SelectItem {
		    public ResponseBuyProductsGet.ProductItem.VariantItem.OptionItem optionItem;
		    public ArrayList<ResponseBuyProductsGet.ProductItem.VariantItem> variantItems;

		    public SelectItem() {
		        optionItem = new ResponseBuyProductsGet.ProductItem.VariantItem.OptionItem();
		        variantItems = new ArrayList<ResponseBuyProductsGet.ProductItem.VariantItem>();
		    }

		    /**
		     * A group is usable only with a non-empty type name, a non-empty value name and at
		     * least one variant; TextUtils.isEmpty treats null and empty strings alike.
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

		    @Override
		    public boolean equals(Object o) {
		        // Equality looks only at the option value name, not the type, so a size and a
		        // color with the same value name would compare equal; updateSelectLists keeps them
		        // apart by using separate lists.
		        if (o instanceof ResponseBuyProductsGet.ProductItem.SelectItem) {
		            if (UtilsString.equals(optionItem.optionValue.name,
		                    ((ResponseBuyProductsGet.ProductItem.SelectItem) o).optionItem.optionValue.name)) {
		                return true;
		            }
		        } else {
		            return false;
		        }
		        return false;
		    }

		    @Override
		    public int hashCode() {
		        // Hashes the same value name that equals compares, with 0 for a null name.
		        String name = optionItem.optionValue.name;
		        return name != null ? name.hashCode() : 0;
		    }
		}
	}
}
