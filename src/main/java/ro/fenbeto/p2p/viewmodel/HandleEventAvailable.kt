/*
 * Yields true while loading, otherwise the cards field's invoke() result.
 */
package ro.fenbeto.p2p.viewmodel

import domain.Field
import core.PaymentCard

val HandleEventAvailable: (Field<List<PaymentCard>>) -> Boolean = { available -> available.isLoading || available() }
