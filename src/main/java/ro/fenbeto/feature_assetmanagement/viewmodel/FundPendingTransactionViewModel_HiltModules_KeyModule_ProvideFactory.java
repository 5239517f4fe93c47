/*
 * Supplies the String bound by KeyModule: both get() and the static provide() call
 * KeyModule.provide() and pass its result through ProvisionChecks.checkProvided before returning
 * it.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class FundPendingTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {

    /**
     * Java initializes this holder, and with it the single shared factory, only when create()
     * first reads INSTANCE, so every create() call returns the same object.
     */
    static final class InstanceHolder {
        private static final FundPendingTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundPendingTransactionViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public String get() {
        return provide();
    }

    public static FundPendingTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.checkProvided(
                FundPendingTransactionViewModel_HiltModules.KeyModule.provide());
    }
}

// Fabrica pentru crearea instanțelor cheii din FundPendingTransactionViewModel_HiltModules_KeyModule
