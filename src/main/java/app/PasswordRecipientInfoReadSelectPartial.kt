/*
 * Zero-argument callback that passes SellType.Partial to the held write function on each call.
 */
package app

internal class PasswordRecipientInfoReadSelectPartial  constructor(
    private val write: (SellType) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        selectPartial()
    }
    fun selectPartial() {
        write(SellType.Partial)
    }
}
