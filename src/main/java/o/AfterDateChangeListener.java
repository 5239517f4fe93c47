/*
 * Holds one public, mutable, raw-typed set of values and nothing else.
 */
package o;

import java.util.Set;

public final class AfterDateChangeListener {

    public Set values;
}
