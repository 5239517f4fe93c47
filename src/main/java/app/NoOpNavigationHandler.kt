package app

// Ignores every navigation event it receives.
internal object NoOpNavigationHandler : (StepContract.StepEvent.StepNavigation) -> Unit {
  override fun invoke(navigation: StepContract.StepEvent.StepNavigation) {
  }
}
