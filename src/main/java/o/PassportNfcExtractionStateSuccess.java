/*
 * Snapshot of the device battery state: read(Context) queries the sticky battery-changed broadcast
 * once and keeps the charge fraction and charging state, which write() folds into a three-value
 * code.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

final class PassportNfcExtractionStateSuccess {
    private final boolean read;
    /**
     * level divided by scale, or null when either extra is missing.
     */
    private final Float batteryLevel;

    private PassportNfcExtractionStateSuccess(Float level, boolean charging) {
        this.read = charging;
        this.batteryLevel = level;
    }

    // 1: not charging or level unknown; 2: charging below 99 %; 3: charging at 99 % or more.
    public int write() {
        if (!this.read || this.batteryLevel == null) {
            return 1;
        }
        return this.batteryLevel.floatValue() < 0.99f ? 2 : 3;
    }

    public static PassportNfcExtractionStateSuccess read(Context context) {
        Float level = null;
        boolean charging = false;
        try {
            // A null receiver returns the last sticky broadcast without subscribing; a null intent
            // or an IllegalStateException leaves level null and charging false, so write() returns
            // 1.
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            if (batteryIntent != null) {
                charging = isCharging(batteryIntent);
                level = readBatteryLevel(batteryIntent);
            }
        } catch (IllegalStateException e) {
            GlobalLog.getInstance().error("An error occurred getting battery state.", e);
        }
        return new PassportNfcExtractionStateSuccess(level, charging);
    }

    private static boolean isCharging(Intent intent) {
        int status = intent.getIntExtra("status", -1);
        // Status 2 and 5 are BatteryManager's CHARGING and FULL, so a full battery still on power
        // counts as charging.
        return status != -1 && (status == 2 || status == 5);
    }

    private static Float readBatteryLevel(Intent intent) {
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        if (level == -1 || scale == -1) {
            return null;
        }
        // Example: level 45 on scale 100 gives 0.45, which write() maps to 2 while charging.
        return Float.valueOf(((float) level) / ((float) scale));
    }

    public Float getBatteryLevel() {
        return this.batteryLevel;
    }
}
