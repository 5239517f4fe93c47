/*
 * Either passes a float through or zeroes it based on a range test, and holds a float snapshot
 * state created at zero.
 */
package o;

final class ObservedFloatSelector implements FloatSelector
{
    private final MutableFloatState<Float> state;
    private final DerivedStateObserver observer;
    
    public ObservedFloatSelector(final DerivedStateObserver observer) {
        this.observer = observer;
        this.state = (MutableFloatState) SnapshotStateKt.mutableStateOf(0.0f, 0.0f, null, 7);
    }
    
    @Override
    public float select(final float n, final float n2, final float n3) {
        // Keeps n when n is negative or at least n3, when n2 is within n3 but n2 + n passes it, or
        // when the observer is nonzero; for n=5, n2=8, n3=10 and observer 0, 13 > 10 gives 5.
        final boolean b = n >= n3 || n < 0.0f || (n2 <= n3 && n2 + n > n3) || Math.abs(this.observer.invoke()) != 0.0f;
        float n4;
        if (b) {
            n4 = n;
        }
        else {
            n4 = 0.0f;
        }
        return n4;
    }
    
    @Override
    public MutableFloatState<Float> getState() {
        return this.state;
    }
}
