/*
 * Sets up CropResult mappings with named arguments to ScanMappings.configure. Unlike the
 * positional configurers, which pass null and 35, it passes its own ErrorException set and flags
 * 3, with a MultiWindowStateLoader built from the stored host, tag and key.
 */
package o

import com.telreno.network.error.ErrorException

internal class MultiWindowConfigurer(
    private val kind: Int,
    private val start: Long,
    private val end: Long,
    private val errors: Set<ErrorException>,
    private val host: AnalyticsHost,
    private val tag: String,
    private val key: String,
) : (ScanMappings<CropResult>) -> Unit {
    override fun invoke(mappings: ScanMappings<CropResult>) {
        ScanMappings.configure(
            mappings = mappings,
            immutable = false,
            kind = kind,
            start = start,
            end = end,
            errors = errors,
            loader = MultiWindowStateLoader(host, tag, key),
            flags = 3,
        )
    }
}
