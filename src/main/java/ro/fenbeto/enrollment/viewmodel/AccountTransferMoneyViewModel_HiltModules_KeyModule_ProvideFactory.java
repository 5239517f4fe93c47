/*
 * Provides the KeyModule string as a binding through a single shared factory instance. Both get()
 * and the static provide() decode the key again on every call.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.BindingFactory;
import shared.ProvisionChecks;

public final class AccountTransferMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static AccountTransferMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class is initialised on first access, and the JVM guarantees this happens
        // once, so every caller shares one instance.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // The decoded key goes through checkProvided before it is returned.
        return ProvisionChecks.checkProvided(AccountTransferMoneyViewModel_HiltModules.KeyModule.provide());
    }

    static final class InstanceHolder {
        private static final AccountTransferMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountTransferMoneyViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
