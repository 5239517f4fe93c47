/*
 * Maps any request-result value to the None effect, so this event produces no effect whatever the
 * result holds.
 */
package ro.fenbeto.p2p.viewmodel

import o.ParameterBuilder as Event
import shared.RequestResult
import shared.Value

internal object ConfirmP2pMoneyAccountViewModelHandleEvent13 : Function1<Value<RequestResult<*>>, Event.Effect> {
    override fun invoke(value: Value<RequestResult<*>>): Event.Effect {
        return Event.Effect.None
    }
}
