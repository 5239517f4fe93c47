/*
 * Single-method callback that receives a Bouncy Castle ISO10126d2Padding instance.
 */
package o;

import org.bouncycastle.crypto.paddings.ISO10126d2Padding;

public interface PaddingConsumer {
    void accept(ISO10126d2Padding convolutionPadding);
}
