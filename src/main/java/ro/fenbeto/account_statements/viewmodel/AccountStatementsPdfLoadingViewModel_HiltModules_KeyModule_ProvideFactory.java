/*
 * Feeds the String from KeyModule.provide into the injection graph. get and the static provide
 * both call KeyModule.provide and pass the result through ProvisionChecks.requireProvided, and
 * create returns one shared instance.
 */
package ro.fenbeto.account_statements.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class AccountStatementsPdfLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static AccountStatementsPdfLoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.requireProvided(AccountStatementsPdfLoadingViewModel_HiltModules.KeyModule.provide());
    }

    static final class InstanceHolder {
        /**
         * The holder class is initialized only when create first touches it, and class
         * initialization runs once, so a single factory is built lazily.
         */
        private static final AccountStatementsPdfLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountStatementsPdfLoadingViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
