package com.calnolix.rapoosdk.account.databases;

/**
 * Plain record for one live row. url is the lookup key, and zero numbers count as unset.
 */
public class RatvTableVideoLive$VideoLive {
	public long id;

	public long liveorder;
	public String livetitle;
	public String channel;
	
	public String title;
	public String url;
	public String description;
	
	public long create_date;
	public long modified_date;
}
