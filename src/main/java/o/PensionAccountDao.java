/*
 * Pension-account storage interface: observes lists as Flows and selects by IBAN.
 */
package o;

import domain.PensionAccount;
import kotlinx.coroutines.flow.Flow;

public interface PensionAccountDao extends BaseDao<PensionAccount> {
    Flow<java.util.List<PensionAccount>> observeCards(String str);

    void select(String iban);
}
