/*
 * Registers one crop-result item on the supplied builder when invoked, carrying the stored kind,
 * low-high range and set of errors.
 */
package o

import com.telreno.network.error.ErrorException

internal class ReadOptions(
    private val kind: Int,
    private val low: Long,
    private val high: Long,
    private val errors: Set<ErrorException>,
    private val owner: ScanController,
    private val key: String
) : (OptionsBuilder<CropResult>) -> Unit {
    override fun invoke(mappings: OptionsBuilder<CropResult>) {
        // Each call builds a new ReadLambda bound to the owner and key as the item's handler.
        OptionsBuilder.addItem(
            mappings,
            false,
            kind,
            low,
            high,
            errors,
            ReadLambda(owner, key),
            3
        )
    }
}
