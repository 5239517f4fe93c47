/*
 * Suspends while collecting personDeletedEvent directly, with no stateFlow() call, sending each
 * String to PersonDeletedCollector.
 */
package o

internal suspend fun PersonFormFragment.collectPersonDeletedEvent() {
    viewModel.personDeletedEvent.collect(PersonDeletedCollector(this))
}
