/*
 * Public class with no members, annotations, state or behavior.
 */
package hilt_aggregated_deps;

public class _ro_fenbeto_commons_service_viewmodel_ConfirmationWithSuccessViewModel_HiltModules_KeyModule {
}
