/*
 * Applies a transaction-type selection to the view state. The event is cast to
 * TransactionTypesSelected, and its codes and first label are copied into a new ActualState along
 * with a copy of the state's Mapper that carries an empty list. When the selected labels include
 * transactionTypeLabelAlt, otherTransactionType fills both an ActualState field and a UiEvent;
 * otherwise both get an empty string. The new state and the event are then passed into two slots
 * of ViewState.copyWith.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.ActualState
import domain.CmsDetailsContract
import domain.Mapper
import domain.Resource
import domain.UiEvent
import domain.ViewState

internal class HandleEventTransactionType(
    private val actualState: ActualState,
    private val event: CmsDetailsContract.Event,
    private val transactionTypeLabelAlt: String,
    private val otherTransactionType: String,
) : Function1<ViewState, ViewState> {
    override fun invoke(of: ViewState): ViewState {
        val aMixArg = actualState
        // The event must be a TransactionTypesSelected; any other subtype makes this cast throw
        // ClassCastException.
        val xParam = (event as CmsDetailsContract.Event.TransactionTypesSelected).codes()
        val urlValue = actualState
        // The label field takes the first selected label, or an empty string when none is
        // selected; for example, labels [A, B] give A and [] gives "".
        val builder = ActualState.copyWith(
            aMixArg,
            xParam, false,
            false,
            Mapper.copyWith(
                ActualState.dispatch(arrayOf<Any?>(urlValue), 594614147, -594614147, System.identityHashCode(urlValue)) as Mapper,
                null,
                emptyList(),
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                null, 2045,
            ),
            null,
            null,
            false,
            null,
            if (!(
                event as CmsDetailsContract.Event.TransactionTypesSelected
                ).labels().isEmpty()
            ) {
                (event as CmsDetailsContract.Event.TransactionTypesSelected).labels().first()
            } else {
                ""
            },
            if ((
                    event as CmsDetailsContract.Event.TransactionTypesSelected
                ).labels().contains(transactionTypeLabelAlt)
            ) {
                otherTransactionType
            } else {
                ""
            },
            246,
        )
        val available =
            Resource(
                builder, null, false, null, false, 30,
            )
        val available1: Resource<*>
        // This repeats the membership test used in the builder, so the UiEvent text and the
        // ActualState field agree: both hold otherTransactionType or both are empty.
        if ((event as CmsDetailsContract.Event.TransactionTypesSelected).labels().contains(transactionTypeLabelAlt)) {
            val event =
                UiEvent(
                    otherTransactionType,
                    false,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null, 508,
                )
            available1 = Resource(event, null, false, null, false, 30)
        } else {
            val event1 =
                UiEvent(
                    "",
                    false,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null, 508,
                )
            available1 =
                Resource(
                    event1, null,
                    false,
                    null,
                    false,
                    30,
                )
        }
        // Only the new actual state and the text event are supplied; the other slots are passed as
        // null.
        return ViewState.copyWith(
            of,
            null,
            null,
            available,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            available1, 65531,
        )
    }
}
