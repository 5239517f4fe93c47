/*
 * Callback run on submit that either moves to confirmation or asks the screen to validate. When
 * the bank BIC and bank country are both known and the type is STANDARD or flag is set, it may
 * send a continue action first. It then builds a fresh validation and beneficiary model from the
 * field texts and sends a forward-to-confirmation action. Otherwise it sends the result of
 * validating two of the fields.
 */
package o

import shared.BeneficiaryType
import domain.InputFieldState

import ro.fenbeto.businessmodel.enrollment.response.ExternalIbanBicValidation
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel

@Suppress("LongParameterList")
internal class BeneficiarySubmitLambda(
    private val model: AccountBeneficiaryInfoModel,
    private val e: BeneficiaryType,
    private val flag: Boolean,
    private val cache: BeneficiaryInfoScreen,
    private val event: InputFieldState,
    private val event1: InputFieldState,
    private val flag1: Boolean,
    private val event2: InputFieldState,
    private val event3: InputFieldState,
    private val event4: InputFieldState,
    private val event5: InputFieldState,
    private val flag2: Boolean,
    private val list: List<String>,
    private val event6: InputFieldState,
    private val s: String
) : Function0<Unit> {
    override fun invoke() {
        // Both values must be non-null, and a SAVED_BENEFICIARY type passes only when flag is
        // true.
        if (model.externalIbanBicValidation.beneficiaryBankBic != null
            && model.externalIbanBicValidation.beneficiaryBankCountry != null
            && (e == BeneficiaryType.STANDARD || flag)
        ) {
            // With flag1 false, neither continue action is sent, but navigation below still runs.
            if (e == BeneficiaryType.SAVED_BENEFICIARY && flag1) {
                cache.onAction().invoke(BeneficiaryAction.Form.SavedBeneficiaryContinue.INSTANCE)
            } else if (flag1) {
                cache.onAction().invoke(BeneficiaryAction.Form.Continue.INSTANCE)
            }
            // The handler for the forward action comes from the dispatcher given the screen, not
            // from onAction.
            @Suppress("UNCHECKED_CAST")
            val function = MethodDispatcher.dispatch(
                arrayOf<Any?>(cache), 1598841046, -1598841035, System.identityHashCode(cache)
            ) as Function1<Any?, Any?>
            val name = model.name
            val iban = model.iban
            val external = model.external
            val currentAccountEnrolled = model.currentAccountEnrolled
            val text = event2.text()
            val text1 = event3.text()
            val text2 = event4.text()
            // Empty inputs are sent as missing values.
            val text3 = event.text().takeIf { it.isNotEmpty() }
            val text4 = event5.text().takeIf { it.isNotEmpty() }
            val text5 = event1.text().takeIf { it.isNotEmpty() }
            val validation = ExternalIbanBicValidation(flag2, list, text3, text2, text1, text, text4, text5)
            val text6 = event6.text()
            // Name, IBAN, the external flag and the enrollment flag come from the old model. The s
            // value and the event6 text fill fixed slots, and the rest are blank or false.
            val beneficiary = AccountBeneficiaryInfoModel(
                external, validation, iban, name, currentAccountEnrolled, s, "", "", text6, "", "", "", "", false
            )
            function.invoke(BeneficiaryAction.Navigation.Forward.Confirmation(beneficiary))
        } else {
            val function = cache.onAction()
            // Only event and event1 are checked on this path.
            val valid = BeneficiaryInfoScreen.validate(cache, event, event1)
            function.invoke(BeneficiaryAction.Form.Validated(valid))
        }
    }
}
