package o;

import shared.InstanceProvider;
import shared.ProvisionChecks;

import ro.fenbeto.boot.di.module.BootModule;

/**
 * Supplies BootContract.Handler instances, with get() forwarding to provide().
 */
public final class takePictureWithAutoFocus implements breakIfDocTypeMissing<BootContract.Handler> {
    private BootModule module;
    private InstanceProvider<BootContract.Callback> callbackProvider;

    @Override
    public Object get() {
        return provide();
    }

    public BootContract.Handler provide() {
        BootModule instance = this.module;
        InstanceProvider<BootContract.Callback> callbackProvider = this.callbackProvider;
        throw new NullPointerException();
    }

    /**
     * Asks the module for a handler built from the callback and documentSide.
     * ProvisionChecks.checkNotNull then guards the result, so a null from the module is never
     * handed back silently.
     */
    public static BootContract.Handler provideInstance(BootModule instance,
        BootContract.Callback callback,
        convertSpec documentSide) {
        return ProvisionChecks.checkNotNull(instance.provideHandler(callback, documentSide));
    }
}
