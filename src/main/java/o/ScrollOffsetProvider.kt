package o

/** The provider of a scroll offset that its callbacks wait on. */
interface ScrollOffsetProvider {

    /** Whether the scroll has finished. */
    fun isFinished(): Boolean
}
