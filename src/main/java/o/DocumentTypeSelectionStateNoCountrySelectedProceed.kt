/*
 * Handles the proceed action for the no-country selection state. proceed checks the state's access
 * mode: when it requires authorization, it hands a submit lambda to the security policy; otherwise
 * it sends the Next navigation event through the state's callback. The submit lambda reads the
 * current document type and country from the screen state obtained by dispatch. It converts the
 * document type into a pair through another dispatch and sends a Submit action carrying the
 * country code and both parts of the pair.
 */
package o

import capture.DocumentSelectionState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Built by proceed as the callback passed to securityPolicy.authorize.
 */
internal class DocumentTypeSelectionStateNoCountrySelectedProceedAuthorized internal constructor(
    private val selected: DocumentTypeSelectionStateNoCountrySelected
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        submit()
    }

    @Suppress("UNCHECKED_CAST")
    fun submit() {
        // The current document type, which may be null, is turned into a pair of a nullable
        // DocumentTypeOption and a nullable String; this dispatch takes the current time as its
        // last argument instead of an identity hash.
        val pair = DocumentTypeSelectionStateNoCountrySelected.dispatch(arrayOf<Any?>(selected,
                (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(selected),
                    -1157186570, 1157186579, System.identityHashCode(selected))
                    as DocumentSelectionState as FinalScreenPresenter).documentType().current() as DocumentTypeOption?),
            1105650856, -1105650855, System.currentTimeMillis().toInt()) as Pair<*, *>
        val onEvent = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(selected),
            1598841046, -1598841035, System.identityHashCode(selected)) as Function1<Any?, *>
        // The screen state is fetched a second time rather than reused; a null country gives a
        // null countryCode, which Submit receives as is.
        val country = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(selected),
                -1157186570, 1157186579, System.identityHashCode(selected))
                as DocumentSelectionState as FinalScreenPresenter).country().current() as CountryOption?
        val countryCode = country?.code()
        val first = pair.first as DocumentTypeOption?
        val second = pair.second as String?
        onEvent.invoke(DocumentTypeUIModel.Action.Card.Submit(countryCode, first, second))
    }
}

internal class DocumentTypeSelectionStateNoCountrySelectedProceed internal constructor(
    private val selected: DocumentTypeSelectionStateNoCountrySelected,
    private val securityPolicy: _ro_fenbeto_enrollment_viewmodel_SecurityPolicyViewModel_HiltModules_KeyModule
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        proceed()
    }

    fun proceed() {
        // Any access mode other than RequiresAuthorization goes straight to Next without
        // submitting.
        if (DocumentTypeSelectionStateNoCountrySelected.accessMode(selected) ==
                OnfidoActivityExternalSyntheticLambda12.RequiresAuthorization) {
            securityPolicy.authorize(DocumentTypeSelectionStateNoCountrySelectedProceedAuthorized(selected))
        } else {
            selected.access001().invoke(DocumentTypeUIModel.Navigation.Next)
        }
    }
}
