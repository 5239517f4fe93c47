/*
 * Exposes KeyModule's string as a provider. get and the static provide both return
 * KeyModule.provide's result after passing it through
 * accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer, and create always returns one
 * shared instance.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.holderflow;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class DesignatedHolderCostAndBenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
    @Override
    public String get() {
        return provide();
    }

    public static DesignatedHolderCostAndBenefitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(DesignatedHolderCostAndBenefitsViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * INSTANCE is built when InstanceHolder is first initialized, on the first create call, and
     * JVM class initialization makes that happen once.
     */
    static final class InstanceHolder {
        private static final DesignatedHolderCostAndBenefitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DesignatedHolderCostAndBenefitsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
