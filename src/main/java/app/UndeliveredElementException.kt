package app

/** Thrown when the handler for an element that was never delivered fails; [cause] is its failure. */
class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)
