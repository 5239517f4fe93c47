package app

import androidx.compose.runtime.Composable
import o.CreatePublicKeyCredentialException
import o.SnapshotStateMap
import o.TLVInputState

/**
 * Item provider over intervals of items.
 * Each call to [ActivityViewModelLazyKt] with an offset takes the first item of the
 * first non-empty interval and reports it together with a direction derived from that offset.
 */
class TlvValueProcessor(
    private val intervals: ItemIntervals<ItemInterval>,
    private val remoteCallback: CreatePublicKeyCredentialException<SwipeEvent>,
    // Receives the removed item and the direction
    private val onItem: ((Any, SwipeDirection) -> Unit)?,
    // Receives both offsets and the direction derived from the first one
    private val onChunk: ((Float, Float, SwipeDirection) -> Unit)?
) : TLVInputState {

    private val itemProvider: SnapshotStateMap =
        ItemProviders.create(intervals, ItemContents.shared.write())

    override fun IconCompatParcelizer(
        f: Float,
        f2: Float
    ) {
        val currentOrientation = directionFor(f)
        onChunk?.invoke(f, f2, currentOrientation)
    }

    override fun ActivityViewModelLazyKt(f: Float): Boolean {
        val currentOrientation = directionFor(f)
        val size: Int = intervals.read()
        for (i in 0 until size) {
            val interval: ItemInterval = intervals.intervalAt(i).value()
            val value = interval.items()
            if (value.isNotEmpty()) {
                val nextItem = value.removeAt(0) // Remove from the list

                // Pass the extracted item and direction to the callback
                onItem?.invoke(nextItem, currentOrientation)

                remoteCallback.read(SwipeEvent())

                return true // Item taken
            }
        }
        return false // Every interval is empty
    }

    // A negative offset counts as LEFT, anything else as RIGHT
    private fun directionFor(f: Float): SwipeDirection {
        return if (f < 0.0f) SwipeDirection.LEFT else SwipeDirection.RIGHT
    }

    // --- Item provider members, delegated to the underlying provider ---

    override fun write(i: Int): Any? = itemProvider.write(i)

    override fun ActivityViewModelLazyKt(): Int = itemProvider.ActivityViewModelLazyKt()

    override fun read(o: Any): Int = itemProvider.read(o)

    override fun RemoteActionCompatParcelizer(i: Int): Any? = itemProvider.RemoteActionCompatParcelizer(i)

    @Composable
    override fun write(i: Int, obj: Any) {
        itemProvider.write(i, obj)
    }
}
