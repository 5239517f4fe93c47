/*
 * Declares account queries returned as Flow streams over P2pAccount records, plus a refresh call.
 */
package o;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface P2pAccountDao extends BaseDao<P2pAccount> {

    Flow<List<P2pAccount>> accounts();

    Flow<Integer> balance(int id);

    Flow<List<P2pAccount>> accountsByType(int type);

    void refresh();
}
