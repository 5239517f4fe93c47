package o

/** What the card delivery agency picker asks of its view model; it asks nothing of it yet. */
interface HasSavedState
