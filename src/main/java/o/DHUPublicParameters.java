/*
 * Declares one callback that receives DHUPrivateParameters to apply.
 */
package o;

import org.bouncycastle.crypto.params.DHUPrivateParameters;

public interface DHUPublicParameters {
    void applyParameters(DHUPrivateParameters parameters);
}
