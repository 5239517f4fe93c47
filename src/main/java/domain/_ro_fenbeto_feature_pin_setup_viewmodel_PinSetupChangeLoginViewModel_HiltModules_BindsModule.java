package domain;

/**
 * Aggregated Hilt module of PinSetupChangeLoginViewModel (its HiltModules.BindsModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_feature_pin_setup_viewmodel_PinSetupChangeLoginViewModel_HiltModules_BindsModule {
}
