/*
 * Builds a details effect from a captured event when applied to a boolean field state; the field
 * state argument is ignored. Every value comes from the event, which must be an Event.Details, or
 * the first cast throws ClassCastException.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.FieldState
import o.GenericHybridParameters
import o.NfcHostViewModel_Factory_Impl

private class InvestmentsTabViewModelHandleEvent4(
    private val event: GenericHybridParameters.Event,
) : Function1<FieldState<Boolean>, GenericHybridParameters.Effect> {
    /**
     * Arguments are button, button text, top and bottom text resources, then the factory; the
     * final cast to NfcHostViewModel_Factory_Impl fails if dispatch returns any other type.
     */
    override fun invoke(it: FieldState<Boolean>): GenericHybridParameters.Effect =
        GenericHybridParameters.Effect
            .Details(
                (event as GenericHybridParameters.Event.Details).button,
                (event as GenericHybridParameters.Event.Details).buttonText,
                (event as GenericHybridParameters.Event.Details).topTextRes,
                (event as GenericHybridParameters.Event.Details).bottomTextRes,
                // the factory is read through the event's generated accessor
                GenericHybridParameters.Event.Details.dispatch(
                    arrayOf<Any?>(event as GenericHybridParameters.Event.Details),
                    136984067,
                    -136984067,
                    System.identityHashCode(event),
                ) as NfcHostViewModel_Factory_Impl,
            )
}
