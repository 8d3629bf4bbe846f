/*
 * Implements OCServiceInterface while holding only the service connection it was built with.
 */
package unnamed;

import oc.service.connection.OCServiceConnection;
import oc.service.connection.OCServiceInterface;

public class ServiceInterfaceImpl implements OCServiceInterface {
	final OCServiceConnection connection;
	public ServiceInterfaceImpl(OCServiceConnection connection_){
		connection = connection_;
	}
}
