package o

// Maps the stored ids to Unit.
internal object IgnoreResult : (List<Long>) -> Unit {

    /**
     * The ids are dropped, so an empty list and a full one look alike.
     */
    override fun invoke(ids: List<Long>) {
    }
}
