package o;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface AccountRepository extends DataRepository<AccountItem> {
    Flow<AccountItem> accountAt(int i);

    Flow<List<AccountItem>> getAccounts();

    void pay();
}
