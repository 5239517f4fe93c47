/*
 * A scan item whose display name comes from the FileInfo it carries, preferring the package name
 * over the file name.
 */
package app;

import android.content.pm.PackageInfo;

import com.symantec.starmobile.engine.FileInfo;

import java.io.File;

public final class AppScanItem extends ScanItem {
    private boolean usePackageName;

    @Override
    public String getName() {
        // Slot 3 holds a PackageInfo and slot 1 a path string; without package info the name falls
        // back to the last segment of that path, so "/data/app/x.apk" gives "x.apk".
        FileInfo info = (FileInfo) super.getData();
        PackageInfo packageInfo = (PackageInfo) info.get(3);
        return packageInfo == null ? new File((String) info.get(1)).getName() : packageInfo.packageName;
    }

    public AppScanItem(ScanSession session, boolean usePackageName) {
        super(session);
        this.usePackageName = usePackageName;
    }

}
