package domain;

/**
 * Aggregated Hilt module of VignetteCarDetailsViewModel (its HiltModules.KeyModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_feature_vignette_viewmodel_VignetteCarDetailsViewModel_HiltModules_KeyModule {
}
