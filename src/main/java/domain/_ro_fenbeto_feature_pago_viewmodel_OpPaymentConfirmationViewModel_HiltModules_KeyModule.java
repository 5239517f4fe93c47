package domain;

/**
 * Aggregated Hilt module of OpPaymentConfirmationViewModel (its HiltModules.KeyModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_feature_pago_viewmodel_OpPaymentConfirmationViewModel_HiltModules_KeyModule {
}
