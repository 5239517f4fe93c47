/*
 * Supplies the key string through one shared factory. create returns the instance held in
 * InstanceHolder, which is built when that class is first used. get delegates to the static
 * provide, which passes KeyModule.provide's result through ProvisionChecks.checkProvided.
 */
package ro.fenbeto.fx.viewmodel.cards;

import shared.ProvisionChecks;
import shared.ValueFactory;

public final class FxSelectCardViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {

    @Override
    public String get() {
        return provide();
    }

    public static FxSelectCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return ProvisionChecks.checkProvided(FxSelectCardViewModel_HiltModules.KeyModule.provide());
    }

    static final class InstanceHolder {
        private static final FxSelectCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FxSelectCardViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
