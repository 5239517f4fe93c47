/*
 * Empty public class; it declares no fields, methods or annotations.
 */
package hilt_aggregated_deps;

public class _ro_fenbeto_account_statements_viewmodel_AccountStatementsPdfLoadingViewModel_HiltModules_BindsModule {
}
