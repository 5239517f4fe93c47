/*
 * Interface for looking up a result by source and numeric key.
 */
package app;

import domain.LookupResult;
import domain.LookupSource;

public interface LookupTable {
    LookupResult find(LookupSource source, long key);
}
