package domain;

/**
 * Aggregated Hilt module of TravelInsuranceSelectPeriodViewModel (its HiltModules.BindsModule) under the flattened name that the
 * component of the application implements; it declares no members.
 */
public interface _ro_fenbeto_feature_travel_viewmodel_TravelInsuranceSelectPeriodViewModel_HiltModules_BindsModule {
}
