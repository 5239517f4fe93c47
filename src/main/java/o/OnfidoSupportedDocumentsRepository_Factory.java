package o;

final class OnfidoSupportedDocumentsRepository_Factory implements CompletionListener {
    private final GetCurrentCountryCodeUseCase_Factory.Callback callback;

    /**
     * Ignores the finished task and only signals the callback, so success and failure look the
     * same here.
     */
    @Override
    public void onComplete(PendingTask task) {
        this.callback.onCompleted();
    }

    OnfidoSupportedDocumentsRepository_Factory(GetCurrentCountryCodeUseCase_Factory.Callback callback) {
        this.callback = callback;
    }
}
