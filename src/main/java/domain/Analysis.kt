package domain

/** Runs [block] with [first] and [second] when both are set; gives null, running nothing, when either is null. */
inline fun <A : Any, B : Any, R> analysis(first: A?, second: B?, block: (A, B) -> R): R? =
    if (first != null && second != null) block(first, second) else null
