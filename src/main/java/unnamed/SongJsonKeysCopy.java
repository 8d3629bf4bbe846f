/*
 * Supplies the same twenty JSON field names as SongJsonKeys through static getters, one per
 * private static field. Nothing shown reassigns these fields, so each getter returns its initial
 * string. Key spelling is not uniform, so callers should use the getter and not build a key from
 * the method name.
 */
package unnamed;

public class SongJsonKeysCopy {
    /**
     * Static but not final; it is assigned only here.
     */
    private static String couponType = "coupontype";

    /**
     * Mixed case: getSongSize returns "songSize", while getPicUrl returns the all lower case
     * "picurl".
     */
    private static String songSize = "songSize";

    private static String picUrl = "picurl";

    private static String vFlag = "vflag";

    private static String aid = "aid";

    private static String name = "name";

    private static String artist = "artist";

    /**
     * getPIndex returns "pindex", all in lower case.
     */
    private static String pIndex = "pindex";

    /**
     * Mixed case, like songSize and downSum.
     */
    private static String onlineSize = "onlineSize";

    private static String downSum = "downSum";

    /**
     * Snake case: getIsPay returns "is_pay", while getIsMusic returns "ismusic" with no
     * underscore.
     */
    private static String isPay = "is_pay";

    private static String price = "price";

    /**
     * Snake case, like nick_name and head_image.
     */
    private static String artistId = "artist_id";

    private static String isMv = "ismv";

    private static String isMusic = "ismusic";

    private static String isHd = "ishd";

    private static String nickName = "nick_name";

    private static String headImage = "head_image";

    private static String mvName = "mvname";

    /**
     * getParent returns the plain key "parent".
     */
    private static String parent = "parent";

    public static String getCouponType() {
        return couponType;
    }

    public static String getSongSize() {
        return songSize;
    }

    public static String getPicUrl() {
        return picUrl;
    }

    public static String getVFlag() {
        return vFlag;
    }

    public static String getAid() {
        return aid;
    }

    public static String getName() {
        return name;
    }

    public static String getArtist() {
        return artist;
    }

    public static String getPIndex() {
        return pIndex;
    }

    public static String getOnlineSize() {
        return onlineSize;
    }

    public static String getDownSum() {
        return downSum;
    }

    public static String getIsPay() {
        return isPay;
    }

    public static String getPrice() {
        return price;
    }

    public static String getArtistId() {
        return artistId;
    }

    public static String getIsMusic() {
        return isMusic;
    }

    public static String getIsMv() {
        return isMv;
    }

    public static String getIsHd() {
        return isHd;
    }

    public static String getNickName() {
        return nickName;
    }

    public static String getHeadImage() {
        return headImage;
    }

    public static String getMvName() {
        return mvName;
    }

    public static String getParent() {
        return parent;
    }
}
