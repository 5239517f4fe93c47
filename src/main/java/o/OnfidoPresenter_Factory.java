package o;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.fenvarel.mvip.deviceHygiene.ScanScheduleService;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnfidoPresenter_Factory {
    /**
     * hasPendingJob looks for the same job id 999. Scheduling that id again replaces the pending
     * job and restarts its delay.
     */
    public static void scheduleJob(Context ctx) {
        JobInfo.Builder builder = new JobInfo.Builder(999, new ComponentName(ctx, ScanScheduleService.class));
        // The delay equals the live update interval, which is 15 days by default.
        long delay = getUpdateIntervalMillis(ctx);
        builder.setMinimumLatency(delay);
        // A nonzero network type makes the job wait for a network connection.
        builder.setRequiredNetworkType(1);
        // Persisted jobs survive a reboot.
        builder.setPersisted(true);
        ((JobScheduler) ctx.getSystemService("jobscheduler")).schedule(builder.build());
    }

    /**
     * Flags are JSON strings, not booleans. affected is true when any check or the malware list is
     * positive. A JSONException stops filling and returns a partial object.
     */
    public static JSONObject buildHealthReport(Context context) {
        boolean affected = false;

        DeviceIntegrityChecker safety = new DeviceIntegrityChecker(context);
        safety.runChecks();

        JSONObject health = new JSONObject();
        try {
            health.put("os", "Android");
            health.put("osVersion", Build.VERSION.RELEASE);
            if (safety.isRooted()) {
                health.put("rootDetected", "true");
                affected = true;
            } else {
                health.put("rootDetected", "false");
            }

            if (safety.isDebuggerAttached()) {
                health.put("debuggerAttached", "true");
                affected = true;
            } else {
                health.put("debuggerAttached", "false");
            }

            if (safety.isEmulator()) {
                health.put("emulator", "true");
                affected = true;
            } else {
                health.put("emulator", "false");
            }

            if (safety.isDevOptionsOn()) {
                health.put("devOptionsOn", "true");
                affected = true;
            } else {
                health.put("devOptionsOn", "false");
            }

            // Here the enable flag wins even when the disable flag is also set, unlike
            // isMalwareScanEnabled.
            if (getBoolean(context, "EnableMalwareScan")) {
                JSONArray malwareList = getMalwareApks(context);
                if (malwareList != null && malwareList.length() > 0) {
                    health.put("malwareDetected", "true");
                    affected = true;
                    health.put("malwareList", malwareList);
                } else {
                    health.put("malwareDetected", "false");
                }
            } else if (getBoolean(context, "DisableMalwareScan")) {
                health.put("malwareDetected", "disabled");
            } else {
                health.put("malwareDetected", "Not enabled");
            }

            if (affected) {
                health.put("affected", "true");
            } else {
                health.put("affected", "false");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return health;
    }

    /**
     * Only a pending job with id 999 counts.
     */
    public static boolean hasPendingJob(Context ctx) {
        JobScheduler js = (JobScheduler) ctx.getSystemService("jobscheduler");

        List<JobInfo> jobs = js.getAllPendingJobs();
        if (jobs == null || jobs.size() <= 0) return false;

        for (JobInfo ji : jobs) {
            if (ji.getId() == 999) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 1 when the battery is at or below 20% and not charging, else 2. For example, level
     * 15 and scale 100 give 15, a score of 1 unless charging.
     */
    private static int getBatteryLevelScore(Context context) {
        // A null receiver just reads the last sticky battery broadcast, so nothing stays
        // registered.
        Intent in = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (in != null) {
            int level = in.getIntExtra("level", -1);
            int scale = in.getIntExtra("scale", -1);
            boolean isCharging = in.getIntExtra("status", -1) == 2;
            int battery_status = (level * 100) / scale;
            if (battery_status <= 20 && !isCharging) {
                return 1;
            }
            return 2;
        }
        return 2;
    }

    /**
     * The stored value is in days. 0, also the default when unset, gives 1296000000 ms (15 days),
     * and 7 gives 604800000 ms. The long literal keeps the product from overflowing int.
     */
    public static long getUpdateIntervalMillis(Context ctx) {
        int updateInterval = getInt(ctx, "liveUpdateInterval");
        if (updateInterval == 0) {
            return 1296000000L;
        }
        return updateInterval * 86400000L;
    }

    /**
     * Returns 0 when not connected or the type is unlisted. Otherwise the score is 2, lowered to 1
     * by a low battery that is not charging.
     */
    public static int getConnectionScore(Context ctx) {
        int score = 0;
        ConnectivityManager connManager = (ConnectivityManager) ctx.getSystemService("connectivity");
        NetworkInfo nwInfo = connManager.getActiveNetworkInfo();
        if (nwInfo != null && nwInfo.isConnected() && nwInfo.isAvailable()) {
            int connType = nwInfo.getType();
            switch (connType) {
                case 0:
                case 1:
                case 4:
                case 6:
                case 7:
                case 9:
                case 17:
                    score = 2;
                    break;
                default:
                    score = 0;
                    break;
            }
            score = Math.min(score, getBatteryLevelScore(ctx));
        }
        return score;
    }

    /**
     * Returns null for a missing, unparsable or empty list, never an empty array.
     */
    public static JSONArray getMalwareApks(Context ctx) {
        JSONArray malwares;
        synchronized (OnfidoPresenter_Factory.class) {
            malwares = getJsonArray(ctx, "MalwareApks");
            if (malwares == null || malwares.length() <= 0) {
                malwares = null;
            }
        }
        return malwares;
    }

    /**
     * Expiry is strict, so exactly last plus interval is not yet expired. A missing key reads as
     * -1 and counts as expired. For example, last 1000 and interval 500 are expired from now 1501.
     */
    public static boolean isExpired(Context ctx, String keyName, long interval) {
        long lastLiveUpdateTime = getLong(ctx, keyName);
        long now = System.currentTimeMillis();
        if (lastLiveUpdateTime + interval < now) {
            return true;
        }
        return false;
    }

    /**
     * Reads and writes lock on the class, so a read never interleaves with a commit.
     */
    public static JSONArray getJsonArray(Context ctx, String keyName) {
        JSONArray ret;
        synchronized (OnfidoPresenter_Factory.class) {
            SharedPreferences sharedPreferences = ctx.getSharedPreferences("DeviceHealthData", 0);

            ret = null;
            String jsonString = sharedPreferences.getString(keyName, null);
            if (jsonString != null) {
                try {
                    ret = new JSONArray(jsonString);
                } catch (Exception e) {
                    // an unparsable value counts as missing
                }
            }
        }
        return ret;
    }

    public static void putJsonArray(Context ctx, String keyName, JSONArray value) {
        synchronized (OnfidoPresenter_Factory.class) {
            SharedPreferences.Editor editor = ctx.getSharedPreferences("DeviceHealthData", 0).edit();
            editor.putString(keyName, value.toString());
            // commit writes synchronously, so the value is stored before the lock is released.
            editor.commit();
        }
    }

    public static void putLong(Context ctx, String keyName, long value) {
        synchronized (OnfidoPresenter_Factory.class) {
            SharedPreferences.Editor editor = ctx.getSharedPreferences("DeviceHealthData", 0).edit();
            editor.putLong(keyName, value);
            editor.commit();
        }
    }

    public static long getLong(Context ctx, String keyName) {
        long j;
        synchronized (OnfidoPresenter_Factory.class) {
            // A missing key gives -1, which isExpired treats as long past.
            j = ctx.getSharedPreferences("DeviceHealthData", 0).getLong(keyName, -1);
        }
        return j;
    }

    public static void putString(Context ctx, String keyName, String value) {
        synchronized (OnfidoPresenter_Factory.class) {
            SharedPreferences.Editor editor  = ctx.getSharedPreferences("DeviceHealthData", 0).edit();
            editor.putString(keyName, value);
            editor.commit();
        }
    }

    public static String getString(Context ctx, String keyName) {
        String str;
        synchronized (OnfidoPresenter_Factory.class) {
            // A missing key gives an empty string, not null.
            str = ctx.getSharedPreferences("DeviceHealthData", 0).getString(keyName, "");
        }
        return str;
    }

    public static Boolean getBoolean(Context ctx, String keyName) {
        Boolean valueOf;
        synchronized (OnfidoPresenter_Factory.class) {
            valueOf = Boolean.valueOf(ctx.getSharedPreferences("DeviceHealthData", 0).getBoolean(keyName, false));
        }
        return valueOf;
    }

    public static int getInt(Context ctx, String keyName) {
        int i;
        synchronized (OnfidoPresenter_Factory.class) {
            // A missing key gives 0, which getUpdateIntervalMillis treats as unset.
            i = ctx.getSharedPreferences("DeviceHealthData", 0).getInt(keyName, 0);
        }
        return i;
    }

    // 2 when connected through Wi-Fi, else 0
    public static int getNetworkScore(Context ctx) {
        ConnectivityManager connManager = (ConnectivityManager) ctx.getSystemService("connectivity");
        NetworkInfo nwInfo = connManager.getActiveNetworkInfo();
        if (nwInfo != null && nwInfo.isConnected() && nwInfo.isAvailable() && nwInfo.getType() == 1) {
            return 2;
        }
        return 0;
    }
}
