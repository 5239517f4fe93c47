/*
 * Factory for the cancellation view model's String key. Both get and the static provide call
 * KeyModule.provide and pass the result through ProvisionChecks.checkNotNull. create always
 * returns one shared instance.
 */
package ro.fenbeto.deposits.viewmodel;

import core.DependencyFactory;
import domain.ProvisionChecks;

public final class NegotiatedDepositsCancellationViewModel_HiltModules_KeyModule_ProvideFactory implements DependencyFactory<String> {

    /**
     * The JVM initializes the holder, and so creates INSTANCE, only on its first use, which
     * happens inside create.
     */
    static final class InstanceHolder {
        private static final NegotiatedDepositsCancellationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NegotiatedDepositsCancellationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public String get() {
        return provide();
    }

    public static NegotiatedDepositsCancellationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.checkNotNull(NegotiatedDepositsCancellationViewModel_HiltModules.KeyModule.provide());
    }
}
