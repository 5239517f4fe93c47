package domain

/** A list item told apart from the others by its id, under the name that the address list items import. */
typealias WorkerRunnable = base.IdentifiableModel
