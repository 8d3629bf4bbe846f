package oc.service.connection;

/**
 * Marks the object through which a bound OC service is used (see unnamed.ServiceInterfaceImpl).
 */
public interface OCServiceInterface {
}
