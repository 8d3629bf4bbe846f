/* Part of the cloud stand-in (see CloudServer): the ktv paths. */
package cloud;

class KtvService {
	static void register(CloudServer cloud) {
	}
}
