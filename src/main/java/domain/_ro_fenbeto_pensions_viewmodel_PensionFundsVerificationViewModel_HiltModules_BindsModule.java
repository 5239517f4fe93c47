package domain;

/**
 * Aggregated Hilt module of PensionFundsVerificationViewModel (its HiltModules.BindsModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_pensions_viewmodel_PensionFundsVerificationViewModel_HiltModules_BindsModule {
}
