/*
 * Empty public class; it declares no fields, methods or annotations.
 */
package hilt_aggregated_deps;

public class _ro_fenbeto_commons_service_viewmodel_ConfirmationWithSuccessViewModel_HiltModules_BindsModule {
}
