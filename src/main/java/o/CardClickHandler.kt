/*
 * Handles a tap on the pick-card button: when the component's top-up availability equals
 * TopUpAvailability.Available.instance it passes a ChildCardSelectedAction for the shared card Ref
 * to module.perform, otherwise it emits UiEvent.Message.TopUpUnavailable through
 * component.onEvent().
 */
package o


import com.insidesecure.hce.MatrixHCECard
import kotlin.jvm.internal.Ref

internal class CardClickHandler(
    private val component: RestrictedDocumentSelectionHostComponent,
    private val module: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule,
    private val card: Ref.ObjectRef<MatrixHCECard?>
) : Function0<Unit> {
    override fun invoke() {
        if (RestrictedDocumentSelectionHostComponent.topUpAvailability(component) == TopUpAvailability.Available.instance) module.perform(
            ChildCardSelectedAction(
                card = card,
                component = component
            )
        )
        else component.onEvent().invoke(
            UiEvent.Message.TopUpUnavailable.instance
        )
    }
}
