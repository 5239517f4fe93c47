package o;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk;
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk;

public final class CameraQuirks {
  /**
   * True when either quirk is in the set. The check stops at the first match.
   */
  public static boolean hasCameraQuirk(QuirkSet quirkSet) {
    return quirkSet.hasQuirk(LegacyCameraOutputConfigNullPointerQuirk.class) || quirkSet.hasQuirk(CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk.class);
  }
}
