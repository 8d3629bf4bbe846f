/*
 * Keeps the users bound to a share box as ItemData entries, rebuilt from the "wechatUsers" array
 * of a server response. parse clears the list only when that array is present, so a response
 * without it keeps the previous users. getDatas hands out the live list itself, and getStringDatas
 * maps it to nicknames in the same order.
 */
package com.calnolix.rapoosdk.model.wechat;

import android.util.Log;

import com.calnolix.rapoosdk.utils.UtilsDebug;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareBoxWechats {



    /**
     * Only cleared and refilled by parse, never reassigned, so a list obtained from getDatas
     * reflects later parses.
     */
    private ArrayList<ItemData> items = new ArrayList<ItemData>();

    /**
     * One nickname per entry in list order, null where the item had none.
     */
    public ArrayList<String> getStringDatas(){
        ArrayList<String> strArray = new ArrayList<>();
        for (ItemData item : items){
            strArray.add(item.nickName);
        }
        return strArray;
    }

    public ArrayList<ItemData> getDatas(){
        return  items;
    }

    public ShareBoxWechats parse(HttpServerResponse response){
        if(response != null){
            JSONObject jsonObject = response.getJsonObject();
            if(jsonObject != null){
                if(UtilsDebug.debug){
                    Log.d("wechat", jsonObject.toString());
                }

                if(jsonObject != null){
                    if(UtilsDebug.debug){
                        Log.d("wechat users", jsonObject.toString());
                    }
                    JSONArray wechatJsonArray = jsonObject.optJSONArray("wechatUsers");
                    if(wechatJsonArray != null){
                        // Cleared before filling so repeated parses replace rather than append; an
                        // empty array leaves an empty list.
                        items.clear();
                        for(int i = 0; i < wechatJsonArray.length(); i++){
                            try {
                                // An element that is not a JSON object throws here and is skipped
                                // after printing; the remaining elements are still read.
                                JSONObject itemData = wechatJsonArray.getJSONObject(i);
                                String headImgUrl = itemData.optString("headImgUrl", null);
                                String nickName = itemData.optString("nickName", null);
                                // Missing fields default to null for the strings and 0 for
                                // bindingTime and sex.
                                long bindingTime = itemData.optLong("bindingTime", 0);
                                int sex = itemData.optInt("sex", 0);
                                String openId = itemData.optString("openId", null);
                                items.add(new ItemData(headImgUrl, nickName, bindingTime, sex,openId));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

            }

        }

        return this;
    }

    /**
     * One bound user as read from the response; bindingTime and sex keep the raw numbers with no
     * conversion.
     */
    public static class ItemData {
        public ItemData(String headImgUrl, String nickName, long bindingTime, int sex, String openId){
            this.headImgUrl = headImgUrl;
            this.nickName = nickName;
            this.bindingTime = bindingTime;
            this.sex = sex;
            this.openId = openId;
        }
        public  String headImgUrl;
        public  String nickName;
        public  long bindingTime;
        public  int sex;
        public  String openId;
    }


}
