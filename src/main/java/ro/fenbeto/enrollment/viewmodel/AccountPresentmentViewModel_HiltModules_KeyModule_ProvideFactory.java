/*
 * Supplies the key module's string through one shared factory instance. get and the static provide
 * both call KeyModule.provide and pass its result through ProvisionChecks.requireProvided.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class AccountPresentmentViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
    @Override
    public String get() {
        // No value is cached here, so each get runs decode again.
        return provide();
    }

    /**
     * Returns the same instance on every call.
     */
    public static AccountPresentmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.requireProvided(AccountPresentmentViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The instance is created when InstanceHolder is first initialized, and class initialization
     * runs once, so every caller gets the one object.
     */
    static final class InstanceHolder {
        private static final AccountPresentmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPresentmentViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
