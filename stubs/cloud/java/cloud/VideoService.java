/* Part of the cloud stand-in (see CloudServer): the video paths. */
package cloud;

class VideoService {
	static void register(CloudServer cloud) {
	}
}
