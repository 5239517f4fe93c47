/*
 * Supplies the AllFundsViewModel key through one shared factory: get and provide pass
 * KeyModule.provide()'s string through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, and create returns the instance
 * held by InstanceHolder.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class AllFundsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {

    static final class InstanceHolder {
        /**
         * Class initialization of the holder creates this instance once, when create first touches
         * it.
         */
        private static final AllFundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllFundsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public String get() {
        return provide();
    }

    public static AllFundsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(AllFundsViewModel_HiltModules.KeyModule.provide());
    }
}
