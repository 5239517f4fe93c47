package domain;

/**
 * Aggregated Hilt module of BtKidsSettingsBlockCardViewModel (its HiltModules.KeyModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_settings_viewmodel_BtKidsSettingsBlockCardViewModel_HiltModules_KeyModule {
}
