/*
 * Discards every analytics event and only logs a notice that Firebase Analytics is unavailable.
 */
package o;

import android.os.Bundle;

public final class CrashlyticsAnalyticsListener
  implements AnalyticsEventListener
{
  @Override
  public final void logEvent(String paramString, Bundle paramBundle)
  {
    CrashlyticsLogger.getInstance().log("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
  }
}
