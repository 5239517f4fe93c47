/*
 * A one-method callback that receives a Throwable cause. Its nested implementation passes the
 * cause to a Kotlin Function1 handler. Its toString describes it by the handler's simple class
 * name and its own hex address for debug output.
 */
package o;

public interface stopDocumentVideoRecording {

    public final class IconCompatParcelizer implements stopDocumentVideoRecording {
        private final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> handler;

        public IconCompatParcelizer(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
            // The unchecked cast narrows the wildcard type so that invoke can take a Throwable; it
            // adds no runtime check.
            this.handler = (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) handler;
        }

        @Override
        public void ActivityViewModelLazyKt(Throwable cause) {
            this.handler.invoke(cause);
        }

        @Override
        public String toString() {
            return "InternalCompletionHandler.UserSupplied[" + kotlinx.coroutines.DebugStringsKt.getClassSimpleName(this.handler) + '@' + kotlinx.coroutines.DebugStringsKt.getHexAddress(this) + ']';
        }
    }

    void ActivityViewModelLazyKt(Throwable cause);
}
