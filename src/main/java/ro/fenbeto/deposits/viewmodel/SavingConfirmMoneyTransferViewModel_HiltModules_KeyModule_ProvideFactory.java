/*
 * Exposes KeyModule.provide as a ValueFactory<String>: create returns one shared factory, and each
 * get or static provide call runs KeyModule.provide again and passes the result through
 * ProvisionChecks.requireProvided.
 */
package ro.fenbeto.deposits.viewmodel;

import core.ProvisionChecks;
import core.ValueFactory;

public final class SavingConfirmMoneyTransferViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
    @Override
    public String get() {
        return SavingConfirmMoneyTransferViewModel_HiltModules_KeyModule_ProvideFactory.provide();
    }

    public static SavingConfirmMoneyTransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.requireProvided(SavingConfirmMoneyTransferViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder's class initialization builds INSTANCE on first use, and the JVM runs it only
     * once, even when create is called from several threads.
     */
    static final class InstanceHolder {
        private static final SavingConfirmMoneyTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingConfirmMoneyTransferViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
