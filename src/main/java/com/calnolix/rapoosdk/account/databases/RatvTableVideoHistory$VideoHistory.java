package com.calnolix.rapoosdk.account.databases;

/**
 * Plain record for one history row. Fields of zero or less count as unset.
 */
public class RatvTableVideoHistory$VideoHistory {
	public long id;
	
	public long historytype;
	public String historytitle;
	public long video_id;		
	public long video_played_length;
	
	public long create_date;
	public long modified_date;
}
