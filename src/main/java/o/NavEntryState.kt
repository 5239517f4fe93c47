/*
 * Tracks a navigation back stack and a set of entries marked visible, and publishes both as
 * read-only StateFlows backed by private mutable flows. Back-stack writes in push, popUpTo and
 * replaceEntry run under one fair ReentrantLock, while the visible set is replaced with new sets
 * outside that lock. addEntry and pop add the affected entries to the visible set before they
 * change the stack, and updateEntry marks both the old and the new entry before swapping them.
 * removeVisible and markVisible let callers adjust the visible set afterwards.
 */
package o

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Thread-safe holder of a back stack and of the set of entries that are currently visible.
 */
abstract class NavEntryState {
    var enabled = false

    abstract fun createEntry(navController: EntryDestination, arguments: Bundle?): NavBackStackEntry

    /**
     * Fair mode grants the lock to waiting threads in arrival order; the lock guards the
     * read-modify-write of the back stack so that two concurrent pushes cannot lose an entry.
     */
    private val stackLock = ReentrantLock(true)

    private val backStackMutable: MutableStateFlow<List<NavBackStackEntry>> =
        StateFlowFactory.create(listOf<NavBackStackEntry>())
    private val visibleMutable: MutableStateFlow<Set<NavBackStackEntry>> =
        StateFlowFactory.create(SetOperations.empty<NavBackStackEntry>())

    val backStack: StateFlow<List<NavBackStackEntry>> =
        StateFlowViews.readOnly(backStackMutable)
    val visible: StateFlow<Set<NavBackStackEntry>> =
        StateFlowViews.readOnly(visibleMutable)

    open fun push(backStackEntry: NavBackStackEntry) {
        stackLock.withLock {
            backStackMutable.value = backStackMutable.value + backStackEntry
        }
    }

    open fun addEntry(backStackEntry: NavBackStackEntry) {
        // Entries that are both visible and on the back stack are left unchanged.
        val alreadyTransitioning = visible.value.any { it === backStackEntry } &&
                backStack.value.any { it === backStackEntry }

        if (!alreadyTransitioning) {
            // The previous top is marked visible too, so both the outgoing and the incoming entry
            // are in the set when the push happens.
            backStack.value.lastOrNull()?.let {
                visibleMutable.value = SetOperations.plus(visible.value, it)
            }
            visibleMutable.value = SetOperations.plus(visible.value, backStackEntry)
            push(backStackEntry)
        }
    }

    open fun popUpTo(backStackEntry: NavBackStackEntry, inclusive: Boolean) {
        stackLock.withLock {
            // takeWhile keeps only the entries below the first match, so for [A, B, C] popping B
            // leaves [A]; if the entry is absent, the whole stack is kept.
            backStackMutable.value = backStackMutable.value.takeWhile {
                it != backStackEntry
            }
        }
    }

    open fun pop(popUpTo: NavBackStackEntry, saveState: Boolean) {

        popUpTo.let { backStackEntry ->
            val alreadyTransitioning = visible.value.any { it === backStackEntry } &&
                    !backStack.value.any { it === backStackEntry }

            if (!alreadyTransitioning) {

                visibleMutable.value = SetOperations.plus(visible.value, backStackEntry)

                // Also mark the last entry that lies below the popped one on the back stack.
                backStack.value.lastOrNull {
                    it != backStackEntry &&
                            backStack.value.lastIndexOf(it) <
                            backStack.value.lastIndexOf(backStackEntry)
                }?.let {
                    visibleMutable.value = SetOperations.plus(visible.value, it)
                }

                // saveState is forwarded as the inclusive flag.
                this.popUpTo(backStackEntry, saveState)
            }
        }
    }

    open fun replaceEntry(backStackEntry: NavBackStackEntry) {
        stackLock.withLock {
            val tempList = backStack.value.toMutableList()
            // Entries are matched by their read() value, and the last match is replaced, so the
            // newest copy with that value is swapped.
            val backStackIndex = tempList.indexOfLast {
                it.read() == backStackEntry.read()
            }
            tempList[backStackIndex] = backStackEntry
            backStackMutable.value = tempList
        }
    }

    open fun updateEntry(backStackEntry: NavBackStackEntry) {
        // last throws NoSuchElementException unless some stack entry has the same read() value.
        val currentBackStackEntry = backStack.value.last { it.read() == backStackEntry.read() }
        visibleMutable.value = SetOperations.plus(
            SetOperations.plus(visible.value, currentBackStackEntry), backStackEntry)
        replaceEntry(backStackEntry)
    }

    open fun removeVisible(backStackEntry: NavBackStackEntry) {
        visibleMutable.value = SetOperations.minus(visible.value, backStackEntry)
    }

    open fun markVisible(backStackEntry: NavBackStackEntry) {
        visibleMutable.value = SetOperations.plus(visible.value, backStackEntry)
    }
}
