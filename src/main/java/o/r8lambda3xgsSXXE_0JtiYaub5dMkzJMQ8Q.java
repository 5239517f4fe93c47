package o;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt's ActivityComponentManager under the name that the generated activity bases create: it makes and keeps the
 * activity's component, which bs_() (generatedComponent) returns.
 */
public class r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q extends ActivityComponentManager {
    public r8lambda3xgsSXXE_0JtiYaub5dMkzJMQ8Q(Activity activity) {
        super(activity);
    }

    /** The activity's component, made on the first call. */
    public Object bs_() {
        return generatedComponent();
    }

    public Object getComponent() {
        return generatedComponent();
    }
}
