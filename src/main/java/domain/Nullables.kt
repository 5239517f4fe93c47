package domain

/** Helpers for values that may be null. */
object Nullables {

    /** [block] on both values when neither is null, else null. */
    inline fun <A : Any, B : Any, R> letBoth(first: A?, second: B?, block: (A, B) -> R): R? =
        if (first != null && second != null) block(first, second) else null
}
