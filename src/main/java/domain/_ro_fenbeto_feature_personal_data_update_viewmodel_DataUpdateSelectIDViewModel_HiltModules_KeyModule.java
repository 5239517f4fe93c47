package domain;

/**
 * Aggregated Hilt module of DataUpdateSelectIDViewModel (its HiltModules.KeyModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_feature_personal_data_update_viewmodel_DataUpdateSelectIDViewModel_HiltModules_KeyModule {
}
