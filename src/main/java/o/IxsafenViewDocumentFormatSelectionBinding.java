package o;

final class IxsafenViewDocumentFormatSelectionBinding extends IxsafenConfirmationStepButtonsBinding {
    final MotionFlow.ItemClickListener promise;

    /**
     * motionFlow is not stored; only the listener is kept.
     */
    IxsafenViewDocumentFormatSelectionBinding(MotionFlow motionFlow, MotionFlow.ItemClickListener promise) {
        super();
        this.promise = promise;
    }

    /**
     * Wraps each delegate before handing it over, and returns the listener's answer.
     */
    @Override
    public final boolean read(ItemDelegate delegate) {
        return this.promise.read(new IxsafenMotionFragmentUploadErrorBinding(delegate));
    }
}
