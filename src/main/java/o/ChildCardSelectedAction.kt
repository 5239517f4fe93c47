/*
 * Turns the card chosen on the top-up screen into an add-money navigation event. It reads the card
 * from the Ref that PickCardButtonContent fills, takes the child card's fields from the
 * component's KiddoTopUpState and the chosen card's fields through SHA1SHA1Mac, packs both sets
 * into a KiddoU14ParentAddMoneyModel and sends it, with the state's transfer type, to a callback
 * fetched from the component.
 */
package o


import com.insidesecure.hce.MatrixHCECard
import kotlin.jvm.internal.Ref
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel
import ro.fenbeto.commons.model.kiddo.KiddoU14TransferType

internal class ChildCardSelectedAction(
    private val card: Ref.ObjectRef<MatrixHCECard?>,
    private val component: RestrictedDocumentSelectionHostComponent
) : Function0<Unit> {
    override fun invoke() {
        // The Ref is read when the action runs, not when it was built; if it is still null, for
        // example because the cards list was empty at composition, the action returns without
        // sending anything.
        val selected = card.element ?: return
        val function = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(component),
            1598841046,
            -1598841035,
            System.identityHashCode(component)
        ) as Function1<Any?, Any?>
        // Each child-card field comes from its own dispatch call with identical arguments, and
        // every result is cast to KiddoTopUpState, so a result of another type throws
        // ClassCastException here.
        val childCardUuid = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(component),
            -1157186570,
            1157186579,
            System.identityHashCode(component)
        ) as KiddoTopUpState).childCard().childCardUuid
        val childCardInstanceUuid = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(component),
            -1157186570,
            1157186579,
            System.identityHashCode(component)
        ) as KiddoTopUpState).childCard().childCardInstanceUuid
        val childCardCurrency = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(component),
            -1157186570,
            1157186579,
            System.identityHashCode(component)
        ) as KiddoTopUpState).childCard().childCardCurrency
        val childCardScheme = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(component),
            -1157186570,
            1157186579,
            System.identityHashCode(component)
        ) as KiddoTopUpState).childCard().childCardScheme
        val childCardImageUrl = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(component),
            -1157186570,
            1157186579,
            System.identityHashCode(component)
        ) as KiddoTopUpState).childCard().childCardImageUrl
        val childCardStatus = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(component),
            -1157186570,
            1157186579,
            System.identityHashCode(component)
        ) as KiddoTopUpState).childCard().childCardStatus
        val cardUuid = SHA1SHA1Mac.cardUuid(selected)
        // Unlike the other selected-card fields, the instance uuid comes through dispatch with the
        // current time truncated to Int as its last argument, and the result must be a String.
        val cardInstanceUuid = SHA1SHA1Mac.dispatch(
            arrayOf<Any?>(selected),
            1096480039,
            -1096480036,
            System.currentTimeMillis().toInt()
        ) as String
        val cardCurrency = SHA1SHA1Mac.cardCurrency(selected)
        val cardScheme = SHA1SHA1Mac.cardScheme(selected)
        // Arguments are positional: the six child-card values come first, then the four
        // selected-card values, then two empty strings.
        val model = KiddoU14ParentAddMoneyModel(
            childCardUuid,
            childCardInstanceUuid,
            childCardCurrency,
            childCardScheme,
            childCardImageUrl,
            childCardStatus,
            cardUuid,
            cardInstanceUuid,
            cardCurrency,
            cardScheme,
            "",
            ""
        )
        val state = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(component),
            -1157186570,
            1157186579,
            System.identityHashCode(component)
        ) as KiddoTopUpState
        val type = KiddoTopUpState.dispatch(
            arrayOf<Any?>(state),
            1163717535,
            -1163717535,
            System.identityHashCode(state)
        ) as KiddoU14TransferType
        function.invoke(UiEvent.Navigation.Kiddo.AddMoney(model, type))
    }
}
