/*
 * Supplies a Boolean provider that reports the fragment-result side setting each time it runs.
 */
package o

internal class SydeVioFragmentResultSide1 @InjectConstructor constructor(
    private val domain: CaptureSettings,
) : ValueProviderSource<Boolean>() {
    override fun provider(): ValueProvider<Boolean> =
        ValueProvider {
            domain.isFragmentResultSideEnabled()
        }
}
