/*
 * Wraps KeyModule.provide in the shared ValueFactory interface as one shared instance; both get
 * and the static provide pass the string through ProvisionChecks.requireProvided before returning
 * it.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class AccountSelectCountryViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static AccountSelectCountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.requireProvided(AccountSelectCountryViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder is initialised on first access to INSTANCE, so create always returns the same
     * factory.
     */
    static final class InstanceHolder {
        private static final AccountSelectCountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSelectCountryViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
