/*
 * Marker interface adding nothing beyond the members of CoroutineScope.
 */
package o;

import kotlinx.coroutines.CoroutineScope;

public interface FragmentReuseViolation extends CoroutineScope {
}
