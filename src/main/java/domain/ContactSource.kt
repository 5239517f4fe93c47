package domain

/** Where the contacts of a transfer are taken from. */
object ContactSource {
    /** What the contacts access allows: reading the contacts or writing one. */
    sealed class Result {
        object Read : Result()

        object Write : Result()
    }
}
