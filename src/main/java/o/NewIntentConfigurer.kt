/*
 * Applies the same positional configure arguments as CreateStateConfigurer to ResumeState
 * mappings, except that the loader is a NewIntentLoader built from host and tag.
 */
package o

internal class NewIntentConfigurer(
    private val kind: Int,
    private val start: Long,
    private val end: Long,
    private val host: AnalyticsHost,
    private val tag: String,
) : (ScanMappings<ResumeState>) -> Unit {
    override fun invoke(mappings: ScanMappings<ResumeState>) {
        ScanMappings.configure(mappings, false, kind, start, end, null, NewIntentLoader(host, tag), 35)
    }
}
