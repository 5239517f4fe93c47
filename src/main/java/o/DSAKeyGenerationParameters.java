/*
 * Declares one method that receives Bouncy Castle Diffie-Hellman validation parameters.
 */
package o;

import org.bouncycastle.crypto.params.DHValidationParameters;

public interface DSAKeyGenerationParameters {
    void configure(DHValidationParameters parameters);
}
