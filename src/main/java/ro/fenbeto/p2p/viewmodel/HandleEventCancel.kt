/*
 * Always yields the Dismiss action, whatever geoblocked field it receives.
 */
package ro.fenbeto.p2p.viewmodel

import domain.ConfirmP2pMoneyEvent
import domain.Field
import domain.GeoblockedError

val HandleEventCancel: (Field<GeoblockedError>) -> ConfirmP2pMoneyEvent.Action = { available -> ConfirmP2pMoneyEvent.Action.Dismiss }
