/*
 * A keyed lookup whose values for a key come back as a List.
 */
package o;

public interface ListLookup extends KeyedLookup {
    java.util.List valuesFor(Object obj);
}
