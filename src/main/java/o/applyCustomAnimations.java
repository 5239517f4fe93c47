/*
 * Generic interface over MessageType that declares no methods.
 */
package o;

public interface applyCustomAnimations<MessageType>
{
}
