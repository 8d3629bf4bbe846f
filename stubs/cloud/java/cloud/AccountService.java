/* Part of the cloud stand-in (see CloudServer): the account paths. */
package cloud;

class AccountService {
	static void register(CloudServer cloud) {
	}
}
