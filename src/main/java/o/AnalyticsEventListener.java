/*
 * Callback contract that receives an analytics event as an origin, a name and a parameter Bundle.
 */
package o;

import android.os.Bundle;

interface AnalyticsEventListener {
    void onAnalyticsEvent(String origin, String name, Bundle params);
}
