/*
 * Hands out the KeyModule key: get and provide both take the String from KeyModule.provide and
 * pass it through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer before returning
 * it.
 */
package ro.fenbeto.commons.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class CommonViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
    /**
     * The holder class is initialized on first access, so create builds the shared factory lazily,
     * and JVM class initialization makes that happen once.
     */
    static final class InstanceHolder {
        private static final CommonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
            super();
        }
    }

    public CommonViewModel_HiltModules_KeyModule_ProvideFactory() {
        super();
    }

    @Override
    public String get() {
        return provide();
    }

    public static CommonViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return CommonViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(CommonViewModel_HiltModules.KeyModule.provide());
    }
}
