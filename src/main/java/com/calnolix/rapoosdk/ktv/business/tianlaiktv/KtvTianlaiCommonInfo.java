/*
 * Holds the client description that each Tianlai request class nests under its "common" key. The
 * fields are public and preset; model and systemversion are read from android.os.Build when the
 * object is created. toString writes all fourteen fields as a JSON object string. The request
 * builders parse that string back with new JSONObject(...), so a caller must change a field before
 * the request's getRequest runs for the change to be sent.
 */
package com.calnolix.rapoosdk.ktv.business.tianlaiktv;

import android.os.Build;

import org.json.JSONObject;

/**
 * 天籁K歌
 */
public class KtvTianlaiCommonInfo {

    /**
     * 用户ID;
     */
    public long userid = 0;

    /**
     * 分辨率大小;
     */
    public String resolution = "768x1024";

    /**
     * api版本号;
     */
    public String apiversion = "2.5";

    /**
     * 客户端版本号，需与接口协议底部码一致;
     */
    public String clientversion = "2.5";

    /**
     * Android/wii;
     */
    public String clienttype = "Android";

    /**
     * AASHPT\ AASHGC/AASHBG/AASHMI/AASHKP…；
     */
    public String channel = "AASHPT";

    /**
     * old\AndroidTV；
     */
    public String devicetype = "AndroidTV";

    /**
     * 产品名称(KALAOK,golite,STBKTV,HOTelTV)；
     */
    public String product = "KALAOK";

    /**
     * 语言类型(1,2,3)；
     */
    public long language = 1;

    /**
     * 手机imei/token 传compileid；
     */
    public String imei = "YOUR_CLIENT_ID";

    /**
     * 用户网络类型（WIFI/4G/3G/2G/ETHERNET）；
     */
    public String nettype = "WIFI";

    /**
     * 手机型号；
     */
    public String model = Build.MODEL;

    /**
     * 系统版本；
     */
    public String systemversion = Build.DISPLAY;

    /**
     * 系统语言；
     */
    public long system_language = 1;
    
    
    /**
     * Returns JSON rather than a readable dump, and the request classes depend on this, because
     * they parse the result as a JSONObject.
     */
    @Override
    public String toString() {
        JSONObject common = new JSONObject();
        try {
            // A String field set to null is left out of the output, since JSONObject.put with a
            // null value removes the key instead of writing null.
            common.put("userid", this.userid);
            common.put("apiversion", this.apiversion);
            common.put("clienttype", this.clienttype);
            common.put("resolution", this.resolution);
            common.put("product", this.product);
            common.put("language", this.language);
            common.put("imei", this.imei);
            common.put("nettype", this.nettype);
            common.put("clientversion", this.clientversion);
            common.put("model", this.model);
            common.put("systemversion", this.systemversion);
            common.put("system_language", this.system_language);
            common.put("channel", this.channel);
            common.put("devicetype", this.devicetype);
        } catch (Exception e) {
            // A failing put is only logged, so the keys already added are still returned.
            e.printStackTrace();
        }

        return common.toString();
    }
}
