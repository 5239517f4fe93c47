/*
 * Exposes a Boolean setting computed from the feature flags, with transform and default routed
 * through overridable hooks and false as the default.
 */
package domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import o.CapturePresenterstartLivenessProcessing2

class FeatureEnabledSetting @CapturePresenterstartLivenessProcessing2 constructor(private val featureFlags: FeatureFlags) : ObservableValue<Boolean>() {

    protected open fun transformValue(z: Boolean): Boolean? = z

    @Override
    override fun transform(obj: Boolean?): Boolean? = transformValue(obj as Boolean)

    // The setting is on only when the feature is both available and enabled.
    override fun observe(): Flow<Resource<Boolean>> = flow {
        // Emits one value for each collection, so a change in the flags shows only when the flow
        // is collected again.
        emit((featureFlags.isAvailable() && featureFlags.isEnabled()).toResource())
    }

    protected open fun initialValue(): Boolean? = false

    override fun defaultValue(): Boolean? = initialValue()
}
