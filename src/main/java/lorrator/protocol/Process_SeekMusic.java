/*
 * Sends a seek command to the peer as a Data_MusicSeek holding the time, tagged with a new key for
 * MUSIC_SEEK_TO; a null manager or user means nothing is sent.
 */
package lorrator.protocol;

import net.DataPackage;
import net.DataPackageFactory;
import net.NetManager;
import net.NetUser;

public class Process_SeekMusic {

	public Process_SeekMusic(NetManager manager, NetUser user, int time) {

		if (manager == null || user == null) {
			return;
		}
		// A key is created but no receiver is registered here, so nothing in this class waits for
		// a reply.
		int key = manager.getNetDataReceiverManager().createKey(2004287493, IDs.MUSIC_SEEK_TO);
		DataPackage dp = DataPackageFactory.peekDataPackage(1);
		dp.setAction(2004287493);
		Data_MusicSeek dmPlame = new Data_MusicSeek(time);
		dmPlame.setKey(key);
		dp.setByteBuffer(dmPlame.toBytes());
		manager.sendPackage(dp, user);

	}

}
