package domain;

/**
 * Aggregated Hilt module of RcaPaymentConfirmationViewModel (its HiltModules.KeyModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_pago_rca_viewmodel_RcaPaymentConfirmationViewModel_HiltModules_KeyModule {
}
