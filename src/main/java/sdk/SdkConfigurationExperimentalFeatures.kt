package sdk

/** The experimental features of the SDK configuration; [ExperimentalFeaturesValue] carries them. */
class SdkConfigurationExperimentalFeatures {
    companion object {
        /** Read by [ExperimentalFeaturesValue] only to have this class initialized first. */
        @JvmField
        var loadMarker: Int = 0
    }
}
