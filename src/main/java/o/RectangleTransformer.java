/*
 * Runnable that captures an owner, a Bundle, two callbacks and a long at construction and, each
 * time it runs, hands all five to the static RectangleTransformer_FactoryInstanceHolder.dispatch
 * together with two fixed integers and the current time.
 */
package o;

import android.os.Bundle;

final class RectangleTransformer implements Runnable
{
    final Bundle bundle;
    final RectangleTransformer_FactoryInstanceHolder owner;
    final long value;
    final RectangleDetectorGoogleprocess2ExternalSyntheticLambda1 firstCallback;
    final RectangleDetectorGoogleprocess2ExternalSyntheticLambda1 secondCallback;
    
    RectangleTransformer(final RectangleTransformer_FactoryInstanceHolder owner, final Bundle bundle, final RectangleDetectorGoogleprocess2ExternalSyntheticLambda1 firstCallback, final RectangleDetectorGoogleprocess2ExternalSyntheticLambda1 secondCallback, final long value) {
        this.owner = owner;
        this.bundle = bundle;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.value = value;
    }
    
    @Override
    public final void run() {
        // Forwards the captured arguments to the owner's dispatcher.
        RectangleTransformer_FactoryInstanceHolder.dispatch(new Object[] { this.owner, this.bundle, this.firstCallback, this.secondCallback, this.value }, -1450263652, 1450263653, (int)System.currentTimeMillis());
    }
}
