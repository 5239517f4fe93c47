/*
 * Extends the raw Collection type with one method that returns a Set.
 */
package app;

import java.util.Collection;
import java.util.Set;

public interface CountedCollection extends Collection {
    Set elementSet();
}
