/*
 * Renders the free-text question shown when the profession is not listed: it builds the input
 * options, label and icon, plus two callbacks, then hands them all to
 * InputQuestionLayout.InputQuestion. Text edits reach the screen's handler as TextChanged actions.
 * Continuing sends ContinueClicked with the value read from the shared QuestionInputState at that
 * moment.
 */
package o

import shared.AppStrings

import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

internal object OtherProfessionContent {
    @Composable
    fun OtherProfessionInput(scope: moveGroupGapTo, event: QuestionInputState, host: ProfessionScreen) {
        val modifier = create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, getTransactionExecutor.ActivityViewModelLazyKt(20.0f))
        val onboarding_additional_user_data_other_profession_label = AppStrings.get(R.string.onboarding_additional_user_data_other_profession_label)
        val secure = AppStrings.get(R.string.onboarding_additional_user_data_other_profession_label)
        val ic_onboarding_up_arrow = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
        val baseOptions = getParentList.RemoteActionCompatParcelizer.IconCompatParcelizer()
        val keyboardType = getCurrentList.RemoteActionCompatParcelizer.ActivityViewModelLazyKtviewModels1()
        val imeAction = AsyncListDifferListListener.ActivityViewModelLazyKt.RemoteActionCompatParcelizer()
        // Copy of the default input options; the remaining settings keep their defaults
        val inputOptions = baseOptions.write(capitalization = GridLayoutManager.read.read(), keyboardType = keyboardType, imeAction = imeAction)
        // Keyed on host, so the text callback survives recomposition and is rebuilt only when a
        // different screen instance is passed.
        val remember = androidx.compose.runtime.remember(host) {
            StringChangeAdapter(host)
        }
        // The continue callback reads event only when invoked, so it reports the latest typed
        // value rather than one captured during composition.
        val onOtherContinueClicked = BooleanChangeAdapter(host, event)
        InputQuestionLayout.InputQuestion(modifier = modifier, title = onboarding_additional_user_data_other_profession_label, eventUpdateFlow = event, question = secure, icon = ic_onboarding_up_arrow, onInputChanged = remember, onContinue = onOtherContinueClicked, inputs = inputOptions)
    }
}
