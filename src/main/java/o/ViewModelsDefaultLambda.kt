/*
 * A no-argument callback that sends the owner's action handler a ScopedSelection. The selection
 * carries the stored ActionPayload and always uses PaymentScope.NEW_PAYMENT_SCOPE, whatever the
 * current state.
 */
package o

import shared.PaymentScope

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LiveData

internal class ViewModelsDefaultLambda(
    private val owner: ASN1OctetString,
    private val errorAnnotations: ActionPayload
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        submit()
    }

    fun submit() {
        val handler = owner.actionHandler()
        val payload = errorAnnotations
        val scope = PaymentScope.NEW_PAYMENT_SCOPE
        handler.invoke(ScreenAction.Flow.ScopedSelection(payload, scope))
    }
}
