/*
 * Groups video requests as nested classes. CategorySortList asks ICNTV_VIDEO_CATEGORY_SORT_LIST
 * for the sort list, optionally scoped by a parent id.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.RequestBase;
import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

public class RequestVideo {

    public static class CategorySortList extends RequestBase {

        public CategorySortList() {
            super("Video:RQ_1");
        }

        @Override
        protected String getUrl() {
            return ConstantResources.ICNTV_VIDEO_CATEGORY_SORT_LIST;
        }


        /**
         * "0" is the default and means no parent.
         */
        private String mParent = "0";


        @Override
        protected HashMap<String, String> getParams() {
            HashMap<String, String> params = super.getParams();
            // The parent parameter is only left out for "0". For example, setParent("12") sends
            // parent=12, setParent("0") sends nothing, and a null parent is put as null.
            if (!"0".equals(mParent)) {
                params.put("parent", mParent);
            }
            return params;
        }

        /**
         * Returns this so the call can be chained after construction.
         */
        public CategorySortList setParent(String parent) {
            mParent = parent;
            return this;
        }

    }
}
