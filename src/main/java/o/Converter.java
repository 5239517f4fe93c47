/*
 * Single-method mapping from an Input value to an Output value.
 */
package o;

public interface Converter<Input, Output> {
    Output convert(Input source);
}
