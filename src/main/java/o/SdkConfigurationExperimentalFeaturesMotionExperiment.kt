package o

/** The kids' age group ([shared.AgeGroup]) under the name the kids' screens use. */
typealias SdkConfigurationExperimentalFeaturesMotionExperiment = shared.AgeGroup
