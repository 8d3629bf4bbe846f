/* Part of the cloud stand-in (see CloudServer): the app store paths. */
package cloud;

class AppStoreService {
	static void register(CloudServer cloud) {
	}
}
