/*
 * Exposes the source's screen flow as a handler whose items and default value produce no result.
 */
package o

class ScreenStateCollector @CapturePresenterstartLivenessProcessing2 constructor(private val source: ScreenSource) : ScreenHandler<ScreenInfo, Unit>() {
    override fun flow() = source.screenFlow()

    override fun handleItem(screen: ScreenInfo) {
        // Screens need no per-item handling
    }

    override fun defaultValue() {
    }
}
