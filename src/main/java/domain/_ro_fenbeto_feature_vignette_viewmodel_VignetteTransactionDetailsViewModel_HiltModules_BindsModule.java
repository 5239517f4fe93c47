package domain;

/**
 * Aggregated Hilt module of VignetteTransactionDetailsViewModel (its HiltModules.BindsModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_feature_vignette_viewmodel_VignetteTransactionDetailsViewModel_HiltModules_BindsModule {
}
