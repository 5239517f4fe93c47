/*
 * Parent interface bound to LazyKt, plus two reset overloads and a two-string query returning a
 * Flow.
 */
package o;

public interface MaybeSource extends _ro_fenbeto_p2p_viewmodel_TransactionHistoryDetailsViewModel_HiltModules_KeyModule<LazyKt> {
    void reset();

    void reset(String str);

    kotlinx.coroutines.flow.Flow<LazyKt> query(String str, String str2);
}
