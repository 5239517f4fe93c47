/*
 * Carries one payment request as read-only fields, each with a default, so callers pass only what
 * they know.
 */
package o

import domain.PaymentMode

import ro.fenbeto.businessmodel.p2p.model.PhoneNumber

/**
 * With no arguments, mode is P2P, status SENT and kind UNKNOWN; phone and reference start null,
 * but nullable extra and note start empty.
 */
class PaymentRequest(
    val mode: PaymentMode = PaymentMode.P2P,
    val code: Int = 0,
    val name: String = "",
    val label: String = "",
    val tag: String = "",
    val title: String = "",
    val phone: PhoneNumber? = null,
    val timestamp: Long = 0L,
    val reference: String? = null,
    val description: String = "",
    val status: PaymentStatus = PaymentStatus.SENT,
    val kind: PaymentKind = PaymentKind.UNKNOWN,
    val extra: String? = "",
    val note: String? = "",
    val reason: String = "",
    val detail: String = "",
    val footer: String = "",
)
