/*
 * Callback interface with a single write method that takes an addEntry.
 */
package o;

public interface appendValue
{
    void write(addEntry entry);
}
