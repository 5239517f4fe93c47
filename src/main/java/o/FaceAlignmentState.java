/*
 * Reports whether a face is aligned; the check may block or fail.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzwh;

import java.io.IOException;

public interface FaceAlignmentState {
    boolean isAligned() throws zzwh, IOException, InterruptedException;
}
