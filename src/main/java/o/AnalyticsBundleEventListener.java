/*
 * Callback that receives two strings, a Bundle and a long for each reported event.
 */
package o;

import android.os.Bundle;

public interface AnalyticsBundleEventListener {
    void onBundleEvent(String str, String str2, Bundle bundle, long j);
}
