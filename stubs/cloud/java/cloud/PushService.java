/* Part of the cloud stand-in (see CloudServer): the push paths. */
package cloud;

class PushService {
	static void register(CloudServer cloud) {
	}
}
