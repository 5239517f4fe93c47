/*
 * Dependency provider for the instant-payment presenter. The static read builds the presenter from
 * the module with an interactor and a payment data source, and passes it through checkNotNull.
 * get() delegates to the instance read(), which reads the module and interactor-source fields.
 */
package o;

import shared.DependencyProvider;
import shared.InstanceSource;

import shared.ProvisionChecks;

import ro.fenbeto.instantpayment.di.module.InstantPaymentModule;

public final class SkeinDigest implements DependencyProvider<PaymentContract.Presenter> {
    private InstantPaymentModule module;
    private InstanceSource<PaymentContract.Interactor> interactorSource;

    @Override
    public Object get() {
        return read();
    }

    public static PaymentContract.Presenter read(InstantPaymentModule instantPaymentModule, PaymentContract.Interactor interactor, PaymentDataSource paymentDataSource) {
        return ProvisionChecks.checkNotNull(instantPaymentModule.providePresenter(interactor, paymentDataSource));
    }

    public PaymentContract.Presenter read() {
        InstantPaymentModule module = this.module;
        InstanceSource<PaymentContract.Interactor> interactorSource = this.interactorSource;
        // The fields are never assigned, so no instance can be provided here.
        throw new NullPointerException();
    }
}
