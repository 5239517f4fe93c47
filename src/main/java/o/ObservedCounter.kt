package o

/** A counter whose current count the observing lambdas read. */
fun interface ObservedCounter {
    fun currentCount(): Int
}
