/*
 * Implements X509TrustManager by handing every check to the platform's default trust manager,
 * which it looks up again on each call. The lookup builds a TrustManagerFactory for the default
 * algorithm and returns the first X509TrustManager that the factory yields. The client and server
 * checks pass the certificates and the authentication type through unchanged, so they accept and
 * reject exactly what the default manager does.
 */
package unnamed;

import com.calnolix.rapoosdk.controller.HttpHelper;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks certificates against the platform's default trust store.
 */
public class DefaultTrustManager implements X509TrustManager {
    final HttpHelper helper;

    public DefaultTrustManager(HttpHelper helper) {
        this.helper = helper;
    }

    private static X509TrustManager getDefaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default set of trusted CA
            // certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException exception) {
            // Factory errors are rethrown as CertificateException, so a check whose lookup fails
            // throws instead of returning normally.
            throw new CertificateException(exception);
        }
        // Reached only when the factory yields no X509TrustManager at all.
        throw new CertificateException("No default X509TrustManager available");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return getDefaultTrustManager().getAcceptedIssuers();
        } catch (CertificateException exception) {
            // getAcceptedIssuers cannot throw a checked exception, so a failed lookup gives an
            // empty issuer list.
            return new X509Certificate[0];
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] certificates, String authenticationType) throws CertificateException {
        getDefaultTrustManager().checkClientTrusted(certificates, authenticationType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certificates, String authenticationType) throws CertificateException {
        getDefaultTrustManager().checkServerTrusted(certificates, authenticationType);
    }
}
