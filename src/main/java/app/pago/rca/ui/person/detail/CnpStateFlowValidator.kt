/*
 * Wraps a bound reference to PersonDetailViewModel.getCnpValidator as a two-argument function, so
 * a CNP text flow and an error flow can be turned into an EditTextFieldValidator.
 */
package app.pago.rca.ui.person.detail

import app.pago.fieldvalidator.validators.EditTextFieldValidator
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class CnpStateFlowValidator(receiver: Any) :
    FunctionReference(
        2,
        receiver,
        PersonDetailViewModel::class.java,
        "getCnpValidator",
        "getCnpValidator(Lkotlinx/coroutines/flow/StateFlow;Lkotlinx/coroutines/flow/MutableStateFlow;)Lapp/pago/fieldvalidator/validators/EditTextFieldValidator;",
        0
    ),
    Function2<StateFlow<String>, MutableStateFlow<Int?>, EditTextFieldValidator> {
    override fun invoke(
        cnpFlow: StateFlow<String>,
        errorFlow: MutableStateFlow<Int?>
    ): EditTextFieldValidator =
        (boundReceiver as PersonDetailViewModel).getCnpValidator(cnpFlow, errorFlow)
}
