/*
 * Click handler that sends the secondary-option event to the stored callback whenever it is
 * invoked.
 */
package o

internal class SecondaryOptionClick  (internal
                                      val callback:
                                      (OptionsContract.Event) -> Unit
) : () -> Unit {

    override fun invoke() {
        onClick()
    }

    fun onClick() {
        callback(OptionsContract.Event.SecondaryOption)
    }
}
