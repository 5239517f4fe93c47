/*
 * Declares storage for alias pay details that can be cleared, observed as a flow, and updated.
 */
package o;

import kotlinx.coroutines.flow.Flow;

public interface AliasPayRepository extends Repository<AliasPayDetails> {
    void clear();

    Flow<AliasPayDetails> observe();

    void update(AliasPayDetails aliasPayDetails);
}
