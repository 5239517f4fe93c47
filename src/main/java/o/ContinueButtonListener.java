package o;

final class ContinueButtonListener implements CompletionNotifier.Listener {
    final ContinueClickAction target;

    /**
     * Posts completion to the handler for the target's host rather than running it on the
     * notifying thread.
     */
    @Override
    public final void onComplete() {
        MainThreadHandlers.getHandler(this.target.host).post(new ContinueClickRunnable(this));
    }

    ContinueButtonListener(ContinueClickAction continueClickAction) {
        this.target = continueClickAction;
    }
}
