/*
 * Queues security, performance and reputation scan jobs into a lazily created stapler engine,
 * covering installed non-system apps, the device, the current network and the connected Wi-Fi
 * access point. One shared instance comes from getInstance, which swaps in the caller's context on
 * every call. scan initializes the engine if needed, runs the helpers picked by its bit mask and
 * then flushes all queued jobs, while scanPackage flushes after each job. Each job is added to the
 * jobs list under that list's lock together with its queue call, and queueing failures go to
 * errorHandler.
 */
package o;

import common.ErrorHandler;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.symantec.starmobile.accesspoint.AccessPointInfo;
import com.symantec.starmobile.engine.FileInfo;
import com.symantec.starmobile.stapler.IStapler;
import com.symantec.starmobile.stapler.ITaggable;
import com.symantec.starmobile.stapler.StaplerException;
import com.symantec.starmobile.stapler.StaplerFactory;
import com.fenvarel.mvip.MVIPException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DeviceScanner {
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static DeviceScanner instance;
    private ScanListener listener;
    /**
     * Receives queueing failures; scan reads its lastError to decide whether a run that queued
     * nothing should throw.
     */
    public ErrorHandler errorHandler;
    /**
     * Jobs queued to the engine; it is also the lock around each queueJob and flushJobs call, so
     * the list and the engine's queue change together.
     */
    private final ArrayList<ScanJob> jobs;
    /**
     * Callback from the latest scan call; setListener passes null here.
     */
    private ScanCallback callback;
    private Context context;
    private IStapler stapler;

    /**
     * Creates and initializes the engine with a storage folder under the app's files directory and
     * a license string, which gets the stored accountID appended when that preference is
     * non-empty. A failure to list or enable the Europa classifier is only printed, while an
     * initialization failure is rethrown as MVIPException.
     */
    public synchronized void initStapler() throws MVIPException {
        String str = "STAPLER_LICENSE_KEY_PLACEHOLDER";
        try {
            stapler = StaplerFactory.createStapler(context);
            File file = new File(context.getFilesDir(), new StringBuilder("StarLibStorage").toString());
            if(!file.exists()) {
                file.mkdirs();
            }
            String str2 = DeviceUtils.getPreference(context, "accountID");
            if(str2 != null && !str2.isEmpty()) {
                str = new StringBuilder(str).append(str2).toString();
            }
            stapler.initialize(file.getAbsolutePath(), str);
            try {
                if(stapler.listClassifiers(2L).contains("Europa")) {
                    stapler.enable("Europa");
                }
            } catch (StaplerException e) {
                e.printStackTrace();
            }
        } catch (StaplerException e) {
            e.printStackTrace();
            throw new MVIPException(MVIPException.write.E_DEVICE_HYGIENE_GENERAL_FAILED, e);
        }
    }

    public synchronized IStapler getStapler() {
        return stapler;
    }

    /**
     * Reads the size under the jobs lock so it matches concurrent queueing.
     */
    public int getJobCount() {
        int i;
        synchronized(jobs) {
            i = jobs != null ? jobs.size() : 0;
        }
        return i;
    }

    /**
     * If the package lookup fails, getFileInfos falls back to every installed non-system app, so
     * the flag is true only when exactly one file is found. Each job is flushed right after it is
     * queued, unlike the scan helpers.
     */
    public void scanPackage(String packageName) {
        List<FileInfo> infoList = getFileInfos(packageName);
        ScanJob scanJob;
        ITaggable conf;
        for (FileInfo newFileInfo : infoList) {
            if(infoList.size() > 1) {
                scanJob = new ScanJobWithFlag(this, false);
            } else {
                scanJob = new ScanJobWithFlag(this, true);
            }
            conf = scanJob.getTaggable();
            conf.tag("type", "apk");
            conf.tag("scan", "security");
            conf.tag("scan", "performance");
            scanJob.setInput(newFileInfo);
            try {
                synchronized (jobs) {
                    stapler.queueJob(scanJob);
                    jobs.add(scanJob);
                    stapler.flushJobs();
                }
            } catch (StaplerException e) {
                ErrorHandler handler = errorHandler;
                conf.tag("type");
                scanJob.write();
                handler.handle(e);
            }
        }
    }

    /**
     * Stores the listener and at once starts an installed-apps scan with no callback.
     */
    public void setListener(ScanListener scanListener) throws MVIPException {
        listener = scanListener;
        scan(8, null);
    }

    // Bit flags: 8 = installed apps, 4 = network and Wi-Fi, 2 = device, 1 = device, network and Wi-Fi
    public void scan(int scanType, ScanCallback cb) throws MVIPException {
        // The engine is created on first use, so initialization errors surface from this call as
        // MVIPException.
        if(stapler == null) {
            initStapler();
        }
        callback = cb;
        // Bits are tested independently: 12 queues app, network and Wi-Fi jobs, while 3 queues two
        // device jobs plus network and Wi-Fi.
        if((scanType & 8) != 0) {
            scanApps();
        }
        if((scanType & 4) != 0) {
            scanNetwork();
            // Wi-Fi errors are only printed, so the remaining scans still run.
            try {
                scanWifi();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if((scanType & 2) != 0) {
            scanDevice();
        }
        if((scanType & 1) != 0) {
            scanDevice();
            scanNetwork();
            try {
                scanWifi();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        synchronized (jobs) {
            try {
                // Throws only when nothing was queued, a callback was given and an earlier
                // queueing error is recorded; otherwise all queued jobs are flushed together.
                if(jobs.size() == 0 && cb != null && errorHandler.lastError != null) {
                    throw new MVIPException(MVIPException.write.E_DEVICE_HYGIENE_GENERAL_FAILED, errorHandler.lastError);
                }
                stapler.flushJobs();
            } catch (StaplerException e2) {
                // A failed flush empties the jobs list before the error is rethrown.
                jobs.clear();
                e2.printStackTrace();
                throw new MVIPException(MVIPException.write.E_DEVICE_HYGIENE_GENERAL_FAILED, e2);
            }
        }
    }

    /**
     * Queues a network security job that excludes the Karma classifier; scan flushes it, not this
     * method.
     */
    private void scanNetwork () {
        ScanJob scanJob = new ScanJob(this);
        ITaggable conf = scanJob.getTaggable();
        conf.tag("type", "network");
        conf.tag("scan", "security");
        conf.tag("exclude_classifier", "Karma");
        try {
            synchronized (jobs) {
                stapler.queueJob(scanJob);
                jobs.add(scanJob);
            }
        } catch (StaplerException e) {
            ErrorHandler handler = errorHandler;
            conf.tag("type");
            scanJob.write();
            handler.handle(e);
        }
    }

    private void scanDevice () {
        ScanJob scanJob = new ScanJob(this);
        ITaggable conf = scanJob.getTaggable();
        conf.tag("type", "device");
        conf.tag("scan", "security");
        try {
            synchronized (jobs) {
                stapler.queueJob(scanJob);
                jobs.add(scanJob);
            }
        } catch (StaplerException e) {
            ErrorHandler handler = errorHandler;
            conf.tag("type");
            scanJob.write();
            handler.handle(e);
        }
    }

    /**
     * Queues one apk job per installed non-system app, each with flag false, and leaves the flush
     * to scan.
     */
    private void scanApps () {
        List<FileInfo> infoList = getFileInfos(null);
        ScanJob scanJob;
        ITaggable conf;
        for (FileInfo newFileInfo : infoList) {
            scanJob = new ScanJobWithFlag(this, false);
            conf = scanJob.getTaggable();
            conf.tag("type", "apk");
            conf.tag("scan", "security");
            conf.tag("scan", "performance");
            scanJob.setInput(newFileInfo);
            try {
                synchronized (jobs) {
                    stapler.queueJob(scanJob);
                    jobs.add(scanJob);
                }
            } catch (StaplerException e) {
                e.printStackTrace();
                ErrorHandler handler = errorHandler;
                conf.tag("type");
                scanJob.write();
                handler.handle(e);
            }
        }
    }

    private void scanWifi () {
        // Runs only when getNetworkType returns 2; the access point info holds the SSID under key
        // 1, the BSSID under key 2 and the current time in milliseconds under key 10000.
        if(DeviceUtils.getNetworkType(context) == 2) {
            WifiInfo wifiInfo = ((WifiManager) context.getSystemService("wifi")).getConnectionInfo();
            String ssid = wifiInfo.getSSID();
            String bssid = wifiInfo.getBSSID();
            AccessPointInfo apInfo = new WifiAccessPointInfo();
            apInfo.set(1, ssid);
            apInfo.set(2, bssid);
            apInfo.set(10000, System.currentTimeMillis());
            ScanJob scanJob = new ScanJob(this);
            ITaggable conf = scanJob.getTaggable();
            conf.tag("type", "network");
            conf.tag("scan", "reputation");
            scanJob.setInput(apInfo);
            try {
                synchronized (jobs) {
                    stapler.queueJob(scanJob);
                    jobs.add(scanJob);
                }
            } catch (StaplerException e) {
                ErrorHandler handler = errorHandler;
                conf.tag("type");
                scanJob.write();
                handler.handle(e);
            }
        }
    }

    /**
     * A null or empty name, or any failure looking the package up, yields every installed package.
     * System apps are then dropped through FLAG_SYSTEM, and each remaining app becomes a FileInfo
     * holding its source directory under key 1, its PackageInfo under 3 and its package name under
     * 4.
     */
    private List<FileInfo> getFileInfos(String packageName) {
        List<PackageInfo> pkgInfoList = null;
        List fileInfos = new ArrayList();
        if(packageName == null || packageName.isEmpty()) {
            pkgInfoList = context.getPackageManager().getInstalledPackages(0);
        } else {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo pkgInfo = pm.getPackageInfo(packageName, 4096);
                pkgInfoList = new ArrayList();
                pkgInfoList.add(pkgInfo);
            } catch (Exception e) {
                pkgInfoList = context.getPackageManager().getInstalledPackages(0);
            }
        }
        for (PackageInfo pkg : pkgInfoList) {
            if((pkg.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                FileInfo newFile = new FileInfoImpl();
                newFile.set(1, pkg.applicationInfo.publicSourceDir);
                newFile.set(3, pkg);
                newFile.set(4, pkg.packageName);
                fileInfos.add(newFile);
            }
        }
        return fileInfos;
    }

    /**
     * Not synchronized; each call replaces the instance's context with the one given.
     */
    public static DeviceScanner getInstance(Context context) {
        if(instance == null) {
            instance = new DeviceScanner(context);
        }
        DeviceScanner deviceScanner = instance;
        deviceScanner.context = context;
        return deviceScanner;
    }

    private DeviceScanner(Context context) {
        this.context = context;
        errorHandler = new ErrorHandler(context);
        jobs = new ArrayList<ScanJob>();
    }
}
