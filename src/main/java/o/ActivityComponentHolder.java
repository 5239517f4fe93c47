package o;

import android.app.Activity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Hilt's ActivityComponentManager under the name that the renamed generated activity bases use. */
public class ActivityComponentHolder extends ActivityComponentManager {

    public ActivityComponentHolder(Activity activity) {
        super(activity);
    }
}
