package o;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onBundleEvent(String str, String str2, Bundle bundle, long j);
}
