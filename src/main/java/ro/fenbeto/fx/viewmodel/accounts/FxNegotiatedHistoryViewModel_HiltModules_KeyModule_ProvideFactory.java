/*
 * Singleton factory for the key String: get and the static provide both call KeyModule.provide and
 * pass its result through NullChecks.checkNotNullFromProvides, so a null is never returned
 * silently.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import shared.NullChecks;
import shared.ValueFactory;

public final class FxNegotiatedHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements ValueFactory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static FxNegotiatedHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder's instance is created when InstanceHolder is first initialized, and each
        // later call returns that same object.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return NullChecks.checkNotNullFromProvides(FxNegotiatedHistoryViewModel_HiltModules.KeyModule.provide());
    }

    static final class InstanceHolder {
        private static final FxNegotiatedHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FxNegotiatedHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
