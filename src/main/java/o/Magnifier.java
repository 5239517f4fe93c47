/*
 * Defines how magnifier instances are created for a view and whether they are supported; the
 * shared Factory picks one of two implementations from the running platform's API level and
 * refuses to pick one when its support check fails.
 */
package o;

import android.os.Build;
import android.view.View;

public interface Magnifier {
    public static final Factory FACTORY = Factory.INSTANCE;

    recordPreviousPinnedSnapshotsruntime_release create(View view, boolean firstFlag, long packedSize, float firstValue, float secondValue, boolean secondFlag, getQueryExecutor executor, float initialValue);

    boolean isSupported();

    public static final class Factory {
        static final Factory INSTANCE = new Factory();

        public final Magnifier create() {
            // When this check fails no implementation is returned and the call throws
            // UnsupportedOperationException.
            if (!getModifiedruntime_release.IconCompatParcelizer()) {
                throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
            } else if (Build.VERSION.SDK_INT == 28) {
                return setModified.RemoteActionCompatParcelizer;
            } else {
                return setMergedruntime_release.read;
            }
        }

        private Factory() {
        }
    }
}
