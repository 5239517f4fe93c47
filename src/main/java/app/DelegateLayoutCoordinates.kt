/*
 * Adapts a NodeDelegate into LayoutCoordinates. Most queries go to the delegate's current
 * Coordinator, and a correction is added for where the delegate sits relative to its root
 * delegate. rootOffset computes that correction. toLocal, toWindow and toRoot pass it, together
 * with the incoming offset, through Offsets.dispatch. positionOf is the central conversion. It
 * works in whole-pixel integer offsets when both delegates share an ancestor delegate. Otherwise
 * it climbs to each side's root delegate and hands off to the roots' parent coordinators.
 */
package app

class DelegateLayoutCoordinates(
    private val delegate:
        NodeDelegate,
) : LayoutCoordinates {

    /**
     * The coordinator is not cached here: each call asks the delegate again, so every method below
     * works on whatever coordinator the delegate returns at that moment.
     */
    fun coordinator(): Coordinator =
        delegate.coordinator()

    /**
     * Size of this LayoutCoordinate.
     */
    override val size: Long
        get() = delegate.let { coordinator ->
            Sizes.of(
                coordinator.width(),
                coordinator.height()
            )
        }

    /**
     * Only legal while attached; otherwise check throws IllegalStateException with the message
     * below. The parent is found through the layout node's outer coordinator, not through this
     * coordinator. The result is null when that outer coordinator has no parent or the parent has
     * no delegate.
     */
    override fun parentCoordinates(): LayoutCoordinates? {
        check(isAttached()) { "LayoutCoordinate operations are only valid when isAttached is true" }
        return coordinator().layoutNode().outerCoordinator()
            .parent()
            ?.delegate()
            ?.coordinates()
    }

    /**
     * Attachment is decided entirely by the coordinator, so parentCoordinates follows the
     * coordinator's state.
     */
    override fun isAttached(): Boolean {
        return coordinator().isAttached()
    }

    // Offset between the root delegate's coordinates and this coordinator.
    private fun rootOffset(): Long {
        // Both positions are taken at a zero source offset, so their combination is only the
        // displacement between the root delegate and this coordinator. The first term goes through
        // positionOf, so the branch it takes depends on whether the root's coordinates are
        // DelegateLayoutCoordinates.
        val modifierCoordinator = DelegateTree.root(delegate)
        return Offsets.combine(
            positionOf(
                modifierCoordinator.coordinates(),
                Offsets.Companion.zero(),
            ),
            coordinator()
                .positionOf(
                    modifierCoordinator.coordinator(),
                    Offsets.Companion.zero(),
                ),
        )
    }

    /**
     * The coordinator converts first, and its result is then combined with rootOffset. The cast
     * holds only if dispatch returns a Long; any other value throws ClassCastException.
     */
    override fun toLocal(childOffset: Long): Long = Offsets.dispatch(
        arrayOf<Any?>(this.coordinator().toLocal(childOffset), rootOffset()),
        -2011932681,
        2011932683,
        System.currentTimeMillis().toInt(),
    ) as Long

    /**
     * Unlike toLocal, the input is combined with rootOffset first, and the coordinator converts
     * the combined value.
     */
    override fun toWindow(ancestorOffset: Long): Long = this.coordinator()
        .toWindow(
            Offsets.dispatch(
                arrayOf<Any?>(ancestorOffset, rootOffset()),
                -2011932681,
                2011932683,
                System.currentTimeMillis().toInt(),
            ) as Long
        )

    /**
     * Same order as toWindow: the offset is combined with rootOffset before the coordinator maps
     * it.
     */
    override fun toRoot(relativeToOffset: Long): Long =
        this.coordinator()
            .toRoot(
                Offsets.dispatch(
                    arrayOf<Any?>(relativeToOffset, rootOffset()),
                    -2011932681,
                    2011932683,
                    System.currentTimeMillis().toInt(),
                ) as Long
            )

    override fun positionOf(other: LayoutCoordinates, sourceOffset: Long): Long {
        return if (other is DelegateLayoutCoordinates) {
            // ourCoordinator holds the other side's delegate, while delegate is this side's. The
            // result is other's source point expressed in this side's space.
            val ourCoordinator = other.delegate
            // The other side's coordinator is notified before any of its positions are read.
            ourCoordinator.coordinator().notifyCoordinatesUsed()
            // The common ancestor is taken between the two coordinators and then mapped to its
            // delegate. A null delegate sends the work to the root-based path below.
            val commonAncestor = coordinator()
                .commonAncestor(ourCoordinator.coordinator())
                .delegate()

            if (commonAncestor != null) {
                // The common ancestor has a delegate: translate through it.
                val ourOffset = ourCoordinator.positionIn(commonAncestor)
                // Each axis of the source offset is rounded by Rounding.round, so fractions are
                // dropped and the rest of this branch stays in integer offsets.
                val positionInParent = IntOffsets.of(
                    Rounding.round(Offsets.x(sourceOffset)),
                    Rounding.round(Offsets.y(sourceOffset)),
                )
                // Other's position in the ancestor plus the rounded source. For example, (10,20)
                // plus a source of (3,5) gives (13,25).
                val positionInCommonAncestor = IntOffsets.of(
                    IntOffsetParts.x(ourOffset) + IntOffsetParts.x(positionInParent),
                    IntOffsetParts.y(ourOffset) + IntOffsetParts.y(
                        positionInParent,
                    ),
                )
                val theirOffset = delegate.positionIn(commonAncestor)
                // Subtracting this side's position in the ancestor gives the answer. Continuing
                // the example with this side at (4,4): (13,25) minus (4,4) is (9,21).
                val relativeToThem = IntOffsets.of(
                    IntOffsetParts.x(positionInCommonAncestor) - IntOffsetParts.x(theirOffset),
                    IntOffsetParts.y(positionInCommonAncestor) - IntOffsetParts.y(
                        theirOffset,
                    ),
                )
                // The integer result is converted back to the packed Long offset.
                OffsetConversions.of(
                    IntOffsetParts.x(relativeToThem),
                    IntOffsetParts.y(relativeToThem),
                )
            } else {
                // Translate each of the offsets up to its own root delegate and compute
                // the delta, then translate across the roots' parent coordinators.
                val ourRoot = DelegateTree.root(ourCoordinator)

                val ourOffset = ourCoordinator.positionIn(ourRoot)
                val ourPosition = ourRoot.position()

                // Other side's position inside its root delegate, plus that root's own position.
                val relativeToSourceAtOurRoot = IntOffsets.of(
                    IntOffsetParts.x(ourOffset) + IntOffsetParts.x(ourPosition),
                    IntOffsetParts.y(ourOffset) + IntOffsetParts.y(ourPosition),
                )

                val relativeToRootAtOurRoot = IntOffsets.of(
                    Rounding.round(Offsets.x(sourceOffset)),
                    Rounding.round(Offsets.y(sourceOffset)),
                )

                // The rounded source point is added, giving other's point relative to its root's
                // placement.
                val relativeToOurRoot = IntOffsets.of(
                    IntOffsetParts.x(relativeToSourceAtOurRoot) + IntOffsetParts.x(relativeToRootAtOurRoot),
                    IntOffsetParts.y(relativeToSourceAtOurRoot) + IntOffsetParts.y(relativeToRootAtOurRoot),
                )

                // The same sum is built for this side, so subtracting it leaves the point relative
                // to this side.
                val theirRoot =
                    delegate.let { coordinator ->
                        val positionInRoot = coordinator.positionIn(DelegateTree.root(coordinator))
                        val translationToRoot = DelegateTree.root(coordinator).position()
                        IntOffsets.of(
                            IntOffsetParts.x(positionInRoot) + IntOffsetParts.x(
                                translationToRoot,
                            ),
                            IntOffsetParts.y(positionInRoot) + IntOffsetParts.y(
                                translationToRoot,
                            ),
                        )
                    }
                val relativeToTheirRoot = IntOffsets.of(
                    IntOffsetParts.x(relativeToOurRoot) - IntOffsetParts.x(theirRoot),
                    IntOffsetParts.y(relativeToOurRoot) - IntOffsetParts.y(theirRoot),
                )

                // The !! operators require both roots' coordinators to have a parent; a missing
                // parent throws NullPointerException. The last hop asks this root's parent to
                // locate the point given in the other root's parent space.
                val theirRootParent = DelegateTree.root(delegate).coordinator().parent()!!
                val ourRootParent = ourRoot.coordinator().parent()!!
                theirRootParent.positionOf(
                    ourRootParent,
                    OffsetConversions.of(
                        IntOffsetParts.x(relativeToTheirRoot),
                        IntOffsetParts.y(relativeToTheirRoot),
                    ),
                )
            }
        } else {
            // Here other is a plain LayoutCoordinates. First this side locates its root delegate's
            // layout coordinates. Then the root's coordinator, as LayoutCoordinates, locates other
            // at zero, and the two values are merged through Offsets.dispatch.
            val ourRoot = DelegateTree.root(delegate)

            val triple = positionOf(ourRoot.layoutCoordinates(), sourceOffset)

            val triplePos = ourRoot
                .coordinator()
                .asLayoutCoordinates()
                .positionOf(
                    other,
                    Offsets.Companion.zero(),
                )

            Offsets.dispatch(
                arrayOf<Any?>(triple, triplePos),
                -2011932681,
                2011932683,
                System.currentTimeMillis().toInt(),
            ) as Long
        }
    }

    /**
     * Bounds come entirely from the coordinator; unlike the offset conversions, no root correction
     * is applied.
     */
    override fun boundsOf(other: LayoutCoordinates, clipBounds: Boolean): Bounds {
        return this.coordinator().boundsOf(other, clipBounds)
    }

    /**
     * matrix is passed straight to the coordinator, with no root correction.
     */
    override fun transformFrom(other: LayoutCoordinates, matrix: FloatArray) {
        this.coordinator().transformFrom(other, matrix)
    }
}
