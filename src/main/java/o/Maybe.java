/*
 * Binds the parent interface's type parameter to Single and adds no members.
 */
package o;

public interface Maybe extends _ro_fenbeto_p2p_viewmodel_TransactionHistoryDetailsViewModel_HiltModules_KeyModule<Single> {
}
