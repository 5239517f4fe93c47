/*
 * Contract that attaches to an Activity, returning an ActivityAttacher, and exposes its
 * ActivityDisposables.
 */
package o;

import android.app.Activity;

public interface ActivityAttacher {
    ActivityDisposables getDisposables();

    ActivityAttacher attach(Activity activity);
}
