/*
 * Declares a callback that accepts one Bouncy Castle X509Name per call.
 */
package o;

import org.bouncycastle.asn1.x509.X509Name;

public interface NameConsumer
{
    void accept(X509Name name);
}
