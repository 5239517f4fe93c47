/*
 * Declares an empty generic marker type, parameterized by MessageType, with no methods.
 */
package o;

public interface MessageMarker<MessageType> {
}
