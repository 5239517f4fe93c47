/*
 * Data access contract for BehaviorSubject entities: clear all, save by string, observe by string
 * as a Flow.
 */
package o;

import kotlinx.coroutines.flow.Flow;

public interface CompletableSource extends EntityDao<BehaviorSubject> {
    void clear();

    void save(final String p0);

    Flow<BehaviorSubject> observe(final String p0);
}
