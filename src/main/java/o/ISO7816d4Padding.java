/*
 * A single-method callback that receives a Bouncy Castle PKCS7Padding to act on.
 */
package o;

import org.bouncycastle.crypto.paddings.PKCS7Padding;

public interface ISO7816d4Padding{
void accept(PKCS7Padding visitor);
}
