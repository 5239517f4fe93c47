package o;

/**
 * Marks the value kinds that Length describes (Value, Boxed and Wrapped); it declares no members.
 */
public interface ValueType {
}
