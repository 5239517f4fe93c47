/*
 * Adapts a Kotlin Function1 to OnValuesChangedListener: each change passes the function and the
 * three ints to ValueForwarding.forwardValues, and the source is dropped.
 */
package o;

public final class ForwardValuesListener implements ValueListeners.OnValuesChangedListener {
    public final kotlin.jvm.functions.Function1 function;

    public ForwardValuesListener(kotlin.jvm.functions.Function1 function1) {
        function = function1;
    }

    @Override
    public final void onValuesChanged(ValueSource source, int i, int i2, int i3) {
        ValueForwarding.forwardValues(function, i, i2, i3);
    }
}
