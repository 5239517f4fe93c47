/*
 * Keeps only the last value the factory produced and returns it again while both the key and the
 * executor's scale match the previous call.
 */
package o

import domain.ResultSource

internal class CachingResultSource(
    function: (ScaleHolder, PackedKey) -> ComputedValue
) : ResultSource {
    private var cachedResult: ComputedValue? = null
    private var cachedScale = 0f
    private val factory: (ScaleHolder, PackedKey) -> ComputedValue = function
    private var cachedKey: PackedKey = PackedKeys.pack(0, 0, 15)

    override fun resultFor(executor: ScaleHolder, key: PackedKey): ComputedValue {
        val result: ComputedValue
        // There is a single entry, so alternating keys or scales call the factory every time;
        // scale is compared with exact float equality.
        if (cachedResult != null && cachedKey == key && cachedScale == executor.scale()) {
            result = cachedResult!!
        } else {
            cachedKey = key
            cachedScale = executor.scale()
            result = factory(executor, key)
            cachedResult = result
        }
        return result
    }
}
