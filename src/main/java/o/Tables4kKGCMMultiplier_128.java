/*
 * One-method interface that Tables4kGCMMultiplier casts its generated component to for injection.
 */
package o;

import org.bouncycastle.crypto.modes.kgcm.Tables8kKGCMMultiplier_256;

public interface Tables4kKGCMMultiplier_128 {
    void RemoteActionCompatParcelizer(Tables8kKGCMMultiplier_256 tables8kKGCMMultiplier256);
}
