/*
 * Helpers over Compose's SlotWriter that walk the writer forward to a group while keeping the
 * Applier's current node in step, and that cut a movable content group out into its own SlotTable.
 * Closing a node group moves the applier up, and entering one moves it down, so the applier
 * follows the writer's nearest node parent. The internal functions are thin entry points to the
 * private ones.
 */
@file:JvmName("HiddenActivity")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.InvalidationResult
import androidx.compose.runtime.MovableContentState
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeOwner
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.compose.runtime.runtimeCheck

internal fun positionAtAnchor(
    writer: SlotWriter,
    anchor: Anchor,
    applier: Applier<Any?>
) = moveToAnchor(writer, anchor, applier)

/**
 * Target 0 closes groups until the writer's parent contains index 0, which walks it back out to
 * the outermost level.
 */
internal fun closeToRoot(writer: SlotWriter, applier: Applier<Any?>) =
    closeUntil(writer, applier, 0)

internal fun releaseMovableGroup(
    composition: ControlledComposition,
    context: CompositionContext,
    reference: MovableContentStateReference,
    writer: SlotWriter
) = extractMovableContent(composition, context, reference, writer)


// Closes groups until the writer's parent contains the given index.
private fun closeUntil(slots: SlotWriter, applier: Applier<Any?>, target: Int) {
    // Each closed node group is matched by applier.up, so the applier leaves the node together
    // with the writer.
    while (!slots.indexInParent(target)) {
        slots.skipToGroupEnd()
        if (slots.isNode(slots.parent)) applier.up()
        slots.endGroup()
    }
}

// Counts the nodes preceding the current group inside its nearest node parent.
private fun currentNodeIndex(
    slots: SlotWriter
): Int {
    val oldGroup = slots.currentGroup
    var parent = slots.parent
    // Walks up to the nearest node ancestor; -1 means there is none, so scanning starts from group
    // 0.
    while (parent >= 0 && !slots.isNode(parent)) parent = slots.parent(parent)
    var nodes = 0
    // Example: the node parent is at 0, a sibling group at 1 has size 3 and holds 2 nodes, and the
    // current group is 4. Group 1 does not contain 4, so 2 is added and scanning jumps to 4, which
    // gives 2.
    var current = parent + 1
    while (current < oldGroup) {
        if (slots.indexInGroup(oldGroup, current)) {
            // Entering a node ancestor restarts the count, since nodes are indexed within that
            // node.
            if (slots.isNode(current)) nodes = 0
            current++
        } else {
            val isNode = slots.isNode(current)
            nodes += if (isNode) 1 else slots.nodeCount(current)
            current += slots.groupSize(current)
        }
    }
    return nodes
}

private fun moveToAnchor(
    writer: SlotWriter,
    anchor: Anchor,
    applier: Applier<Any?>
): Int {
    val start = writer.anchorIndex(anchor)
    // The anchor must lie ahead of the current group, because the writer only moves forward here.
    runtimeCheck(writer.currentGroup < start)
    closeUntil(writer, applier, start)
    var nodes = currentNodeIndex(writer)

    while (writer.currentGroup < start) {
        if (writer.indexInCurrentGroup(start)) {
            if (writer.isNode) {
                val node = writer.node(writer.currentGroup)
                applier.down(node)
                nodes = 0
            }
            writer.startGroup()
        } else {
            // skipGroup returns the nodes it passed over, which keeps nodes equal to the insertion
            // index within the current node parent.
            nodes += writer.skipGroup()
        }
    }
    runtimeCheck(writer.currentGroup == start)
    // Returns how many nodes precede the anchor's group inside its node parent.
    return nodes
}

private fun extractMovableContent(
    composition: ControlledComposition,
    context: CompositionContext,
    reference: MovableContentStateReference,
    writer: SlotWriter
) {
    val slotTable = SlotTable()

    // Assigned inside the try; if moveTo throws, the exception leaves before anchors is ever read.
    lateinit var anchors: List<Anchor>

    val insertWriter = slotTable.openWriter()
    try {
        insertWriter.beginInsert()
        // The wrapper group is keyed by reference.content and holds the parameter in its slot.
        // moveTo then moves the one group at the anchor out of the live writer into it and returns
        // anchors for the moved groups.
        insertWriter.startGroup(126665345, reference.content)
        insertWriter.markGroup()
        insertWriter.update(reference.parameter)
        anchors = writer.moveTo(reference.anchor, 1, insertWriter)
        insertWriter.skipGroup()
        insertWriter.endGroup()
        insertWriter.endInsert()
    } finally {
        insertWriter.close()
    }

    val movableContentState = MovableContentState(slotTable)
    // Scopes are adopted only when the moved content holds anchored recompose scopes; otherwise
    // the state wraps the table as it is.
    if (RecomposeScopeImpl.hasAnchoredRecomposeScopes(slotTable, anchors)) {
        val scopeOwner = object : RecomposeScopeOwner {
            override fun invalidate(
                scope: RecomposeScopeImpl,
                instance: Any?
            ): InvalidationResult {
                val owner = composition as? RecomposeScopeOwner
                // A composition that is not a RecomposeScopeOwner is treated as having ignored the
                // invalidation.
                val result = owner?.invalidate(scope, instance) ?: InvalidationResult.IGNORED
                if (result == InvalidationResult.IGNORED) {
                    val invalidations = reference.invalidations
                    val movableInvalidations = if (instance == null) null else {
                        IdentityArraySet<Any>().also { it.add(instance) }
                    }
                    // Ignored invalidations are kept on the reference, with the instance in a
                    // one-element set or null when none was given, and are reported as scheduled.
                    reference.invalidations = invalidations +
                            ScopeInvalidation.create(scope, movableInvalidations)
                    return InvalidationResult.SCHEDULED
                }
                return result
            }

            override fun recordReadOf(value: Any) {
            }

            override fun recomposeScopeReleased(
                scope: RecomposeScopeImpl
            ) {
            }
        }
        val adoptWriter = slotTable.openWriter()
        try {
            RecomposeScopeImpl.adoptAnchoredScopes(
                adoptWriter,
                anchors,
                scopeOwner
            )
        } finally {
            adoptWriter.close()
        }
    }

    // Hands the extracted state to the context, paired with the reference it came from.
    context.movableContentStateReleased(reference, movableContentState)
}
