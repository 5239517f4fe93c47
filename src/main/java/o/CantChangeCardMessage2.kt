/*
 * Zero-argument callback that displays the salary_porting_cant_change_card text as a message on
 * the owning fragment.
 */
package o

internal class CantChangeCardMessage2(private  val owner: SalaryPortingFragment ) : kotlin.jvm.internal.Lambda<kotlin.Unit>(
    0 ) , kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        showMessage()
    }

    fun showMessage() {
        // The cast requires the owner to be a BiometricTokenEncryptionResponse; otherwise
        // ClassCastException is thrown.
        BiometricTokenEncryptionResponse.showMessage(owner
        as BiometricTokenEncryptionResponse, StringResources.getString((ro.fenbeto.pay.R.string.salary_porting_cant_change_card)))
    }
}
