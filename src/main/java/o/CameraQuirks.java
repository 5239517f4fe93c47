/*
 * Reports whether a camera's quirk set contains either of two Camera2 capture-session quirks.
 */
package o;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk;
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk;

public final class CameraQuirks {
  public static boolean hasCameraQuirk(androidx.camera.core.impl.Quirks quirkSet) {
    // Returns true if either quirk class is present and false only when both are absent.
    return quirkSet.contains(LegacyCameraOutputConfigNullPointerQuirk.class) || quirkSet.contains(CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk.class);
  }
}
