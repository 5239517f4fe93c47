/*
 * Declares one method that processes a Bouncy Castle DSTU 4145 binary curve.
 */
package o;

import org.bouncycastle.asn1.ua.DSTU4145ECBinary;

public interface DSTU4145NamedCurves {
    void process(DSTU4145ECBinary binary);
}
