/*
 * Publishes whether a feature may be used, as a one-value flow of Resource<Boolean> built from
 * FeatureConfig whenever the flow is collected.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import o.CapturePresenterstartLivenessProcessing2

class FeatureEnabledDataSource @CapturePresenterstartLivenessProcessing2 constructor(
    private val featureConfig: FeatureConfig
) : FlowDataSource<Boolean>() {

    /**
     * Passes the value through unchanged, because the flag needs no mapping.
     */
    override fun transform(value: Boolean): Boolean {
        return value
    }

    override fun defaultValue(): Boolean {
        return false
    }

    override fun observe(): Flow<Resource<Boolean>> {
        // Each collection reads both flags again, emits one value and then completes.
        return flow {
            // Enabled only when the feature is on and not blocked
            emit((featureConfig.isEnabled() &&
                    !featureConfig.isBlocked()).toResource())
        }
    }
}
