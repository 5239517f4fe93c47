/*
 * Each of four methods runs the caller's QueryRunner once and returns one int from the measured
 * result. It passes a getExitTransition built from intrinsicMeasurable and its
 * RemoteActionCompatParcelizer value, a ValueSelector fixed to one Extreme and Axis, and
 * constraints packed from u. Width methods read Cancellable() and Height methods read
 * ActivityViewModelLazyKtviewModelsfactoryPromise2(); Min and Max variants differ only in the
 * Extreme. When measured, ValueSelector answers with a ConstantRange sized from the callback value
 * that Extreme and Axis pick.
 */
package o;

public final class SampleRangeFactory {
    public static final SampleRangeFactory INSTANCE = new SampleRangeFactory();

    private SampleRangeFactory() {
    }

    public final int createMinWidth(QueryRunner measureBlock, getExitTransitionCallback intrinsicMeasurable, getEnterTransitionCallback callback, int u) {
        ValueSelector constrainWidth = new ValueSelector(callback, Extreme.Min, Axis.Width);
        // Width variants put u in the second argument and 0 in the first, and Height variants do
        // the reverse.
        long constraints = getOpenHelper.write(0, u, 7);
        onOpen scopeValue = intrinsicMeasurable.RemoteActionCompatParcelizer();
        return measureBlock.measure(new getExitTransition(intrinsicMeasurable, scopeValue), constrainWidth, constraints).Cancellable();
    }

    public final int createMinHeight(QueryRunner measureBlock, getExitTransitionCallback intrinsicMeasurable, getEnterTransitionCallback callback, int u) {
        return measureBlock.measure(new getExitTransition(intrinsicMeasurable, intrinsicMeasurable.RemoteActionCompatParcelizer()), new ValueSelector(callback, Extreme.Min, Axis.Height), getOpenHelper.write(u, 0, 13)).ActivityViewModelLazyKtviewModelsfactoryPromise2();
    }

    public final int createMaxWidth(QueryRunner measureBlock, getExitTransitionCallback intrinsicMeasurable, getEnterTransitionCallback callback, int u) {
        return measureBlock.measure(new getExitTransition(intrinsicMeasurable, intrinsicMeasurable.RemoteActionCompatParcelizer()), new ValueSelector(callback, Extreme.Max, Axis.Width), getOpenHelper.write(0, u, 7)).Cancellable();
    }

    public final int createMaxHeight(QueryRunner measureBlock, getExitTransitionCallback intrinsicMeasurable, getEnterTransitionCallback callback, int u) {
        return measureBlock.measure(new getExitTransition(intrinsicMeasurable, intrinsicMeasurable.RemoteActionCompatParcelizer()), new ValueSelector(callback, Extreme.Max, Axis.Height), getOpenHelper.write(u, 0, 13)).ActivityViewModelLazyKtviewModelsfactoryPromise2();
    }

    /**
     * Caller-supplied measuring step; each create method calls it once and reads one dimension
     * from the getString it returns.
     */
    public interface QueryRunner {
        getString measure(getSharedElementEnterTransition scope, getSharedElementSourceNames measurable, long constraints);
    }

    enum Extreme {
        Min,
        Max
    }

    enum Axis {
        Width,
        Height
    }

    /**
     * Forwards read and the four int queries unchanged to selector; only IconCompatParcelizer
     * makes use of extreme and axis.
     */
    static final class ValueSelector implements getSharedElementSourceNames {
        private final Axis axis;
        private final getEnterTransitionCallback selector;
        private final Extreme extreme;

        public ValueSelector(getEnterTransitionCallback selector2, Extreme extreme2, Axis axis2) {
            this.selector = selector2;
            this.extreme = extreme2;
            this.axis = axis2;
        }

        @Override
        public Object read() {
            return this.selector.read();
        }

        /**
         * For Width, Max calls selector.RemoteActionCompatParcelizer and Min calls selector.read
         * on endTransaction.invoke(constraints), and the result becomes the first ConstantRange
         * argument. For Height, Max calls write and Min calls ActivityViewModelLazyKt on
         * endTransaction.viewModels(constraints), and the result becomes the second.
         */
        @Override
        public isResumed IconCompatParcelizer(long constraints) {
            if (this.axis == Axis.Width) {
                int max = this.extreme == Extreme.Max ? this.selector.RemoteActionCompatParcelizer(endTransaction.invoke(constraints)) : this.selector.read(endTransaction.invoke(constraints));
                // fallback size for the other axis
                int invoke = endTransaction.ActivityViewModelLazyKt(constraints) ? endTransaction.invoke(constraints) : 32767;
                // Example: Width with Min and a selector returning 40 yields ConstantRange(40, n),
                // where n is endTransaction.invoke(constraints) if
                // endTransaction.ActivityViewModelLazyKt(constraints) holds, else 32767.
                return new ConstantRange(max, invoke);
            }
            int intrinsic = this.extreme == Extreme.Max ? this.selector.write(endTransaction.viewModels(constraints)) : this.selector.ActivityViewModelLazyKt(endTransaction.viewModels(constraints));
            // fallback size for the other axis
            int viewModels = endTransaction.read(constraints) ? endTransaction.viewModels(constraints) : 32767;
            // The order flips here: the constraint-derived size comes first and the selected value
            // second.
            return new ConstantRange(viewModels, intrinsic);
        }

        @Override
        public int read(int w) {
            return this.selector.read(w);
        }

        @Override
        public int RemoteActionCompatParcelizer(int w) {
            return this.selector.RemoteActionCompatParcelizer(w);
        }

        @Override
        public int ActivityViewModelLazyKt(int h) {
            return this.selector.ActivityViewModelLazyKt(h);
        }

        @Override
        public int write(int h) {
            return this.selector.write(h);
        }
    }

    /**
     * The constructor writes the pair from setAutoMigrationSpecs.ActivityViewModelLazyKt(i, max).
     * RemoteActionCompatParcelizer returns Integer.MIN_VALUE for any argument, and read does
     * nothing.
     */
    static final class ConstantRange extends isResumed {
        public ConstantRange(int i, int max) {
            write(setAutoMigrationSpecs.ActivityViewModelLazyKt(i, max));
        }

        @Override
        public int RemoteActionCompatParcelizer(prepareCallInternal snapshotStateObserver) {
            return Integer.MIN_VALUE;
        }

        @Override
        public void read(long position, float zIndex, kotlin.jvm.functions.Function1<? super PublicKeyCredentialControllerUtilityGetGMSVersion, kotlin.Unit> layerBlock) {
        }
    }
}
