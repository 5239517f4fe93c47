/*
 * Implements the interface's single method by running a fixed sequence: first.read(), then
 * writer.write with the transition, reader and list, then last.read(). It then builds the result
 * from the write output and a BackEventForwarder bound to the same writer and list.
 */
package o

import o.CreatePublicKeyCredentialException
import o.getGroupName
import o.getSharedElementEnterTransition
import o.getSharedElementSourceNames
import o.getSharedElementTargetNames
import o.getString
import o.onDestructiveMigration
import o.setTranslateY
import o.setTrimPathStart

class BackEventTransition(
    private val first: CreatePublicKeyCredentialException,
    private val writer: setTranslateY,
    private val reader: setTrimPathStart,
    private val last: CreatePublicKeyCredentialException
) : getSharedElementTargetNames {

    /**
     * Constant passed as the last argument of every writer.write call in this class.
     */
    private val flags = 257

    override fun ActivityViewModelLazyKt(
        transition: getSharedElementEnterTransition,
        list: List<out getSharedElementSourceNames>,
        l: Long
    ): getString {
        // Runs before the write, with last.read() after it, so the write sits between the two
        // calls.
        first.read()
        // The cast fails with ClassCastException when reader is not also a getGroupName.
        val write1 = writer.write(l, transition.RemoteActionCompatParcelizer(), reader as getGroupName, list, flags)
        last.read()
        // Both middle arguments are derived from the same write1 result.
        return getSharedElementEnterTransition.IconCompatParcelizer(transition,
                onDestructiveMigration.read(write1),
                onDestructiveMigration.write(write1),
                BackEventForwarder(writer, list)
        )
    }
}
