/*
 * Declares one callback that receives DHMQVPrivateParameters to apply.
 */
package o;

import org.bouncycastle.crypto.params.DHMQVPrivateParameters;

public interface DHKeyParameters {
    void applyParameters(DHMQVPrivateParameters parameters);
}
