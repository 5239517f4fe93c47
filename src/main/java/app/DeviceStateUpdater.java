/*
 * Builds a fresh device-state record on each call of update and fills it with three checks:
 * whether a debugger is attached, whether the model string names an emulator, and whether neither
 * mobile data nor Wi-Fi is on. The record is then passed to a static method of the native bridge.
 * No state is kept between calls, so every call reads the current settings again.
 */
package app;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;

import com.insidesecure.hce.internal.MatrixHCENativeBridge;

public final class DeviceStateUpdater {
   public static void update(Context context) {
      MatrixHCENativeBridge.DeviceState state = new MatrixHCENativeBridge.DeviceState();
      state.debugger = Debug.isDebuggerConnected();
      String model = Build.MODEL;
      boolean emulator;
      // Any of the three substrings anywhere in Build.MODEL marks the device as an emulator.
      if (!model.contains("google_sdk") && !model.contains("Emulator") && !model.contains("Android SDK")) {
         emulator = false;
      } else {
         emulator = true;
      }

      state.emulator = emulator;
      boolean mobileDataEnabled;
      // A missing mobile_data setting reads as the default 1, so an absent value counts as
      // enabled.
      if (Settings.Global.getInt(context.getContentResolver(), "mobile_data", 1) != 1) {
         mobileDataEnabled = false;
      } else {
         mobileDataEnabled = true;
      }

      boolean wifiEnabled = ((WifiManager) context.getSystemService("wifi")).isWifiEnabled();
      // True only when mobile data and Wi-Fi are both off.
      state.dataConnectivity = !mobileDataEnabled && !wifiEnabled;
      MatrixHCENativeBridge.apia7667d6a7e2038a9e7a97371be02abce57444b29e315f737a0e2e31a522db0bd(state);
   }
}
