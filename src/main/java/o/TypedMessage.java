/*
 * Generic interface with a MessageType type parameter and no members.
 */
package o;

public interface TypedMessage<MessageType> {
}
