/*
 * Sets up the given ScanMappings as not immutable, with no error set, the stored kind, start and
 * end values, and a CreateStateLoader as its loader.
 */
package o

internal class CreateStateConfigurer(
    private val kind: Int,
    private val start: Long,
    private val end: Long,
    private val host: AnalyticsHost,
) : (ScanMappings<PresenterState>) -> Unit {
    override fun invoke(mappings: ScanMappings<PresenterState>) {
        ScanMappings.configure(mappings, false, kind, start, end, null, CreateStateLoader(host), 35)
    }
}
