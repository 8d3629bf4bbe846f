/* Part of the cloud stand-in (see CloudServer): the game paths. */
package cloud;

class GameService {
	static void register(CloudServer cloud) {
	}
}
