/*
 * Converts a stream's notifications into plain values. Each item from the source is wrapped with
 * getImageProcessingTransformedFlowonfido_capture_sdk_core_release.ActivityViewModelLazyKt and
 * each throwable with IconCompatParcelizer. Both go to the downstream a_. read subscribes a
 * MaterializeObserver to the source, and that observer does all the wrapping.
 */
package o;

import io.reactivex.exceptions.CompositeException;

final class MaterializeObservable<T> extends instrumented0showDocumentFormatDialogV<getImageProcessingTransformedFlowonfido_capture_sdk_core_release<T>>
{
    /**
     * Upstream whose notifications are wrapped; it is subscribed only when read is called, never
     * in the constructor.
     */
    private final instrumented0showDocumentFormatDialogV<accessfirstFrameDelayTransformer<T>> source;
    
    MaterializeObservable(final instrumented0showDocumentFormatDialogV<accessfirstFrameDelayTransformer<T>> source) {
        this.source = source;
    }
    
    @Override
    public void read(final onChallengesAvailable<? super getImageProcessingTransformedFlowonfido_capture_sdk_core_release<T>> observer) {
        this.source.write(new MaterializeObserver<T>(observer));
    }
    
    /**
     * Raw implementation, so a_ receives Object and casts it to the element type before wrapping.
     */
    static final class MaterializeObserver<R> implements onChallengesAvailable
    {
        private final onChallengesAvailable<? super getImageProcessingTransformedFlowonfido_capture_sdk_core_release<R>> downstream;
        
        @Override
        public void a_(final Object value) {
            this.emitValue((accessfirstFrameDelayTransformer) value);
        }
        
        MaterializeObserver(final onChallengesAvailable<? super getImageProcessingTransformedFlowonfido_capture_sdk_core_release<R>> downstream) {
            this.downstream = downstream;
        }
        
        @Override
        public void read(final setCaptureFrameContentDescriptionAndTitle disposable) {
            this.downstream.read(disposable);
        }
        
        public void emitValue(final accessfirstFrameDelayTransformer<R> value) {
            // Values are never forwarded unwrapped; downstream sees only wrapper objects from this
            // path.
            this.downstream.a_(getImageProcessingTransformedFlowonfido_capture_sdk_core_release.ActivityViewModelLazyKt(value));
        }
        
        @Override
        public void RemoteActionCompatParcelizer(final Throwable t) {
            // After a wrapped throwable is delivered, ai_ is still called downstream, so an error
            // reaches downstream as a value followed by the same call that ai_ forwards.
            try {
                this.downstream.a_(getImageProcessingTransformedFlowonfido_capture_sdk_core_release.IconCompatParcelizer(t));
            }
            catch (Throwable t2) {
                // If delivering the wrapper throws, that throwable goes to downstream's
                // RemoteActionCompatParcelizer, and the return skips the trailing ai_.
                try {
                    this.downstream.RemoteActionCompatParcelizer(t2);
                    return;
                }
                catch (Throwable t3) {
                    // When the fallback also throws, both throwables are kept in a
                    // CompositeException, second after first, and handed to
                    // CaptureActivityonCameraNotFound1 rather than rethrown.
                    setLivenessOverlayMargin.write(t3);
                    final Throwable[] array = { t2, t3 };
                    CaptureActivityonCameraNotFound1.RemoteActionCompatParcelizer(new CompositeException(array));
                    return;
                }
            }
            this.downstream.ai_();
        }
        
        @Override
        public void ai_() {
            this.downstream.ai_();
        }
    }
}
