package o;

/**
 * Every intrinsic query ignores the scope and passes the given size straight to the matching
 * compute method of the measurable.
 */
public abstract class IntCallbackAdapter implements IntrinsicPolicy {
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int n) {
        return measurable.computeMaxWidth(n);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int n) {
        return measurable.computeMinHeight(n);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int n) {
        return measurable.computeMinWidth(n);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int n) {
        return measurable.computeMaxHeight(n);
    }
}
