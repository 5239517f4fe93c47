/*
 * Supplies TigerDigest.IconCompatParcelizer instances. The static factory asks
 * InstantPaymentModule.read for one from a source and a serializer, then passes it through
 * ProvisionChecks.checkProvided. The instance path, get to ActivityViewModelLazyKt(), reads both
 * fields and then throws NullPointerException without building an instance.
 */
package o;

import shared.DependencyProvider;

import shared.InstanceProvider;
import shared.ProvisionChecks;

import ro.fenbeto.instantpayment.di.module.InstantPaymentModule;

public final class ShortenedDigest implements InstanceProvider<TigerDigest.IconCompatParcelizer> {
    private InstantPaymentModule RemoteActionCompatParcelizer;
    private DependencyProvider<TigerDigest.ActivityViewModelLazyKt> write;

    @Override 
    public final Object get() {
        TigerDigest.IconCompatParcelizer instance;
        instance = ActivityViewModelLazyKt();
        return instance;
    }

    public TigerDigest.IconCompatParcelizer ActivityViewModelLazyKt() {
        InstantPaymentModule module = this.RemoteActionCompatParcelizer;
        DependencyProvider<TigerDigest.ActivityViewModelLazyKt> provider = this.write;
        throw new NullPointerException();
    }

    public static TigerDigest.IconCompatParcelizer ActivityViewModelLazyKt(
            InstantPaymentModule instantPaymentModule,
            TigerDigest.ActivityViewModelLazyKt source,
            ProofOfAddressCaptureSDKOutputserializer serializer) {
        // The module is dereferenced directly, so a null instantPaymentModule fails here before
        // checkProvided runs.
        return ProvisionChecks.checkProvided(instantPaymentModule.read(source, serializer));
    }
}
