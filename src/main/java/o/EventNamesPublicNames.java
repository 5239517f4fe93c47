/*
 * Adapts a Void success callback to EventNamesFace by calling its onDone.
 */
package o;

final class EventNamesPublicNames implements EventNamesFlow<Void> {
    final EventNamesFace listener;

    EventNamesPublicNames(EventNamesScreenNfcError owner, EventNamesFace listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Void result) {
        this.listener.onDone();
    }
}
