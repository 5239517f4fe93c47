/*
 * Accepts a hostname only when it equals the session's peer host, ignoring case, and the default
 * HttpsURLConnection verifier also accepts it; a null hostname, session or peer host gives false.
 */
package o;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class PeerHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // 获取默认的主机名验证器。
        HostnameVerifier defhostnameverifier = HttpsURLConnection.getDefaultHostnameVerifier();

        return session != null && session.getPeerHost() != null && hostname != null && hostname.equalsIgnoreCase(session.getPeerHost()) && defhostnameverifier.verify(hostname, session);
    }
}
