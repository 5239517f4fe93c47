/*
 * P2P alias storage interface: clear all, find one, load a list once, observe lists as Flows, and
 * update by alias and account strings.
 */
package o;

import kotlinx.coroutines.flow.Flow;

public interface P2PAliasDetailsDao extends BaseDao<P2PAliasDetails> {
    void clearAliases();

    Flow<P2PAliasDetails> findAlias(String str);

    SingleResult<java.util.List<P2PAliasDetails>> loadAliasDetails(String str);

    Flow<java.util.List<P2PAliasDetails>> observeAliases();

    Flow<java.util.List<P2PAliasDetails>> observeAliases(String str);

    void updateAlias(String alias, String account);
}
