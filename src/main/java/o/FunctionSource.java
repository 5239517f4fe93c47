package o;

import kotlin.jvm.functions.Function2;

/** Something that hands out a two-argument function (MathOperators.applyInt calls it on two ints). */
public interface FunctionSource {
    Function2<Object, Object, Object> getFunction();
}
