/*
 * Each invocation does two synchronous steps in order: first a processor event goes to the
 * dispatcher's callback, then a Shown launch event goes to the callback found in Registry.
 */
package domain

// Sends the processor event, then passes the image quality flag to the launch callback.
internal class ViewModelsCallback(
    private val dispatcher: Dispatcher,
    private val quality: ImageQuality?
) : () -> Unit {
    override fun invoke() {
        run()
    }

    /**
     * Shown gets false when quality is null.
     */
    fun run() {
        (dispatcher.callback).invoke(
            ((Events.Read.ProcessorEvent((Processor(
                (Observers.TRXHISTBP2P_TABCARDSMONEYTRANSFER)
            ))))))
        (Registry.lookup(
            arrayOf<Any?>(dispatcher),
            1598841046,
            -1598841035,
            System.identityHashCode(dispatcher)
        ) as (Any?) -> Unit)
            .invoke(
                Events.Write.Launch.Shown(quality?.isEnabled() ?: false)
            )
    }
}
