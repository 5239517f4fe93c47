package domain;

/**
 * Aggregated Hilt module of SettingsThemeSelectionViewModel (its HiltModules.KeyModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_settings_viewmodel_SettingsThemeSelectionViewModel_HiltModules_KeyModule {
}
