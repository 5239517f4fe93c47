/*
 * Public class with no members, annotations, state or behavior.
 */
package hilt_aggregated_deps;

public class _ro_fenbeto_account_statements_viewmodel_AccountStatementsViewModel_HiltModules_KeyModule {
}
