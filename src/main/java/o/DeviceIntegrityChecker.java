/*
 * Reports whether the device appears rooted, has ADB or the app's debuggable flag on, has a
 * debugger attached, or looks like an emulator. runChecks computes all four results and stores
 * them in public fields, and the is* getters only return those stored values. Before runChecks is
 * called every getter reads false, and calling it again refreshes all four.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;
import app.RootDetector;

public final class DeviceIntegrityChecker {
  public boolean adbOrDebuggable;
  
  public boolean debuggerAttached;
  
  public boolean emulator;
  
  public boolean rooted;
  
  Context context;
  
  private boolean checkAdbOrDebuggable() {
    return (isAdbEnabled() || isDebuggableFlagSet());
  }
  
  private boolean checkDebugger() {
    return isDebuggerConnectedOrWaiting();
  }
  
  private boolean checkEmulator() {
    boolean emulator = false;
    String fingerprint = Build.FINGERPRINT;
    String model;
    boolean buildLooksEmulated;
    // The build counts as emulated when any one Build field matches an emulator marker; the
    // BRAND/DEVICE clause only triggers when both start with "generic".
    if (!fingerprint.startsWith("generic") && !fingerprint.startsWith("unknown")
        && !(model = Build.MODEL).contains("google_sdk") && !model.contains("Emulator")
        && !model.contains("Android SDK built for x86")
        && !Build.MANUFACTURER.contains("Genymotion")
        && (!Build.BRAND.startsWith("generic") || !Build.DEVICE.startsWith("generic"))
        && !"google_sdk".equals(Build.PRODUCT) && !Build.HARDWARE.contains("goldfish")) {
      buildLooksEmulated = false;
    } else {
      buildLooksEmulated = true;
    } 
    // The property reads go through reflection and may throw; in that case the verdict falls back
    // to the Build-field check alone, for Errors as well as Exceptions.
    try {
      boolean goldfish = getSystemProperty("ro.hardware").contains("goldfish");
      boolean ranchu = getSystemProperty("ro.hardware").contains("ranchu");
      boolean propertySet = "1".equals(getSystemProperty(""));
      boolean sdkModel = getSystemProperty("ro.product.model").equals("sdk");
      if (buildLooksEmulated || goldfish || ranchu || propertySet || sdkModel)
        emulator = true; 
    } catch (Exception exception) {
      exception.printStackTrace();
      emulator = buildLooksEmulated;
    } catch (java.lang.Error error) {
      error.printStackTrace();
      emulator = buildLooksEmulated;
    } 
    return emulator;
  }
  
  private boolean checkRooted() {
    return RootDetector.isRooted();
  }
  
  // Reads a system property through the hidden android.os.SystemProperties API.
  private String getSystemProperty(String key) throws Exception {
    Class<?> clazz = Class.forName("android.os.SystemProperties");
    // get is a static method, so Method.invoke ignores the receiver argument passed here.
    return (String)clazz.getMethod("get", new Class[] { String.class }).invoke(clazz, new Object[] { key });
  }
  
  private boolean isAdbEnabled() {
    // A missing setting reads as 0, so it counts as ADB disabled.
    return (Settings.Secure.getInt(this.context.getContentResolver(), "adb_enabled", 0) == 1);
  }
  
  private boolean isDebuggableFlagSet() {
    // 0x2 is ApplicationInfo.FLAG_DEBUGGABLE, set when the app is built debuggable.
    return ((this.context.getApplicationInfo()).flags & 0x2) != 0;
  }
  
  private boolean isDebuggerConnectedOrWaiting() {
    return (Debug.isDebuggerConnected() || Debug.waitingForDebugger());
  }
  
  public DeviceIntegrityChecker(Context context) {
    this.context = context;
  }
  
  public boolean isAdbOrDebuggable() {
    return this.adbOrDebuggable;
  }
  
  public boolean isDebuggerAttached() {
    return this.debuggerAttached;
  }
  
  public boolean isEmulator() {
    return this.emulator;
  }
  
  public boolean isRooted() {
    return this.rooted;
  }
  
  public void runChecks() {
    this.rooted = checkRooted();
    this.adbOrDebuggable = checkAdbOrDebuggable();
    this.debuggerAttached = checkDebugger();
    this.emulator = checkEmulator();
  }
}
