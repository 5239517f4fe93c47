/*
 * Emits one detection state holding three flags: the two range-side options from the capture
 * settings, and whether a text read by reflection is non-empty. Both settings and the text are
 * read when valueFlow is called, before the flow is built. The default is all false, and transform
 * passes values through unchanged.
 */
package o

import common.ValueTriple

import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

internal class SydeVioDetectorRangeSide3 @InjectConstructor constructor(
    private val domain: CaptureSettings,
) : FlowValueSource<ValueTriple<Boolean, Boolean, Boolean>>() {

    override fun transform(value: ValueTriple<Boolean, Boolean, Boolean>): ValueTriple<Boolean, Boolean, Boolean> =
        value

    override fun defaultValue(): ValueTriple<Boolean, Boolean, Boolean> =
        ValueTriple(false, false, false)

    override fun valueFlow(): Flow<DetectionState<ValueTriple<Boolean, Boolean, Boolean>>> {
        val firstEnabled = domain.isRangeSideFirstOptionEnabled()
        val secondEnabled = domain.isRangeSideSecondOptionEnabled()
        // The accessor is read from a static field, so get receives null as its instance; its
        // target is the receiver for the text method below.
        val target = ((HiddenClassResolver.resolveClass('\u2f89', 3205, 83) as Class<*>)
            .getField("ActivityViewModelLazyKt").get(null) as HiddenAccessors.Accessor).target()
        // The text is read through a cached reflective method lookup
        val text = try {
            // Caching the lookup under a fixed key means getMethod runs only on the first call.
            var method = HiddenClassResolver.methodCache[1354588581]
            if (method == null) {
                method = (HiddenClassResolver.resolveClass('\u2f89', 3205, 83) as Class<*>)
                    .getMethod("ActivityViewModelLazyKt")
                HiddenClassResolver.methodCache.put(1354588581, method)
            }
            (method as Method).invoke(target)
        } catch (e: Throwable) {
            // Unwrapping the cause makes an InvocationTargetException surface as the exception the
            // invoked method threw.
            throw e.cause ?: e
        }
        // Example: an empty text gives false, and "a" gives true.
        val textPresent = (text as CharSequence).length > 0
        return flowOfValue(
            ValueTriple(firstEnabled, secondEnabled, textPresent).toDetectionState(),
        )
    }
}
