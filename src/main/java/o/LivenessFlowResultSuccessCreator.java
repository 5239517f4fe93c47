/*
 * Completes each ResultAnnotations.Result it accepts; onComplete does nothing.
 */
package o;

final class LivenessFlowResultSuccessCreator implements ResultCallbacks.Consumer {
    @Override
    public final void accept(Object o) {
        ((ResultAnnotations.Result)o).complete();
    }

    @Override
    public final void onComplete() {
    }
}
