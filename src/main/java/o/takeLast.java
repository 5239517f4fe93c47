package o;

import shared.InstanceProvider;
import shared.ProvisionChecks;

import ro.fenbeto.devoptions.di.module.DevOptionsFragmentModule;
import ro.fenbeto.devoptions.ui.fragment.DevOptionsFragment;

/**
 * Supplies DevOptionsFragment instances, with get() forwarding to provide().
 */
public final class takeLast implements breakIfDocTypeMissing<DevOptionsFragment> {
    private DevOptionsFragmentModule module;
    private InstanceProvider<androidx.fragment.app.Fragment> fragmentProvider;

    @Override
    public Object get() {
        return provide();
    }

    public DevOptionsFragment provide() {
        DevOptionsFragmentModule instance = this.module;
        InstanceProvider<androidx.fragment.app.Fragment> fragmentProvider = this.fragmentProvider;
        throw new NullPointerException();
    }

    /**
     * Asks the module for the fragment built from fragmentView. ProvisionChecks.checkNotNull then
     * guards the result, so a null from the module is never handed back silently.
     */
    public static DevOptionsFragment provideInstance(DevOptionsFragmentModule instance,
        androidx.fragment.app.Fragment fragmentView) {
        return ProvisionChecks.checkNotNull(instance.provideFragment(fragmentView));
    }
}
