/*
 * Checks whether the installed Play Store package meets a minimum version code, using the hub's
 * context and logging any failure.
 */
package domain;

public final class PlayStoreVersionCheck {
    final ServiceHub serviceHub;

    PlayStoreVersionCheck(ServiceHubOwner owner) {
        this.serviceHub = owner.getServiceHub();
    }

    /**
     * Returns false if no package reader is available, if the version code is below the threshold,
     * or if anything throws. A missing package is one case that throws. Flag 128 requests package
     * metadata.
     */
    final boolean isPlayStoreVersionSupported() {
        boolean supported = false;
        try {
            PackageInfoReader packageInfoReader = PackageInfoReaders.from(this.serviceHub.getContext());
            if (packageInfoReader == null) {
                this.serviceHub.getIssueDateSource().invoke().write("Failed to get PackageManager for Install Referrer Play Store compatibility check");
            } else if (packageInfoReader.getPackageInfo("com.android.vending", 128).versionCode >= 80837300) {
                supported = true;
            }
        } catch (Exception e) {
            this.serviceHub.getIssueDateSource().invoke().write("Failed to retrieve Play Store version for Install Referrer", e);
        }
        return supported;
    }
}
