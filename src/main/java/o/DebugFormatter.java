/*
 * Declares a single method turning a string into its debug text.
 */
package o;

public interface DebugFormatter
{

    String toDebugString(String s);
}
