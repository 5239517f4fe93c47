package o;

/** AndroidX's pair (androidx.core.util.Pair) under the name that the files of o use. */
public class convertPrimitiveArray<F, S> extends androidx.core.util.Pair<F, S> {
    public convertPrimitiveArray(F first, S second) {
        super(first, second);
    }
}
