package lorrator.protocol;

import net.NetDataIntegersStrings;

/**
 * Share Website
 * 
 */
public class Data_ShareWebsite_Req extends NetDataIntegersStrings{

	/**
	 * Create from String
	 * 
	 * @param content
	 *            link
	 */
	public Data_ShareWebsite_Req(String content) {
		// The version integer is 0, followed by one string holding the content.
		super(-134283247, new int[] { 0 },
				new String[] { content });
	}

	/**
	 * Get Version
	 * 
	 * @return Version
	 */
	public int getVersion() {
		return getInteger(0);
	}

	/**
	 * Get Content
	 * 
	 * @return Content
	 */
	public String getContent() {
		return getString(0);
	}

	
}
