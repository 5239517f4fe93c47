/*
 * Declares one method that accepts Bouncy Castle DSA parameter-generation parameters.
 */
package o;

import org.bouncycastle.crypto.params.DSAParameterGenerationParameters;

public interface DSAPublicKeyParameters {
    void accept(DSAParameterGenerationParameters parameters);
}
