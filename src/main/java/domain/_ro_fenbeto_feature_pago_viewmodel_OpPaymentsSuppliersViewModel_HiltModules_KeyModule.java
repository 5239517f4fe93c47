package domain;

/**
 * Aggregated Hilt module of OpPaymentsSuppliersViewModel (its HiltModules.KeyModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_feature_pago_viewmodel_OpPaymentsSuppliersViewModel_HiltModules_KeyModule {
}
