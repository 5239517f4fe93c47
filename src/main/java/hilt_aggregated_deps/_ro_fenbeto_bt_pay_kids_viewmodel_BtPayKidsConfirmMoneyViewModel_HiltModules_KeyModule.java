/*
 * Public class with no members, annotations, state or behavior.
 */
package hilt_aggregated_deps;

public class _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsConfirmMoneyViewModel_HiltModules_KeyModule {
}
