package o;

final class OnfidoViewDocumentFormatSelectionBinding extends OnfidoConfirmationStepButtonsBinding {
    final MotionFlow.ItemClickListener promise;

    /**
     * motionFlow is not stored; only the listener is kept.
     */
    OnfidoViewDocumentFormatSelectionBinding(MotionFlow motionFlow, MotionFlow.ItemClickListener promise) {
        super();
        this.promise = promise;
    }

    /**
     * Wraps each delegate before handing it over, and returns the listener's answer.
     */
    @Override
    public final boolean read(ItemDelegate delegate) {
        return this.promise.read(new OnfidoMotionFragmentUploadErrorBinding(delegate));
    }
}
