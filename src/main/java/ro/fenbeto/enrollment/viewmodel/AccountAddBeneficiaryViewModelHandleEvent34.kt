/*
 * Builds the next view state once a name-match result arrives for a NameEntered event, reading
 * both the previous state and the view model's current state. Both branches build the same four
 * pieces and merge them into the old state with one copyWith call: a rebuilt name input, a
 * text-match flag, a match flag and an IBAN-and-alias validity flag. The branches differ only in
 * the name input's error and the value of the match flag.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AddBeneficiaryContract
import common.AddBeneficiaryViewState
import common.FormField
import common.InputError
import common.TextInput
import kotlin.jvm.internal.Lambda

/**
 * Applies the result of the name check to the view state: on a mismatch the name input is flagged
 * with [InputError.MISMATCH_SANB_AND_INPUTTED_TEXT], otherwise its error is cleared.
 */
internal class AccountAddBeneficiaryViewModelHandleEvent34(
    private val parcelizerEvent: AddBeneficiaryContract.Event,
    private val viewModel: AccountAddBeneficiaryViewModel
) : Lambda<AddBeneficiaryViewState>(2), (AddBeneficiaryViewState, FormField<Boolean>) -> AddBeneficiaryViewState {

    /**
     * Both branches cast the stored event to NameEntered, so this lambda must only be built for
     * that event type; any other event makes the cast throw ClassCastException.
     */
    override fun invoke(oldState: AddBeneficiaryViewState, nameMatch: FormField<Boolean>): AddBeneficiaryViewState {
        val newState: AddBeneficiaryViewState
        // The match result decides only the name input's error and the match flag; the text-match
        // and IBAN-and-alias flags are computed the same way in both branches.
        if (!nameMatch.value()) {
            val nameInput = TextInput.copyWith(
                oldState.nameField().value() as TextInput,
                null,
                true,
                false,
                false,
                null,
                InputError.MISMATCH_SANB_AND_INPUTTED_TEXT,
                null,
                null,
                null,
                477)
            val nameField = FormField<TextInput>(nameInput, null, false, null, false, 30)
            // The text-match flag is true only when the entered text equals the value of the field
            // fetched from oldState and is also non-empty, so an empty entry never counts as a
            // match, even when that field is empty too.
            val textMatches = (parcelizerEvent as AddBeneficiaryContract.Event.NameEntered).text() ==
                    (AddBeneficiaryViewState.callMember(arrayOf<Any?>(oldState), -1195844138, 1195844138,
                        System.identityHashCode(oldState)) as FormField<*>).value() &&
                    ((parcelizerEvent as AddBeneficiaryContract.Event.NameEntered).text() as CharSequence).length > 0
            val textMatchField = FormField<Boolean>(textMatches, null, false, null, false, 30)
            // The match flag follows the branch taken: false here, true in the other branch.
            val matchField = FormField<Boolean>(false, null, false, null, false, 30)
            val ibanAndAliasField: FormField<Boolean>
            // The treasury check and the CNP/CUI text come from the view model's current state,
            // not from oldState, so they reflect whatever state the view model holds when this
            // lambda runs.
            if (AccountAddBeneficiaryViewModel.isTreasuryIban(((viewModel.getViewState().current() as AddBeneficiaryViewState)
                    .ibanField().value() as TextInput).text())) {
                // treasury accounts also need the second identification field filled in
                val ibanAndAliasValid = viewModel.isIbanAndAliasValid(oldState) &&
                        (((viewModel.getViewState().current() as AddBeneficiaryViewState).cnpCuiField().value() as TextInput)
                            .text() as CharSequence).length > 0
                // Example: for a treasury IBAN with a valid IBAN and alias but an empty CNP/CUI
                // text, this flag is false, while a non-treasury IBAN in the same state gets true.
                ibanAndAliasField = FormField<Boolean>(ibanAndAliasValid, null, false, null, false, 30)
            } else {
                ibanAndAliasField = FormField<Boolean>(viewModel.isIbanAndAliasValid(oldState), null, false, null, false, 30)
            }
            // Only the match, IBAN-and-alias, text-match and name fields are passed; every other
            // field argument is null.
            newState = AddBeneficiaryViewState.copyWith(oldState, null, matchField, null, null, null, null, null, null,
                ibanAndAliasField, null, textMatchField, null, null, nameField, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 134208253)
        } else {
            // Compared with the mismatch branch, the second argument is false instead of true and
            // the error argument is null instead of MISMATCH_SANB_AND_INPUTTED_TEXT.
            val nameInput = TextInput.copyWith(
                oldState.nameField().value() as TextInput,
                null,
                false,
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                509)
            val nameField = FormField<TextInput>(nameInput, null, false, null, false, 30)
            val textMatches = (parcelizerEvent as AddBeneficiaryContract.Event.NameEntered).text() ==
                    (AddBeneficiaryViewState.callMember(arrayOf<Any?>(oldState), -1195844138, 1195844138,
                        System.identityHashCode(oldState)) as FormField<*>).value() &&
                    ((parcelizerEvent as AddBeneficiaryContract.Event.NameEntered).text() as CharSequence).length > 0
            val textMatchField = FormField<Boolean>(textMatches, null, false, null, false, 30)
            val matchField = FormField<Boolean>(true, null, false, null, false, 30)
            val ibanAndAliasField: FormField<Boolean>
            if (AccountAddBeneficiaryViewModel.isTreasuryIban(((viewModel.getViewState().current() as AddBeneficiaryViewState)
                    .ibanField().value() as TextInput).text())) {
                // treasury accounts also need the second identification field filled in
                val ibanAndAliasValid = viewModel.isIbanAndAliasValid(oldState) &&
                        (((viewModel.getViewState().current() as AddBeneficiaryViewState).cnpCuiField().value() as TextInput)
                            .text() as CharSequence).length > 0
                ibanAndAliasField = FormField<Boolean>(ibanAndAliasValid, null, false, null, false, 30)
            } else {
                ibanAndAliasField = FormField<Boolean>(viewModel.isIbanAndAliasValid(oldState), null, false, null, false, 30)
            }
            newState = AddBeneficiaryViewState.copyWith(oldState, null, matchField, null, null, null, null, null, null,
                ibanAndAliasField, null, textMatchField, null, null, nameField, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 134208253)
        }
        return newState
    }
}
