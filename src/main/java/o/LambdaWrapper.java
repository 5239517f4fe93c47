/*
 * Adapts a Kotlin Function1 to ValueMapper: apply passes the function and its argument to
 * SecurityStrengthHelper.dispatch and casts the returned value to LivenessResult.
 */
package o;

import domain.ValueMapper;

import kotlin.jvm.functions.Function1;

public final class LambdaWrapper implements ValueMapper {
    public final Function1 function;

    public LambdaWrapper(Function1 function1) {
        function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return (LivenessResult) SecurityStrengthHelper.dispatch(new Object[]{function, obj}, 1551098259, -1551098259, (int) System.currentTimeMillis());
    }
}
