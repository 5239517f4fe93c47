/*
 * Adapts KeyModule.provide to the ValueProvider interface. get and the static provide both return
 * that string after it passes NullChecks.checkNotNull. create hands out one shared instance held
 * in a nested holder class.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import common.NullChecks;
import shared.ValueProvider;

public final class BtPayKidsAskMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements ValueProvider<String> {

    @Override
    public String get()
    {
        return provide();
    }

    public static BtPayKidsAskMoneyViewModel_HiltModules_KeyModule_ProvideFactory create()
    {
        // The JVM initialises InstanceHolder on first access, so the instance is built once, on
        // demand.
        return InstanceHolder.INSTANCE;
    }

    public static String provide()
    {
        return NullChecks.checkNotNull(BtPayKidsAskMoneyViewModel_HiltModules.KeyModule.provide());
    }

    static final class InstanceHolder
    {
        private static final BtPayKidsAskMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtPayKidsAskMoneyViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder()
        {
        }

    }

}
