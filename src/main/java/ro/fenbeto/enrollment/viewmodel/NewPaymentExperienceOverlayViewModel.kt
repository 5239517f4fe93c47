/*
 * Launches the use case that marks the new payment experience overlay as shown.
 */
package ro.fenbeto.enrollment.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.InjectConstructor
import domain.MarkNewPaymentExperienceShownUseCase
import domain.NewPaymentExperienceContract
import domain.NewPaymentExperienceView
import domain.currentView

class NewPaymentExperienceOverlayViewModel
@InjectConstructor
constructor(
	private val markNewPaymentExperienceShownUseCase: MarkNewPaymentExperienceShownUseCase,
) : DataModelViewModel<NewPaymentExperienceView>(),
	NewPaymentExperienceContract {
	override fun markNewPaymentExperienceOverlayShown() {
		// The use case result is ignored, and the callback only calls currentView(), passing
		// nothing to the view.
		markNewPaymentExperienceShownUseCase.launch(this) { ignored ->
			currentView()
		}
	}
}
