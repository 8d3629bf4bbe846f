/* Part of the cloud stand-in (see CloudServer): the update paths. */
package cloud;

class UpdateService {
	static void register(CloudServer cloud) {
	}
}
