/*
 * Opens the PEP function selection dialog when invoked. It combines the current options, the
 * current selection, a title string and a Close action into one OptionDialogRequest, then sends it
 * through the screen's navigation handler.
 */
package o

import common.NavigationEvent

import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class AdditionalUserDataScreenOnBackPressedShowPepFunctionDialog internal constructor(
    internal val screen: AdditionalUserDataScreen,
    internal val optionsState: FunctionOptionsState,
    internal val selectionHolder: SelectedOptionHolder
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        showPepFunctionDialog()
    }

    fun showPepFunctionDialog() {
        val navigate = screen.navigationHandler()
        val options: List<FunctionOption> = optionsState.options().items()
        // The holder returns a function, and calling it reads the selection at click time rather
        // than when the lambda was built.
        val selected: FunctionOption = selectionHolder.selection().invoke()
        val action: PepDialogEvents.Action = PepDialogEvents.Action.Close.INSTANCE
        val request = OptionDialogRequest(selected,
                R.string.onboarding_additional_user_data_pep_function_dialog_title, null, action, 4)
        navigate.invoke(NavigationEvent.Dialog.SelectOption(options, request))
    }
}
