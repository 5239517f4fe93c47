/*
 * Orders Scope objects by comparing their scope URI strings lexicographically; arguments that are
 * not Scope fail the cast.
 */
package o;

import com.google.android.gms.common.api.Scope;
import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((Scope) obj).getScopeUri().compareTo(((Scope) obj2).getScopeUri());
    }
}
