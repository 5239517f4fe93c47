/*
 * Turns card-screen events into screen actions, effects or navigation once the base handler has
 * seen each event. handleEvent first calls the base handler, then dispatches on the event type.
 * Most branches pass an Action to actionHandler(), a reset goes through effectHandler(), and the
 * details click goes through ScreenRouter with navigator(). Card add and update events also write
 * a log entry, made from looked-up strings and the card's four-digit PAN, before they update
 * state.
 */
package app

import app.CardContract.Event
import app.CardScreen.Action
import app.CardScreen.Effect

class CardEventHandler : BaseEventHandler() {
    override suspend fun handleEvent(event: Event) {
        // The base handler runs first for every event, including the Idle and unmatched events
        // that are ignored below.
        super.handleEvent(event)
        when (event) {
            is Event.CloseClicked -> {
                actionHandler().invoke(Action.Close)
            }
            is Event.FilterSelected -> {
                // Unknown filter names fall back to ALL
                val filter = try {
                    // valueOf matches constant names exactly and is case-sensitive, so a
                    // lower-case name such as "all" throws and also ends up as ALL.
                    TransactionList.Filter.valueOf(event.filterName)
                } catch (e: IllegalArgumentException) {
                    null
                } ?: TransactionList.Filter.ALL

                actionHandler().invoke(Action.ApplyFilter(filter))
            }
            is Event.TabSelected -> {
                actionHandler().invoke(
                    Action.SelectTab(event.tab)
                )
            }
            is Event.DetailsClicked -> {
                // A new router is built from navigator() on each click instead of being kept
                // between clicks.
                ScreenRouter.create(navigator()).route().open(13)
            }
            is Event.LoadingStarted -> actionHandler().invoke(
                Action.UpdateState(
                    true
                )
            )
            is Event.Failed -> {
                actionHandler().invoke(
                    Action.ShowError(
                        true,
                        event.message
                    )
                )
            }
            is Event.CardAdded -> {
                val fourDigitPan = event.card.getFourDigitPan()
                // buildLookupString writes its result into slot 0 of this one-element array, and
                // the cast below throws if that slot holds null or a non-String.
                val prefix = arrayOfNulls<Any>(1)
                buildLookupString(42, '\u14e9', 946, prefix)
                // intern returns the pooled copy of the prefix, which is then joined with the last
                // four digits.
                val message = (prefix[0] as String).intern() + fourDigitPan
                val tag = arrayOfNulls<Any>(1)
                buildLookupString(7, '\uaad9', 988, tag)
                EventLog.log((tag[0] as String).intern(), message)

                // isCredit is true only when cardTypeOf gives CREDIT.
                actionHandler().invoke(
                    Action.UpdateState(
                        isSuccess = true,
                        isCredit = cardTypeOf(event.card) == CardType.CREDIT
                    )
                )
            }
            is Event.CardUpdated -> {
                val fourDigitPan = event.card.getFourDigitPan()
                val prefix = arrayOfNulls<Any>(1)
                // The prefix comes from different arguments than in CardAdded, while the tag
                // lookup is the same.
                buildLookupString(41, '\u0000', 995, prefix)
                val message = (prefix[0] as String).intern() + fourDigitPan
                val tag = arrayOfNulls<Any>(1)
                buildLookupString(7, '\uaad9', 988, tag)
                EventLog.log((tag[0] as String).intern(), message)

                // The header action is sent before the activation hint and the success state, so
                // the handler receives them in that order.
                actionHandler()
                    .invoke(
                        Action.ShowHeader(
                            CardHeader(
                                cardLabel(event.card),
                                isActive(event.card)
                            )
                        )
                    )

                when {
                    // The hint is sent only for a card that is activatable but not active, and no
                    // hint action is sent otherwise.
                    isActivatable(event.card) &&
                        !isActive(event.card)
                    -> {
                        actionHandler().invoke(
                            Action.ShowActivationHint(
                                true
                            )
                        )
                    }
                }

                actionHandler().invoke(
                    Action.UpdateState(
                        isSuccess = true
                    )
                )
            }
            is Event.Idle -> {}
            else -> {
                // Events that none of these branches match are ignored.
                when (event) {
                    is Event.ResetRequested -> {
                        effectHandler().invoke(
                            Effect.Navigation.Reset()
                        )
                    }
                    is Event.RefreshStarted -> {
                        // This sends the same UpdateState(true) that LoadingStarted sends.
                        actionHandler().invoke(
                            Action.UpdateState(
                                true
                            )
                        )
                    }
                    is Event.RefreshRequested -> {
                        actionHandler().invoke(
                            Action.Refresh
                        )
                    }
                    is Event.RetryRequested -> actionHandler().invoke(
                        Action.Retry
                    )
                    else -> {}
                }
            }
        }
    }
}
