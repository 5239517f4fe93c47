package domain;

/**
 * Aggregated Hilt module of FxBuyViewModel (its HiltModules.BindsModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_fx_viewmodel_accounts_FxBuyViewModel_HiltModules_BindsModule {
}
