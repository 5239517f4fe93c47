/*
 * Offers the String from KeyModule.provide as a factory and rejects null through ProvisionChecks.
 * create hands back one shared instance, and get delegates to the static provide, so every call
 * runs the key computation again.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import shared.InstanceFactory;
import shared.ProvisionChecks;

public final class FundCarouselViewModel_HiltModules_KeyModule_ProvideFactory implements InstanceFactory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static FundCarouselViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.checkNotNull(FundCarouselViewModel_HiltModules.KeyModule.provide());
    }

    static final class InstanceHolder {
        /**
         * This is the holder-class idiom: the JVM creates INSTANCE once, when InstanceHolder is
         * first used by create.
         */
        private static final FundCarouselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundCarouselViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
