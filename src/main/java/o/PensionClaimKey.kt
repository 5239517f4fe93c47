package o

/** A pension claim as [ClaimKeyComparator] orders it: invoke() gives its sort key (a Comparable, or null). */
fun interface PensionClaimKey {
    fun invoke(): Any?
}
