/*
 * Runs one update check for a component and reports every step as a string map sent through a
 * handler. run first checks battery, network and a fresh numbered temp folder. If all three pass,
 * it has SdkUpdater fetch the component into that folder and turns the result into status
 * messages; otherwise it sends only the failing status. A completion status always follows, and
 * then the completion listener is invoked through the same handler.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.HashMap;

public final class LiveUpdateTask implements Runnable {
    /**
     * Minimum free space, in whole megabytes as freeSpaceMb computes them, that the target storage
     * needs before a folder is created.
     */
    private static final long DEFAULT_SPACE_DETECT = 20;
    private static final String DEFAULT_URL = "https://liveupdate.symantec.com";
    private static final String FOLDER_NAME = "symantec_update_temp";
    private static final String TAG = "LiveUpdateWorker";
    private Context context;
    private String folder;
    private ReportHandler handler;
    private SdkUpdater updater;
    private final String serverUrl = DEFAULT_URL;
    private String tempFolder;
    private HashMap<String, String> config;
    private CompletionListener completionListener;

    interface CompletionListener {
        void onFinished();
    }

    /**
     * Keeps a trailing separator on the internal base path, so createFolder can append the slot
     * digit directly, e.g. <files dir>/FOLDER_NAME/3/.
     */
    LiveUpdateTask(Context context, HashMap<String, String> hashMap, ReportHandler reportHandler, CompletionListener completionListener) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getFilesDir().getAbsolutePath());
        sb.append(File.separator);
        sb.append(FOLDER_NAME);
        sb.append(File.separator);
        this.tempFolder = sb.toString();
        this.updater = new SdkUpdater();
        this.config = hashMap;
        this.context = context;
        this.handler = reportHandler;
        this.completionListener = completionListener;
    }

    @Override
    public final void run() {
        // On failure, checkPreconditions has already sent the specific error, so only a bare
        // completion status follows.
        if (checkPreconditions()) {
            downloadComponent();
        } else {
            notifyComplete(null);
        }
        // Invoked through the handler rather than directly, after every status for this run has
        // been sent.
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                LiveUpdateTask.this.completionListener.onFinished();
            }
        });
    }

    /**
     * One map is reused across branches. On success the status carries folder and sequence number,
     * then fillComponentInfo clears it, so completion carries only description and version. On
     * connect failure completion gets an empty map; other results keep the error entries.
     */
    private void downloadComponent() {
        HashMap<String, String> hashMap = new HashMap<>();
        UpdateResult fetchComponent = this.updater.fetchComponent(this.config, this.serverUrl, this.folder);
        Long sequenceNumber = this.updater.getSequenceNumber();
        switch (fetchComponent) {
            case CONNECT_FAILURE:
                sendStatus("lu.listener.status.error_connect_server_fail");
                break;
            case NO_UPDATE:
                sendStatus("lu.listener.status.component_already_latest");
                fillComponentInfo(hashMap);
                break;
            case SUCCESS: {
                String str = this.config.get("lu.registration.component_product_id");
                hashMap.put("lu.listener.component_patch_folder", this.folder);
                hashMap.put("lu.listener.component_sequence_number", String.valueOf(sequenceNumber));
                sendStatus("lu.listener.status.component_finish_download", hashMap);
                fillComponentInfo(hashMap);
                break;
            }
            default: {
                hashMap.put("lu.listener.component_error_message", fetchComponent.toString());
                hashMap.put("lu.listener.component_return_state_code", fetchComponent.toString());
                sendStatus("lu.listener.status.error_component_while_update", hashMap);
                StringBuilder sb = new StringBuilder("Error while downloading component ");
                sb.append(this.config.get("lu.registration.component_product_name"));
                Log.e(TAG, sb.toString());
                break;
            }
        }
        notifyComplete(hashMap);
    }

    /**
     * Clearing first drops any success entries; a key missing from config stores a null value.
     */
    private void fillComponentInfo(HashMap<String, String> hashMap) {
        hashMap.clear();
        hashMap.put("lu.listener.component_description", this.config.get("lu.registration.component_product_description"));
        hashMap.put("lu.listener.component_version", this.config.get("lu.registration.component_product_version"));
    }

    /**
     * Checks run in the order battery, network, folder, and the first failure picks the one error
     * status sent; folder is assigned only after the first two pass.
     */
    private boolean checkPreconditions() {
        String str;
        if (isBatteryLow()) {
            str = "lu.listener.status.error_battery_too_low";
        } else if (!isNetworkAvailable()) {
            str = "lu.listener.status.error_network_not_available";
        } else {
            String createTempFolder = createTempFolder();
            this.folder = createTempFolder;
            if (createTempFolder != null) {
                return true;
            }
            str = "lu.listener.status.error_create_folder";
        }
        sendStatus(str);
        return false;
    }

    /**
     * A network counts only if the active one is connected and not roaming; no manager or no
     * active network means unavailable.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
        boolean z = false;
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && !activeNetworkInfo.isRoaming()) {
                z = true;
            }
        }
        return z;
    }

    /**
     * A null receiver just reads the sticky battery broadcast. Low means unplugged with
     * level/scale under 0.2: level 15 of scale 100 gives 0.15, which is low; while plugged it is
     * never low.
     */
    private boolean isBatteryLow() {
        Intent registerReceiver = this.context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (registerReceiver != null) {
            return registerReceiver.getIntExtra("plugged", 0) == 0 && ((float) registerReceiver.getIntExtra("level", -1)) / registerReceiver.getIntExtra("scale", -1) < 0.2F;
        }
        return false;
    }

    private String createTempFolder() {
        String createFolder = createFolder(this.tempFolder);
        if (createFolder == null) {
            Log.e(TAG, "Create private LiveUpdate temp folder on internal storage failed!");
            return null;
        }
        return createFolder;
    }

    /**
     * Yields null when external storage is absent; createFolder's external comparison then fails
     * for any non-null path, skipping that space check.
     */
    private String getExternalTempPath() {
        File externalFilesDir = this.context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(externalFilesDir.getAbsolutePath());
        sb.append(File.separator);
        sb.append(FOLDER_NAME);
        sb.append(File.separator);
        return sb.toString();
    }

    /**
     * A non-null path passes only if whichever storage it matches, external or internal, has at
     * least DEFAULT_SPACE_DETECT MB free; otherwise null is returned.
     */
    private String createFolder(String str) {
        if (str != null
                && (!TextUtils.equals(str, getExternalTempPath()) || freeSpaceMb(this.context.getExternalFilesDir(null)) >= DEFAULT_SPACE_DETECT)
                && (!TextUtils.equals(str, this.tempFolder) || freeSpaceMb(Environment.getDataDirectory()) >= DEFAULT_SPACE_DETECT)) {
            // Rotates through ten numbered sub-folders.
            int i = (PreferenceManager.getDefaultSharedPreferences(this.context).getInt("preference_int_value_folder_sequence", 0) + 1) % 10;
            // Saved with commit before the folder is made, so the slot advances even if mkdirs
            // fails; a stored 9 gives (9 + 1) % 10 = 0.
            PreferenceManager.getDefaultSharedPreferences(this.context).edit().putInt("preference_int_value_folder_sequence", i).commit();
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(i);
            sb.append(File.separator);
            String sb2 = sb.toString();
            File file = new File(sb2);
            // mkdirs returns true only when it creates the directory, so success needs the slot
            // path absent after markStarted runs.
            if (file.exists()) {
                SdkStartState.markStarted(file.getAbsolutePath());
            }
            if (file.mkdirs()) {
                return sb2;
            }
        }
        return null;
    }

    /**
     * Rounds down to whole megabytes: 10240 free blocks of 4096 bytes is 41,943,040 bytes, so 40
     * MB. A null or missing file, or a path StatFs rejects, counts as 0.
     */
    private long freeSpaceMb(File file) {
        if (file != null && file.exists()) {
            StatFs statFs;
            try {
                statFs = new StatFs(file.getPath());
            } catch (IllegalArgumentException e) {
                file.getPath();
                e.getMessage();
                return 0L;
            }
            long size = blockSize(statFs);
            return availableBlocks(statFs) * size / 1024L / 1024L;
        }
        return 0L;
    }

    private long blockSize(StatFs statFs) {
        return statFs.getBlockSizeLong();
    }

    private long availableBlocks(StatFs statFs) {
        return statFs.getAvailableBlocksLong();
    }

    private void sendStatus(String str) {
        sendStatus(str, null);
    }

    /**
     * Copies the caller's map before adding the status and state-type keys, so callers may clear
     * or reuse it afterwards without changing what was sent; the message uses code 1.
     */
    private void sendStatus(String str, HashMap<String, String> hashMap) {
        Message obtainMessage = this.handler.obtainMessage(1);
        Bundle bundle = new Bundle();
        if (hashMap == null) {
            hashMap = new HashMap<>();
        } else {
            hashMap = new HashMap<>(hashMap);
        }
        hashMap.put("lu.listener.component_status", str);
        hashMap.put("lu.listener.liveupdate_state_type", "lu.listener.liveupdate_state_type_status");
        bundle.putSerializable("lu.status.report.hashmap", hashMap);
        obtainMessage.setData(bundle);
        this.handler.sendMessage(obtainMessage);
    }

    /**
     * A null map comes only from a run that stopped at the preconditions, so completion then
     * carries no component details.
     */
    private void notifyComplete(HashMap<String, String> hashMap) {
        if (hashMap != null) {
            sendStatus("lu.listener.status.liveupdate_complete", hashMap);
        } else {
            sendStatus("lu.listener.status.liveupdate_complete");
        }
    }
}
