/*
 * Supplies the application Context as an InstanceProvider. Both get() and getContext() go through
 * the static provideContext, which passes the held ApplicationContextModule to the Hilt-generated
 * factory and hands the result to ProvisionChecks.checkProvided before returning it.
 */
package o;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import shared.InstanceProvider;
import shared.ProvisionChecks;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ApplicationContextProvider implements InstanceProvider<Context> {
    private ApplicationContextModule applicationContextModule;

    @Override
    public Context get() {
        return getContext();
    }

    public Context getContext() {
        return provideContext(applicationContextModule);
    }

    /**
     * Static, so code without an instance can use the same provision path by passing its own
     * module.
     */
    public static Context provideContext(ApplicationContextModule applicationContextModule) {
        return ProvisionChecks.checkProvided(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }
}
