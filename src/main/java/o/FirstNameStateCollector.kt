/*
 * Suspends while collecting the first name stateFlow(), routing each value through
 * FirstNameCollector.
 */
package o

internal suspend fun PersonFormFragment.collectFirstNameState() {
    viewModel.firstNameStateFlow.stateFlow().collect(FirstNameCollector(this))
}
