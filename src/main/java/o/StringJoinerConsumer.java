/*
 * Single-method callback that receives a FlagsStringJoiner instance.
 */
package o;

public interface StringJoinerConsumer {
    void accept(FlagsStringJoiner enums);
}
