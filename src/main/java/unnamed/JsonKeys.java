/*
 * Supplies the JSON field names used for song, artist, category and user records, each kept in a
 * private static string and read through a matching static getter. No method in the class writes
 * these fields, so every getter returns its initial literal. Callers ask for a key by getter
 * rather than repeating the literal, so changing a spelling here changes every lookup that uses
 * it.
 */
package unnamed;

public class JsonKeys {

	/**
	 * Spellings mix camelCase (songSize, downSum, indexNum), all lower case (picurl, ismusic) and
	 * snake_case (is_pay, artist_id, nick_name); JSON key lookup matches exactly, so each must
	 * stay as written.
	 */
	private static String couponType = "coupontype";
	private static String songSize = "songSize";
	private static String picUrl = "picurl";
	private static String vflag = "vflag";
	/**
	 * Despite its name this holds the non-empty key "aid"; emptyKeyTwo and emptyKeyThree likewise
	 * hold "ismv" and "mvname".
	 */
	private static String emptyKeyOne = "aid";
	private static String name = "name";
	private static String artist = "artist";
	private static String pindex = "pindex";
	private static String onlineSize = "onlineSize";
	private static String downSum = "downSum";
	private static String isPay = "is_pay";
	private static String price = "price";
	private static String artistId = "artist_id";
	private static String emptyKeyTwo = "ismv";
	private static String isMusic = "ismusic";
	private static String isHd = "ishd";
	private static String nickName = "nick_name";
	private static String headImage = "head_image";
	private static String emptyKeyThree = "mvname";
	private static String parent = "parent";
	private static String categoryImg = "category_img";
	private static String indexNum = "indexNum";

	public static String getCouponType() {
		return couponType;
	}

	public static String getSongSize() {
		return songSize;
	}

	public static String getPicUrl() {
		return picUrl;
	}

	public static String getVflag() {
		return vflag;
	}

	public static String getEmptyKeyOne() {
		return emptyKeyOne;
	}

	public static String getName() {
		return name;
	}

	public static String getArtist() {
		return artist;
	}

	public static String getPindex() {
		return pindex;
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

	public static String getEmptyKeyTwo() {
		return emptyKeyTwo;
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

	public static String getEmptyKeyThree() {
		return emptyKeyThree;
	}

	public static String getParent() {
		return parent;
	}

	public static String getCategoryImg() {
		return categoryImg;
	}

	public static String getIndexNum() {
		return indexNum;
	}


}
