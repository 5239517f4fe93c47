/*
 * Single-method callback that receives one BouncyCastle RDN.
 */
package o;

import org.bouncycastle.asn1.x500.RDN;

public interface X500Name
{
    void write(final RDN p0);
}
