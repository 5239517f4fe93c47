package o;

import kotlin.jvm.functions.Function1;

/**
 * Converts the values of a {@link TimedAnimation} of type T to the vector V that the animation runs on.
 */
public interface ConversionSpec<T, V extends MotionVector> {
    Function1<T, V> toVector();
}
