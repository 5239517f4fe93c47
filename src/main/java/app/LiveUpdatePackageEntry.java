/*
 * Pairs an ILiveUpdatePackage with a name; both are set once in the constructor and only read
 * afterwards.
 */
package app;

import com.symantec.starmobile.stapler.ILiveUpdatePackage;

public final class LiveUpdatePackageEntry {
    private ILiveUpdatePackage liveUpdatePackage;
    private String name;

    public ILiveUpdatePackage getPackage() {
        return this.liveUpdatePackage;
    }

    public String getName() {
        return this.name;
    }

    public LiveUpdatePackageEntry(ILiveUpdatePackage liveUpdatePackage, String name) {
        this.name = name;
        this.liveUpdatePackage = liveUpdatePackage;
    }
}
