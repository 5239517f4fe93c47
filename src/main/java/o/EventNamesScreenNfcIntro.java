/*
 * Runnable that, under the owner's lock, calls onCanceled on the owner's listener if one is set.
 */
package o;

final class EventNamesScreenNfcIntro implements Runnable {
    final EventNamesScreenPoaCountrySelection owner;

    EventNamesScreenNfcIntro(EventNamesScreenPoaCountrySelection owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Holding the lock keeps the null check and the call together, so code synchronizing on
        // the same lock cannot swap the listener between them.
        synchronized (EventNamesScreenPoaCountrySelection.lockOf(this.owner)) {
            if (EventNamesScreenPoaCountrySelection.listenerOf(this.owner) != null) {
                EventNamesScreenPoaCountrySelection.listenerOf(this.owner).onCanceled();
            }
        }
    }
}
