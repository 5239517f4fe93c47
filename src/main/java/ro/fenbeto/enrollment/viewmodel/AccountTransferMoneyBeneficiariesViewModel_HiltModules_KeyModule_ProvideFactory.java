/*
 * Supplies the KeyModule string as a BindingFactory. get and the static provide both call
 * KeyModule.provide and pass the result through ProvisionChecks.checkNotNull. create hands out one
 * shared instance.
 */
package ro.fenbeto.enrollment.viewmodel;

import common.BindingFactory;
import common.ProvisionChecks;

public final class AccountTransferMoneyBeneficiariesViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static AccountTransferMoneyBeneficiariesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.checkNotNull(AccountTransferMoneyBeneficiariesViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The JVM builds INSTANCE when this class is first used, on the first create call.
     */
    static final class InstanceHolder {
        private static final AccountTransferMoneyBeneficiariesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountTransferMoneyBeneficiariesViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
