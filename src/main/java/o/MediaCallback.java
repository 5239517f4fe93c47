/*
 * Routes each event to one of two senders, chosen by whether the factory's read() is zero. Both
 * holders are built from the factory that accessdecidePaymentFlow returns after it is given the
 * context. The zero path has its own holder, which exists only when the "json" entry is present.
 * Every other value goes to the holder that is always built.
 */
package o;

import android.content.Context;

public final class MediaCallback implements DocumentMetadata {
    private final createViewModelFactory factory;
    private getCountryAvailabilities conditionalHolder;
    private final getCountryAvailabilities holder;

    public MediaCallback(Context context, createViewModelFactory balanceModule) {
        this.factory = balanceModule;
        PersonListViewModelpersonUiList1 headerMarginDelta = PersonListViewModelpersonUiList1.INSTANCE;
        accessdecidePaymentFlow.read(context);
        PersonListViewModelnavigateToAddPerson1 headerMarginDelta2 = accessdecidePaymentFlow.write().newFactory(headerMarginDelta);
        // When this check fails, conditionalHolder stays null for the object's lifetime.
        if (headerMarginDelta.invoke().contains(PersonListViewModelgetInitialSelection1.read("json"))) {
            this.conditionalHolder = new enableReaderModelambda0<>(new EnterpriseConfig(headerMarginDelta2));
        }
        this.holder = new enableReaderModelambda0<>(new getSide(headerMarginDelta2));
    }

    static PersonListViewModelgetPersonsList11emit1 resolveCall(createViewModelFactory balanceModule, getIssuingCountry onAuthFailureHandlerInternal) {
        int read = balanceModule.read();
        // Picks the flagged wrapper when the event's mode is nonzero and the plain one otherwise;
        // both wrap the same read(read, false) result.
        return onAuthFailureHandlerInternal.mode() != 0 ? PersonListViewModelgetPersonsList11emit1.ofFlagged(onAuthFailureHandlerInternal.read(read, false)) : PersonListViewModelgetPersonsList11emit1.ofPlain(onAuthFailureHandlerInternal.read(read, false));
    }

    @Override // o.DocumentMetadata
    public final void onEvent(getIssuingCountry onAuthFailureHandlerInternal) {
        // When read() is zero, the event goes only to the optional holder and is dropped without
        // notice if that holder was never built.
        if (this.factory.read() == 0) {
            getCountryAvailabilities optionalHolder = this.conditionalHolder;
            if (optionalHolder != null) {
                PersonListViewModelmapPersonOrderinlinedsortedByDescending1 sender = (PersonListViewModelmapPersonOrderinlinedsortedByDescending1) optionalHolder.read();
                sender.send(resolveCall(this.factory, onAuthFailureHandlerInternal));
                return;
            }
            return;
        }
        PersonListViewModelmapPersonOrderinlinedsortedByDescending1 sender2 = (PersonListViewModelmapPersonOrderinlinedsortedByDescending1) this.holder.read();
        sender2.send(resolveCall(this.factory, onAuthFailureHandlerInternal));
    }
}
