/*
 * Constants for the account content provider that exposes Baidu pan entries under the authority
 * com.ratv.account.provider: base and per-entry URIs, MIME types, the default sort order, a query
 * projection with matching column indices, and a plain holder for one row's values.
 */
package com.calnolix.rapoosdk.account.util;

import android.net.Uri;
import android.provider.BaseColumns;

public class AccountContract {

    public interface SyncColumns {
        /**
         * Last time this entry was updated or synchronized.
         */
        String UPDATED = "updated";
    }
    public static final long UPDATED_NEVER = -2;
    public static final long UPDATED_UNKNOWN = -1;

    public interface BaiduPanQuery{
    	/**
    	 * Each index constant below equals its column's position in PROJECTION, e.g.
    	 * BAIDUPAN_EMAIL 4 reads "_email"; adding or reordering a column means updating both.
    	 */
    	String[] PROJECTION = {
    		BaiduPans._ID,
            "_type",
            "_name",
            "_account_id",
            "_email",
            "_token",
            "_expire"
    	};

        int _ID = 0;
        int BAIDUPAN_TYPE = 1;
        int BAIDUPAN_NAME = 2;
        int BAIDUPAN_ACCOUNT_ID = 3;
        int BAIDUPAN_EMAIL = 4;
        int BAIDUPAN_TOKEN = 5;
        int BAIDUPAN_EXPIRE = 6;

    }
    public static final String CONTENT_AUTHORITY = "com.ratv.account.provider";

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    
    /**
     * Holds one row's values, field for field with the projection columns.
     */
    public static class BaiduDiskAccount{
    	private int rowId;
    	public int type;
    	public String name;
    	public String token;
    	public String accountId;
    	public String email;
    	public int expire;

		public BaiduDiskAccount(int rowId, int type, String name,
				String token,  String accountId, String email, int expire) {
			super();
			this.rowId = rowId;
			this.type = type;
			this.name = name;
			this.token = token;
			this.accountId = accountId;
			this.email = email;
			this.expire = expire;
		}
    	
    	
    }
    
    /**
     * Private so the contract is used only through its static members.
     */
    private AccountContract() {
    }

    
    public static class BaiduPans implements BaseColumns {

        public static final String BAIDU_PAN_bbbb = "baidu_panjflkasdjflsdjflsd";
        
        /** Fully qualified URI for {@link BaiduPans} data. */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("baidupans").build();

        /** Default "ORDER BY" clause. */
        public static final String DEFAULT_SORT = "_name COLLATE NOCASE ASC";

        public static final String QUERY_PARAMETER_FILTER = "filter";

        /**
         * Directory and single-item MIME types, for a URI naming all entries versus one id.
         */
        public static final String CONTENT_TYPE ="vnd.android.cursor.dir/vnd.account.baidupan";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.account.baidupan";

        /** Build {@link Uri} for the requested BaiduPan id. */
        public static Uri buildBaiduPanUri(String baidupanId) {
            return CONTENT_URI.buildUpon().appendPath(baidupanId).build();
        }

        /** Read the BaiduPan id from a {@link BaiduPans} {@link Uri}. */
        public static String getBaiduPanId(Uri uri) {
            // Segment 0 is "baidupans" and segment 1 the id, matching buildBaiduPanUri; a URI
            // without an id segment throws IndexOutOfBoundsException.
            return uri.getPathSegments().get(1);
        }


    }

}
