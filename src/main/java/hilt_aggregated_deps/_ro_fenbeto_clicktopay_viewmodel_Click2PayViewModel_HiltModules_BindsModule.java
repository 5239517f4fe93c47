/*
 * Empty public class; it declares no fields, methods or annotations.
 */
package hilt_aggregated_deps;

public class _ro_fenbeto_clicktopay_viewmodel_Click2PayViewModel_HiltModules_BindsModule {
}
