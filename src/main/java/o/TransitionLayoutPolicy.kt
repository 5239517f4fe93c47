/*
 * Reads the before lock, has the source write a packed size for the transition's target name,
 * reads the after lock, then lays out using that width and height.
 */
package o

class TransitionLayoutPolicy(
    private val beforeLock: Lockable,
    private val source: TransitionSource,
    private val start: GroupNameProvider,
    private val afterLock: Lockable
): SharedElementTargetNames {

    private val write = 257

    override fun provide(
        transition: SharedElementEnterTransition,
        list: List<SharedElementSourceNames>,
        l: Long
    ): TransitionResult {
        beforeLock.read()
        // The cast throws ClassCastException if the provider is not a GroupName.
        val size = source.write(l, transition.targetName(), start as GroupName, list, write)
        afterLock.read()
        return transition.layout(
            PackedSize.width(size),
            PackedSize.height(size),
            TransitionListMapper(source, list)
        )
    }
}
