/*
 * Contract for comparing two type objects and finding a type's index.
 */
package app;

public interface MatchStrategy {
    boolean matches(Object type1, Object type2);

    int indexOf(Object type);
}
