package o

/** What the non-BT cards update overlay asks of its view model; it asks nothing of it yet. */
interface NonBTCardsUpdateOverlayContract
