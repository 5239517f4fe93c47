/*
 * Declares a named scope that can be linked to lists of owning and reachable scopes.
 */
package o;

import java.util.List;

public interface Owner {
    void link(final List<Owner> ownershipScopes, final List<Owner> reachableScopes);

    String name();
}
