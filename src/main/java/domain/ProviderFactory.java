/*
 * Static factories that wrap an activity or a context in a ContextLookup, building a fresh factory
 * and provider on each call.
 */
package domain;

import android.app.Activity;
import android.content.Context;

public final class ProviderFactory {
    public static ComponentProvider forActivityPrimary(Activity activity) {
        return new DefaultComponentProvider(ContextLookup.from(activity), new ComponentFactory());
    }

    /**
     * Differs from the other two by producing the summary view model with a SummaryFactory.
     */
    public static RcaSummaryViewModel forActivityStatus(Activity activity) {
        return new RcaSummaryViewModelImpl(ContextLookup.from(activity), new SummaryFactory());
    }

    public static ComponentProvider forContext(Context context) {
        return new DefaultComponentProvider(ContextLookup.from(context), new ComponentFactory());
    }
}
