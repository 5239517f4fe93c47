/*
 * Factory that hands out KeyModule's string key: get and the static provide both call
 * KeyModule.provide and pass the result through ProvisionChecks.requireProvided. create returns
 * one shared factory instance.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import core.BindingFactory;
import core.ProvisionChecks;

public final class FundSelectAmountViewModel_HiltModules_KeyModule_ProvideFactory implements BindingFactory<String> {
    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder class is loaded on first use, and JVM class initialization runs once, so a single
     * INSTANCE is created lazily.
     */
    public static FundSelectAmountViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.requireProvided(FundSelectAmountViewModel_HiltModules.KeyModule.provide());
    }

    static final class InstanceHolder {
        private static final FundSelectAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundSelectAmountViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
