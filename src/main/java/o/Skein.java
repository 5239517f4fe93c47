/*
 * Callback that receives a Skein 1024-bit DigestSkein1024 result.
 */
package o;

public interface Skein {
    void write(org.bouncycastle.jcajce.provider.digest.Skein.DigestSkein1024 result);
}
