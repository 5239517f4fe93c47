/*
 * Wraps a set of SetItem values behind an abstract accessor, and of() creates the default
 * implementation.
 */
package o;

import java.util.Set;

public abstract class SetHolder {
    public abstract Set<SetItem> getItems();
    public static SetHolder of(Set<SetItem> items) {
        return new DefaultSetHolder(items);
    }
}
