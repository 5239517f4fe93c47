/*
 * Adapts a Kotlin one-argument function into a compound button's checked-change listener,
 * forwarding only the new checked state as a boxed Boolean.
 */
package app;

import android.widget.CompoundButton;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final kotlin.jvm.functions.Function1 action;
    public CheckedChangeForwarder(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }
    @Override
    public final void onCheckedChanged(CompoundButton unusedParam, boolean value) {
        this.action.invoke(Boolean.valueOf(value));
    }
}
