/*
 * An Apache HttpClient SSLSocketFactory that makes its sockets from its own TLS SSLContext and not
 * from the base class. The context uses the helper's trustManager, no key managers and the default
 * source of randomness. The certificate checks on these sockets therefore come from that trust
 * manager, and the truststore argument is only passed to the superclass.
 */
package unnamed;

import com.calnolix.rapoosdk.controller.HttpHelper;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class TrustingSslSocketFactory extends SSLSocketFactory {
    final HttpHelper helper;
    SSLContext sslContext;

    public TrustingSslSocketFactory(HttpHelper helper, KeyStore truststore)
            throws UnrecoverableKeyException, KeyManagementException, KeyStoreException,  NoSuchAlgorithmException {
        super(truststore);

        this.helper = helper;

        sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[] { this.helper.trustManager }, null);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port,
            boolean autoClose) throws IOException {
        // Wraps an already connected socket in TLS for the given host and port. autoClose decides
        // whether closing the TLS socket also closes the underlying socket.
        return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }
}
