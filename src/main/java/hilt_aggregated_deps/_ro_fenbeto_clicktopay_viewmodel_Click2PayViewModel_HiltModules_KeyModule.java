/*
 * Public class with no members, annotations, state or behavior.
 */
package hilt_aggregated_deps;

public class _ro_fenbeto_clicktopay_viewmodel_Click2PayViewModel_HiltModules_KeyModule {
}
