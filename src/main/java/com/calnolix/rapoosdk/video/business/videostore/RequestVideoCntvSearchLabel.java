/*
 * Builds a labelled search on RATV_VIDEO_CNTV_SEARCH_LABEL. The constructor sets every filter to
 * ALL ("-1") and paging to page 0 of 50 with template 4. getParams then sends all ten fields as
 * strings.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import com.calnolix.rapoosdk.model.constants.ConstantResources;

import java.util.HashMap;

public class RequestVideoCntvSearchLabel extends RequestCntvBase {

    /**
     * keyword has no default, so it is put as null when not set.
     */
    public String keyword;//搜索关键词
    //五个条件筛选分类
    public String type;//视频类型
    public String year;//视频年份
    public String area;//视频地区
    public String classType;//视频分类
    /**
     * These initializers equal ALL, and the constructor assigns ALL again anyway.
     */
    public String content = "-1";//频道栏目
    public String source = "-1" ;//视频来源
    //其他
    public int pageNumber;//当前的页码，默认值为0
    public int pageSize;//每页显示的条数
    public int templateId;//搜索结果的展示模板
    public RequestVideoCntvSearchLabel() {
        super("VideoCntvSearchLabel");
        year = ALL; //视频年份-1代表全部年份
        area = ALL;  //视频地区-1代表全部地区
        content = ALL;  //频道栏目-1代表全部频道
        source = ALL;  //视频来源-1代表全部来源
        templateId=4;
        pageNumber=0;
        pageSize=50;
        classType = ALL;//视频分类
        type = ALL; //视频类型
    }
    /**
     * As a compile-time constant, ALL can be read in the constructor above its declaration.
     */
    public static final String ALL = "-1";


    @Override
    protected String getUrl(){
        return ConstantResources.RATV_VIDEO_CNTV_SEARCH_LABEL;
    }

    @Override
    protected HashMap<String,String> getParams() {
        HashMap<String,String> params = super.getParams();

        params.put("keyword",keyword);
        params.put("type"   ,type);
        params.put("year"   ,year);
        params.put("area"   ,area);
        params.put("classType",classType);
        params.put("source" ,source);
        params.put("content",content);
        params.put("pageNumber",String.valueOf(pageNumber));
        params.put("pageSize" ,String.valueOf(pageSize));
        // The int fields are converted with String.valueOf, so the defaults go out as "0", "50"
        // and "4".
        params.put("templateId",String.valueOf(templateId));

        return params;
    }

}
