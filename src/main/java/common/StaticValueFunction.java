package common;

import androidx.arch.core.util.Function;

// Ignores its input and always returns the shared value.
public final class StaticValueFunction implements Function {
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // The input is never read, so any argument, including null, works.
        return StaticValues.Holder.get();
    }
}
