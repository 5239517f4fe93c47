package domain

/** What the credit card limit increase identification screen asks of its view model; it asks nothing of it yet. */
interface CmsDetailsCallbacks
