package shared

/** A payment card (holder, number, expiry, CVV): the card model of package core under this name. */
typealias PaymentCard = core.PaymentCard
