/*
 * Registers one scan-config item on the supplied builder each time it is invoked, using the stored
 * kind and low-high range.
 */
package o

internal class InvokeOptions(
    private val kind: Int,
    private val low: Long,
    private val high: Long,
    private val owner: ScanController,
    private val key: String
) : (OptionsBuilder<ScanConfig>) -> Unit {
    override fun invoke(mappings: OptionsBuilder<ScanConfig>) {
        // The error set is null here, and each call builds a new InvokeLambda for the owner and
        // key as the item's handler.
        OptionsBuilder.addItem(
            mappings,
            false,
            kind,
            low,
            high,
            null,
            InvokeLambda(owner, key),
            35
        )
    }
}
