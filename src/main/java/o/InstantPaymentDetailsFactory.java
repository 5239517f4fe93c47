package o;

import shared.DependencySource;

import shared.ProvisionChecks;

import android.app.Activity;

import ro.fenbeto.instantpayment.di.module.InstantPaymentMvpModule;
import ro.fenbeto.instantpayment.ui.InstantPaymentDetailsActivity;

/**
 * Factory for {@link InstantPaymentDetailsActivity}.
 *
 * @see InstantPaymentMvpModule
 * @see InstantPaymentDetailsActivity
 */
public final class InstantPaymentDetailsFactory implements ObjectFactory<InstantPaymentDetailsActivity> {
    private InstantPaymentMvpModule module;
    private DependencySource<Activity> timer;

    @Override
    public Object get() {
        // Has the same outcome as provide().
        return provide();
    }

    /**
     * Always throws.
     *
     * @throws NullPointerException always
     */
    public InstantPaymentDetailsActivity provide() {
        InstantPaymentMvpModule module = this.module;
        DependencySource<Activity> timer = this.timer;
        NullPointerException nullPointerException = new NullPointerException();
        throw nullPointerException;
    }

    /**
     * Creates an {@link InstantPaymentDetailsActivity} from the module.
     *
     * @param module    the module supplying the activity
     * @param activity  the Activity to pass to the module
     * @return the checked result of the module
     */
    public static InstantPaymentDetailsActivity provide(InstantPaymentMvpModule module, Activity activity) {
        // The activity is passed to the module, and the result goes through
        // ProvisionChecks.checkNotNull before it is returned. A null module throws
        // NullPointerException.
        return ProvisionChecks.checkNotNull(module.provideInstantPaymentDetailsActivity(activity));
    }
}
