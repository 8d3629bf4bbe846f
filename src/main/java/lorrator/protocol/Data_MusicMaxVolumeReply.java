/*
 * Single-integer reply under -65518, the code Data_MusicMaxVolumeRequest also uses; getVolume
 * returns the stored integer.
 */
package lorrator.protocol;

import net.NetDataInteger;

public class Data_MusicMaxVolumeReply extends NetDataInteger {

	public Data_MusicMaxVolumeReply() {
		super(-65518);
	}

	public Data_MusicMaxVolumeReply(int volume) {
		super(-65518, volume);
	}

	public int getVolume() {
		return getInteger();
	}
}
