/*
 * Offers three dismiss routes: invoke sends Evidence.Action.Dismiss through parser, perform sends
 * Dismissed to the fragment's sink, and dispatch sends the beneficiary Dismissed event to the
 * screen.
 */
package app

import kotlin.jvm.internal.Lambda

internal class DismissAction(private val parser: PaymentActions, private val fragment: EnrollmentFragment, private val screen: AccountTransferScreen) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        emitDismiss()
        return Unit
    }

    fun emitDismiss() {
        parser.eventHandler().invoke(Evidence.Action.Dismiss)
    }

    fun perform() {
        fragment.eventSink()(
            EnrollmentEvents.Event.Dismissed
        )
    }

    fun dispatch() {
       screen.eventHandler().invoke(TransferUiEvent.Beneficiary.Dismissed)
    }
}
