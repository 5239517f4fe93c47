/*
 * Reports the running device's Android API level as an SdkVersionSource.
 */
package domain;

import android.os.Build;

public final class DeviceSdkVersion implements SdkVersionSource {
    @Override
    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
