package sdk

/** The experimental features of the SDK configuration; [ExperimentalFeaturesValue] carries them. */
class SdkConfigurationExperimentalFeatures {
    companion object {
        /** Read by [ExperimentalFeaturesValue] only to have this class initialized first. */
        @JvmField
        var loadMarker: Int = 0

        /** Read by [o.CMCFailInfo] only to have this class initialized first. */
        @JvmField
        var stateA: Int = 0

        /** Read by [o.DSTU7624Wrap512] only to have this class initialized first. */
        @JvmField
        var sharedState: Int = 0
    }
}
