/*
 * Exposes KeyModule.provide() as a Factory<String>. Both get() and the static provide() return the
 * key after Preconditions.checkNotNullFromProvides checks it. create() hands out one shared
 * instance, which InstanceHolder creates lazily.
 */
package ro.fenbeto.loans.viewmodel;

import shared.Factory;
import shared.Preconditions;

public final class LoanOriginationInfoStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static LoanOriginationInfoStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(LoanOriginationInfoStepViewModel_HiltModules.KeyModule.provide());
    }

    static final class InstanceHolder {
        private static final LoanOriginationInfoStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoanOriginationInfoStepViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
