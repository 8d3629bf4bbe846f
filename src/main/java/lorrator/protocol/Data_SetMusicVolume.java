/*
 * Single-integer command under -65519; getVolume returns the integer passed in or decoded.
 */
package lorrator.protocol;

import net.NetDataInteger;

public class Data_SetMusicVolume extends NetDataInteger {

	public Data_SetMusicVolume() {
		super(-65519);
	}

	public Data_SetMusicVolume(int volume) {
		super(-65519, volume);
	}

	public int getVolume() {
		return getInteger();
	}
}
