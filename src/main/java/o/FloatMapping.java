/*
 * Converts items of type T to and from floats, with current and limit readings.
 */
package o;

public interface FloatMapping<T> {
    T create(float value, boolean flag);

    boolean matches(T item);

    float current();

    float limit();

    float toFloat(T item);

    T fromFloat(float value);
}
