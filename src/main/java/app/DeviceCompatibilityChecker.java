package app;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.common.GoogleApiAvailability;
import com.insidesecure.hce.MatrixHCEDeviceCompatibility;

import java.util.EnumSet;

/**
 * Reports which HCE compatibility problems apply to the device. It starts from every problem and
 * removes each check the device passes: the HCE and NFC system features, a supported CPU ABI and
 * usable Google Play services. An empty set means every check passed.
 */
public final class DeviceCompatibilityChecker {
  private static boolean isPlayServicesUsable(Context context) {
    int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    boolean usable = true;
    // Only ConnectionResult.SUCCESS (0) and SERVICE_VERSION_UPDATE_REQUIRED (2) count as usable;
    // missing, disabled or any other status keeps the problem in the set.
    if (status != 0 && status != 2) {
      usable = false;
    }

    return usable;
  }

  public static EnumSet<MatrixHCEDeviceCompatibility> getDeviceCompatibility(Context context) {
    EnumSet set = EnumSet.allOf(MatrixHCEDeviceCompatibility.class);
    if (context.getPackageManager().hasSystemFeature("android.hardware.nfc.hce")) {
      set.remove(MatrixHCEDeviceCompatibility.HCE_NOT_SUPPORTED);
    }

    if (context.getPackageManager().hasSystemFeature("android.hardware.nfc")) {
      set.remove(MatrixHCEDeviceCompatibility.NFC_NOT_SUPPORTED);
    }

    // The OS problem is removed without any check.
    set.remove(MatrixHCEDeviceCompatibility.OS_NOT_SUPPORTED);
    if (isSupportedCpu()) {
      set.remove(MatrixHCEDeviceCompatibility.CPU_NOT_SUPPORTED);
    }

    if (isPlayServicesUsable(context)) {
      set.remove(MatrixHCEDeviceCompatibility.GOOGLE_PLAY_SERVICES_NOT_AVAILABLE);
    }

    return set;
  }

  public static boolean isSupportedCpu() {
    boolean supported = false;
    String[] abis = Build.SUPPORTED_ABIS;
    int count = abis.length;

    // Build.SUPPORTED_ABIS lists the device ABIs in order of preference.
    for(int i = 0; i < count; ++i) {
      String abi = abis[i];
      if (!abi.isEmpty() && (abi.startsWith("armeabi-v7a") || abi.startsWith(""))) {
        supported = true;
      }

      if (abi.startsWith("")) {
        return false;
      }
    }

    return supported;
  }
}
