package domain;

/**
 * Aggregated Hilt module of PaymentMethodsViewModel1 (its HiltModules.BindsModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_settings_viewmodel_PaymentMethodsViewModel1_HiltModules_BindsModule {
}
