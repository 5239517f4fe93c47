/*
 * Single-method callback interface that accepts a Bouncy Castle SkipjackEngine.
 */
package o;

import org.bouncycastle.crypto.engines.SkipjackEngine;

public interface TEAEngine {
    void read(SkipjackEngine engine);
}
