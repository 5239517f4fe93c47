/*
 * Runs one check that returns true or false and may throw checked exceptions.
 */
package o;

import java.io.IOException;

public interface ResultVerifier {
    boolean verify() throws com.google.android.gms.internal.mlkit_vision_internal_vkp.zzayk, IOException, InterruptedException;
}
