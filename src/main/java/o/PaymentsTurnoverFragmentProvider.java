/*
 * Supplies a PaymentsTurnoverFragment to a provider graph by asking EnrollmentFragmentMvpModule to
 * build it from an androidx Fragment. get() forwards to the instance provide(). The static
 * provide(module, fragment) does the building work.
 */
package o;

import domain.ProviderFactory;

import shared.ProvisionChecks;

import ro.fenbeto.enrollment.di.module.EnrollmentFragmentMvpModule;
import ro.fenbeto.enrollment.ui.fragment.PaymentsTurnoverFragment;

public final class PaymentsTurnoverFragmentProvider implements ProviderFactory<PaymentsTurnoverFragment> {
    private EnrollmentFragmentMvpModule module;
    private ValueProvider<androidx.fragment.app.Fragment> fragmentProvider;

    @Override
    public Object get() {
        return provide();
    }

    public PaymentsTurnoverFragment provide() {
        EnrollmentFragmentMvpModule enrollmentFragmentMvpModule = this.module;
        ValueProvider<androidx.fragment.app.Fragment> fragmentProvider = this.fragmentProvider;
        throw new NullPointerException();
    }

    public static PaymentsTurnoverFragment provide(EnrollmentFragmentMvpModule enrollmentFragmentMvpModule,
            androidx.fragment.app.Fragment fragment) {
        // The module's result is passed through ProvisionChecks.checkProvided before it is
        // returned.
        return ProvisionChecks.checkProvided(enrollmentFragmentMvpModule.providePaymentsTurnoverFragment(fragment));
    }
}
