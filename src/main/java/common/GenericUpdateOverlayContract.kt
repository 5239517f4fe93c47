package common

/** What the update overlay asks of its view model; it asks nothing of it yet. */
interface GenericUpdateOverlayContract
