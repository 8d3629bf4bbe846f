/*
 * Holds a parent identifier and an ordered list of string sort indexes. The values come either
 * from a JSON object under keys k1 and k2 or from a ResponseVideo.CategorySortList, and toJSON
 * writes them back under the same keys. toString returns that JSON text, so the keys it writes are
 * the ones fromJSON reads.
 */
package com.talsavia.video.data;

import com.calnolix.rapoosdk.video.business.videostore.ResponseVideo;

import oc.data.JSONable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoCategorySortList implements JSONable<VideoCategorySortList> {

    /**
     * Set to "0" by the initializer and by the constructor, but setParent turns null into ""
     * rather than "0".
     */
    private String   parent         = "0";
    private String[] sortIndexList = new String[0];

    /**
     * Running fromJSON on an empty object sets parent to "0" and the list to an empty array, the
     * same values the field initializers give.
     */
    public VideoCategorySortList() {
        fromJSON(new JSONObject());
    }

    @Override
    public VideoCategorySortList fromJSON(JSONObject object) {
        // A null object leaves both fields untouched and still returns this, so calls can be
        // chained.
        if (object != null) {
            parent = object.optString("k1", "0");

            JSONArray array  = object.optJSONArray("k2");
            // A missing or non-array k2 gives length 0, so the list becomes empty rather than
            // keeping its old values.
            int       length = (array == null) ? 0 : array.length();

            String[] sortIndex = new String[length];
            for (int i = 0; i < length; i++) {
                // Missing entries fall back to "0", and non-string entries are converted by
                // optString, e.g. a number 3 becomes "3".
                sortIndex[i] = array.optString(i, "0");
            }
            sortIndexList = sortIndex;
        }
        return this;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject object = new JSONObject();
        try {
            object.put("k1", parent);
        } catch (JSONException e) {
        }
        // Each put sits in its own try, so a failure on k1 does not stop k2 from being written;
        // either failure is dropped silently.
        try {
            JSONArray array  = new JSONArray();
            int       length = sortIndexList.length;
            for (int i = 0; i < length; i++) {
                array.put(i, sortIndexList[i]);
            }
            object.put("k2", array);
        } catch (JSONException e) {
        }
        return object;
    }

    @Override
    public String toString() {
        return this.toJSON().toString();
    }

    public VideoCategorySortList setParent(String parent) {
        if (parent == null) {
            this.parent = "";
        } else {
            this.parent = parent;
        }

        return this;
    }

    public String getParent() {
        return parent;
    }

    /**
     * Stores the caller's array itself, not a copy, so later changes to that array show through
     * here; null becomes an empty array.
     */
    public VideoCategorySortList setSortIndexList(String[] sortIndexList) {
        if (sortIndexList != null) {
            this.sortIndexList = sortIndexList;
        } else {
            this.sortIndexList = new String[0];
        }

        return this;
    }

    /**
     * Returns a copy, so callers can change the result without touching this object.
     */
    public String[] getSortIndexList() {
        String[] sortIndexList = new String[this.sortIndexList.length];
        for (int i = 0; i < sortIndexList.length; i++) {
            sortIndexList[i] = this.sortIndexList[i];
        }

        return sortIndexList;
    }

    /**
     * Copies response.sort element by element, e.g. a sort list of "5","2" with parent "9" gives
     * parent "9" and indexes {"5","2"}. A null parent becomes "" through setParent, and a null
     * response leaves this unchanged.
     */
    public VideoCategorySortList parseResponse(ResponseVideo.CategorySortList response) {
        if (response != null) {
            String[] sortIndexList = new String[response.sort.size()];
            for (int i = 0; i < sortIndexList.length; i++) {
                sortIndexList[i] = response.sort.get(i);
            }

            setParent(response.parent)
                    .setSortIndexList(sortIndexList);
        }

        return this;
    }

}
