/*
 * Supplies a presenter for dependency injection: get delegates to create, and the static
 * providePresenter asks the module for a presenter and passes it through
 * ProvisionChecks.requireProvided before returning it.
 */
package o;

import shared.InstanceSource;

import shared.ProvisionChecks;

import ro.fenbeto.instantpayment.di.module.InstantPaymentModule;

public final class ProofOfAddressPresenterProvider implements ValueProvider<SkeinEngineConfiguration.Presenter> {
    private InstantPaymentModule module;
    private InstanceSource<SkeinEngineConfiguration.View> timer;

    @Override // o.ValueProvider
    public Object get() {
        return create();
    }

    public SkeinEngineConfiguration.Presenter create() {
        InstantPaymentModule module = this.module;
        InstanceSource<SkeinEngineConfiguration.View> timer = this.timer;
        throw new NullPointerException();
    }

    /**
     * The module builds the presenter from the view, serializer and document side, and
     * requireProvided checks the result before it is handed out.
     */
    public static SkeinEngineConfiguration.Presenter providePresenter(InstantPaymentModule module, SkeinEngineConfiguration.View view, ProofOfAddressCaptureSDKOutputserializer serializer, InternalDocSide docSide) {
        return ProvisionChecks.requireProvided(module.providePresenter(view, serializer, docSide));
    }
}
