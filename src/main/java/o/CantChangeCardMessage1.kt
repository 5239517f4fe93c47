/*
 * Zero-argument callback that shows the salary_porting_cant_change_card string as a message on the
 * owning fragment.
 */
package o

internal class CantChangeCardMessage1(private  val owner: SalaryPortingFragment ) : kotlin.jvm.internal.Lambda<kotlin.Unit>(
    0 ) , kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        showMessage()
    }

    fun showMessage() {
        // The owner must also be a BiometricTokenEncryptionResponse, or the cast throws
        // ClassCastException.
        BiometricTokenEncryptionResponse.showMessage(owner
        as BiometricTokenEncryptionResponse, StringResources.getString((ro.fenbeto.pay.R.string.salary_porting_cant_change_card)))
    }
}
