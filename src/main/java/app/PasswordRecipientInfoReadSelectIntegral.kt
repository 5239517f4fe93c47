/*
 * Zero-argument callback that passes SellType.Integral to the held read function on each call.
 */
package app

internal class PasswordRecipientInfoReadSelectIntegral  (
  private  val read: (SellType) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        selectIntegral()
    }
    fun selectIntegral() {
        read(SellType.Integral)
    }
}
