/*
 * Zero-argument callback that shows the salary_porting_cant_change_card string as a message for
 * the owning fragment.
 */
package o

internal class CantChangeCardMessage3(private  val owner: SalaryPortingFragment ) : kotlin.jvm.internal.Lambda<kotlin.Unit>(
    0 ) , kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        showMessage()
    }

    fun showMessage() {
        // If the owner is not a BiometricTokenEncryptionResponse, this cast throws
        // ClassCastException before any message appears.
        BiometricTokenEncryptionResponse.showMessage(owner
        as BiometricTokenEncryptionResponse, StringResources.getString((ro.fenbeto.pay.R.string.salary_porting_cant_change_card)))
    }
}
