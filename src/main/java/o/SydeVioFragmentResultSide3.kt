/*
 * Emits one detection state from the third fragment-result side setting, converted by
 * toBooleanValue, with false as the default and values passed through unchanged.
 */
package o

import kotlinx.coroutines.flow.Flow

internal class SydeVioFragmentResultSide3 @InjectConstructor constructor(
    private val domain: CaptureSettings,
) : FlowValueSource<Boolean>() {
    override fun transform(value: Boolean): Boolean = value

    override fun defaultValue(): Boolean = false

    override fun valueFlow(): Flow<DetectionState<Boolean>> =
        buildFlow {
            emit(toBooleanValue(domain.fragmentResultSide3Setting()).toDetectionState())
        }

}
