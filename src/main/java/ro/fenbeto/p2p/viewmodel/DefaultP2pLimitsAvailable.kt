/*
 * Predicate that answers with the limits field's orDefault(true) result.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Field
import domain.P2pLimits

val DefaultP2pLimitsAvailable: (Field<P2pLimits>) -> Boolean = { available -> available.orDefault(true) }
