package o;

import ro.fenbeto.commons.ui.activity.AuthHolderActivity;

/** The injector of AuthHolderActivity, which the activity component implements. */
public interface AuthHolderActivityInjector {
    void inject(AuthHolderActivity activity);
}
