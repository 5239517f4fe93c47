/*
 * Empty public class; it declares no fields, methods or annotations.
 */
package hilt_aggregated_deps;

public class _ro_fenbeto_bt_pay_kids_viewmodel_KiddoSelectCountyViewModel_HiltModules_BindsModule {
}
