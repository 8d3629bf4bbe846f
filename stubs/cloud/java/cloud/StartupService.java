/* Part of the cloud stand-in (see CloudServer): the startup paths. */
package cloud;

class StartupService {
	static void register(CloudServer cloud) {
	}
}
