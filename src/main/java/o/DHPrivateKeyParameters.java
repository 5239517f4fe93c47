/*
 * Declares one callback that receives DHMQVPublicParameters to apply.
 */
package o;

import org.bouncycastle.crypto.params.DHMQVPublicParameters;

public interface DHPrivateKeyParameters {
    void applyParameters(DHMQVPublicParameters parameters);
}
