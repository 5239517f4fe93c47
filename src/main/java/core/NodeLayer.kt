package core

/**
 * One layer of a [TrackedNode]; layers wrap each other from the inner layer outwards.
 */
internal interface NodeLayer {
    /** The layer that wraps this one, or null for the outermost layer. */
    fun outerLayer(): NodeLayer?
}
