/*
 * Click handler that sends the primary-option event to the stored callback whenever it is invoked.
 */
package o

internal class PrimaryOptionClick (internal
                                   val callback:
                                   (OptionsContract.Event) -> Unit
) : () -> Unit {

    override fun invoke() {
        onClick()
    }

    fun onClick() {
        callback(OptionsContract.Event.PrimaryOption)
    }
}
