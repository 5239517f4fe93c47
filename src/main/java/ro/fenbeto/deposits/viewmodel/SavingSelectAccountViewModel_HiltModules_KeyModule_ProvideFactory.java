/*
 * Exposes the KeyModule string through a Factory. Each get or provide call reruns
 * KeyModule.provide and passes the result through StringTransformer.transform, while create
 * returns one shared instance held lazily by InstanceHolder.
 */
package ro.fenbeto.deposits.viewmodel;

import dagger.internal.Factory;
import shared.StringTransformer;

public final class SavingSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    static final class InstanceHolder {
        private static final SavingSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavingSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public String get() {
        return provide();
    }

    public static SavingSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return StringTransformer.transform(SavingSelectAccountViewModel_HiltModules.KeyModule.provide());
    }
}
