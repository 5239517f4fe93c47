/*
 * True when the pending-request field is either loading or available.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Field
import domain.PendingRequest

val HandleEventRequestCheck: (Field<PendingRequest>) -> Boolean = { available -> available.isLoading || available.isAvailable }
