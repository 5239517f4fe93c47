package model

/** The age group of [FeatureVisibility]. */
class EbtAgeGroup
