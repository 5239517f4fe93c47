package domain

/** Asks for the user's cards; [pollVirtualCards] waits until new virtual cards show up. */
data class CardsParams(val pollVirtualCards: Boolean)
