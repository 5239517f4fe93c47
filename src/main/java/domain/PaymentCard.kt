package domain

/** A payment card of the user as the card screens pass it around: the parcelable card model. */
typealias PaymentCard = card.PaymentCard
