/*
 * Single-method callback that receives Bouncy Castle Diffie-Hellman key-generation parameters.
 */
package o;

import org.bouncycastle.crypto.params.DHKeyGenerationParameters;

public interface KeyConsumer {
    void consume(DHKeyGenerationParameters dHKeyGenerationParameters);
}
