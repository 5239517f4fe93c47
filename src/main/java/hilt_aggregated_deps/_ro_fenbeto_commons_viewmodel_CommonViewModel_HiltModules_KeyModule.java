/*
 * Public class with no members, annotations, state or behavior.
 */
package hilt_aggregated_deps;

public class _ro_fenbeto_commons_viewmodel_CommonViewModel_HiltModules_KeyModule {
}
