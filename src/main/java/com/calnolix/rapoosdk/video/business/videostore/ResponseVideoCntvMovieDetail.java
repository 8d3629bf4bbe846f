/*
 * Holds a movie's detail response. It is filled either from XML by a pull-parser loop or from
 * JSON, and it can be turned back into JSON. Both parsing paths gather the source entries into
 * srcSource and then call checkSources. checkSources sorts those entries by a "[SD]" or "[HD]"
 * name prefix into three private lists and points userSource at one of them. isHdSource relies on
 * that step, because it compares list references rather than contents. toJson writes only
 * srcSource under "source", so a JSON round trip rebuilds the same split through fromJson.
 */
package com.calnolix.rapoosdk.video.business.videostore;

import android.text.TextUtils;

import com.calnolix.rapoosdk.model.ResponseBase;
import com.calnolix.rapoosdk.utils.UtilsJson;
import com.calnolix.rapoosdk.utils.UtilsXmlPull;

import java.io.StringReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ResponseVideoCntvMovieDetail extends ResponseBase
{
    public ResponseVideoCntvMovieDetail()
    {
        super("VideoCntvMovieDetail");
    }

    /**
     * True only when checkSources made userSource the very hdSource list object. This is a
     * reference test, so it is false before any parse and whenever no name starts with "[HD]",
     * even if userSource holds items.
     */
    public boolean isHdSource()
    {
        return userSource == hdSource;
    }

    public String id;
    public String name;
    public String zone;
    public String language;
    public String maskDescription;
    public String productName;
    public String productType;
    public String relationlist;
    public String information;
    public String picurl;
    public String type;
    /**
     * Filled from the XML "class" element.
     */
    public String SPECIAL_CLASS;
    public long   length;
    public long   catgId;
    public boolean isNew;
    public long   productPrice;
    public String releaseDate;
    public String director;
    public String actor;
    /**
     * Holds the chosen sources. After checkSources it is one of the three private lists itself,
     * not a copy, so changing it changes that list.
     */
    public ArrayList<ResponseVideoCntvMovieDetailItem> userSource = new ArrayList<ResponseVideoCntvMovieDetailItem>();

    /**
     * Every source entry in parse order, before sorting; the only list that toJson writes out.
     */
    private ArrayList<ResponseVideoCntvMovieDetailItem> srcSource = new ArrayList<ResponseVideoCntvMovieDetailItem>();
    private ArrayList<ResponseVideoCntvMovieDetailItem> hdSource = new ArrayList<ResponseVideoCntvMovieDetailItem>();
    private ArrayList<ResponseVideoCntvMovieDetailItem> sdSource = new ArrayList<ResponseVideoCntvMovieDetailItem>();
    /**
     * Entries whose name is null, empty, or starts with neither "[SD]" nor "[HD]".
     */
    private ArrayList<ResponseVideoCntvMovieDetailItem> unknownSource = new ArrayList<ResponseVideoCntvMovieDetailItem>();

    /**
     * Walks the pull-parser events once and reads each known element through the UtilsXmlPull
     * helpers. Each source element is appended to srcSource. If an exception occurs, it is printed
     * and ends the loop, and the fields read so far are kept.
     */
    @Override
    public void parseXml(String xml){
        try {
            XmlPullParserFactory pullFactory = XmlPullParserFactory.newInstance();
            // With namespace processing on, getName returns the local name, so a prefixed element
            // still matches the plain names below.
            pullFactory.setNamespaceAware(true);
            XmlPullParser parser = pullFactory.newPullParser();
            parser.setInput(new StringReader(xml));

            int eventType = parser.getEventType();
            // Only START_TAG events are acted on; every other event just advances the parser until
            // END_DOCUMENT.
            while (eventType != XmlPullParser.END_DOCUMENT)
            {
                switch (eventType)
                {
                    case XmlPullParser.START_DOCUMENT: {
                        // do nothing
                    }break;
                    case XmlPullParser.START_TAG:
                    {
                        if ("id".equals(parser.getName())) {
                            id = UtilsXmlPull.getCntvXmlText(parser, "id");
                        }
                        else if ("name".equals(parser.getName())) {
                            name = UtilsXmlPull.getCntvXmlText(parser, "name");
                        }
                        else if ("class".equals(parser.getName())) {
                            SPECIAL_CLASS = UtilsXmlPull.getCntvXmlText(parser, "class");
                        }
                        else if ("zone".equals(parser.getName())) {
                            zone = UtilsXmlPull.getCntvXmlText(parser, "zone");
                        }
                        else if ("director".equals(parser.getName())) {
                            director = UtilsXmlPull.getCntvXmlText(parser, "director");
                        }
                        else if ("actor".equals(parser.getName())) {
                            actor = UtilsXmlPull.getCntvXmlText(parser, "actor");
                        }
                        else if ("language".equals(parser.getName())) {
                            language = UtilsXmlPull.getCntvXmlText(parser, "language");
                        }
                        else if ("maskDescription".equals(parser.getName())) {
                            maskDescription = UtilsXmlPull.getCntvXmlText(parser, "maskDescription");
                        }
                        else if ("productName".equals(parser.getName())) {
                            productName = UtilsXmlPull.getCntvXmlText(parser, "productName");
                        }
                        else if ("productType".equals(parser.getName())) {
                            productType = UtilsXmlPull.getCntvXmlText(parser, "productType");
                        }
                        else if ("relationlist".equals(parser.getName())) {
                            relationlist = UtilsXmlPull.getCntvXmlText(parser, "relationlist");
                        }
                        else if ("information".equals(parser.getName())) {
                            information = UtilsXmlPull.getCntvXmlText(parser, "information");
                        }
                        else if ("picurl".equals(parser.getName())) {
                            picurl = UtilsXmlPull.getCntvXmlText(parser, "picurl");
                        }
                        else if ("type".equals(parser.getName())) {
                            type = UtilsXmlPull.getCntvXmlText(parser, "type");
                        }
                        else if ("length".equals(parser.getName())) {
                            // length, catgId and productPrice are read as longs, and isNew as a
                            // boolean, instead of as text.
                            length = UtilsXmlPull.getCntvXmlTextAsLong(parser, "length");
                        }
                        else if ("releaseDate".equals(parser.getName())) {
                            releaseDate = UtilsXmlPull.getCntvXmlText(parser, "releaseDate");
                        }
                        else if ("catgId".equals(parser.getName())) {
                            catgId = UtilsXmlPull.getCntvXmlTextAsLong(parser, "catgId");
                        }
                        else if ("isNew".equals(parser.getName())) {
                            isNew = UtilsXmlPull.getCntvXmlTextAsBoolean(parser, "isNew");
                        }
                        else if ("productPrice".equals(parser.getName())) {
                            productPrice = UtilsXmlPull.getCntvXmlTextAsLong(parser, "productPrice");
                        }
                        else if ("source".equals(parser.getName())) {
                            // Each source element gets its own item, which reads that element's
                            // content from the parser.
                            ResponseVideoCntvMovieDetailItem item = new ResponseVideoCntvMovieDetailItem();
                            item.parseXml(parser, "source");
                            srcSource.add(item);
                        }
                    }
                }
                eventType = parser.next();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Runs outside the try block, so the quality split happens even after a parse error.
        checkSources();
    }

    /**
     * Clears the sorted lists and userSource, then files each srcSource entry by its name prefix.
     * For example, names "[HD] 720p", "[SD] 360p" and "trailer" put one entry in each list, and
     * userSource becomes hdSource.
     */
    private void checkSources()
    {
        sdSource.clear();
        hdSource.clear();
        unknownSource.clear();
        // userSource may still point at one of the three lists from an earlier call; it is
        // reassigned at the end either way.
        userSource.clear();

        for (ResponseVideoCntvMovieDetailItem item : srcSource)
        {
            boolean validItem = false;
            // The prefix check is case-sensitive, so a name starting "[hd]" lands in
            // unknownSource.
            if (!TextUtils.isEmpty(item.name))
            {
                if (item.name.startsWith("[SD]")) {
                    sdSource.add(item);
                    validItem = true;
                }
                else if (item.name.startsWith("[HD]"))
                {
                    hdSource.add(item);
                    validItem = true;
                }
            }

            if (!validItem)
            {
                unknownSource.add(item);
            }
        }

        // default use hd source first
        if (hdSource.size() > 0) {
            userSource = hdSource;
        }
        else if (sdSource.size() > 0) {
            userSource = sdSource;
        }
        else {
            // When srcSource is empty, userSource becomes the empty unknownSource list rather than
            // null.
            userSource = unknownSource;
        }
    }

    /**
     * Passes this object and the parsed JSON to UtilsJson.fromJson. If the "source" key is present
     * and not null, srcSource is replaced with items built from it. super.fromJson then runs on
     * the same text, and checkSources runs last so that userSource reflects the new srcSource.
     */
    @Override
    public void fromJson(String json)
    {
        try {
            JSONObject jsonObject = new JSONObject(json);
            UtilsJson.fromJson(this, jsonObject);

            // A missing or null source key keeps the previous srcSource.
            if (!jsonObject.isNull("source")) {
                srcSource = UtilsJson.getArrayListFromJsonArray(ResponseVideoCntvMovieDetailItem.class, jsonObject.getString("source"));
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        super.fromJson(json);
        checkSources();
    }

    /**
     * Starts from the base JSON, adds fields through UtilsJson.toJson, then stores srcSource as
     * the "source" array. On any exception it returns a fresh base-only object and drops the
     * partly filled one.
     */
    @Override
    public JSONObject toJson()
    {
        JSONObject jsonObject = null;
        try {
            jsonObject = super.toJson();
            UtilsJson.toJson(this, jsonObject);
            JSONArray jsonArray = UtilsJson.getJsonArrayFromJsonBaseArrayList(srcSource);
            jsonObject.put("source", jsonArray);
        }catch (Exception e)
        {
            e.printStackTrace();
            jsonObject = super.toJson();
        }
        return jsonObject;
    }

}
