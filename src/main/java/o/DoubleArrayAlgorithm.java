/*
 * An AlgorithmBase marked as FloatArrayMarker, with only an injectable empty constructor.
 */
package o;

public final class DoubleArrayAlgorithm extends AlgorithmBase implements FloatArrayMarker {
    @InjectConstructor
    public DoubleArrayAlgorithm() {
    }
}
