package o

class SelectionClickAction(private val selected: DeliveryBranchScreen) : Function0<Unit> {
  override fun invoke() {
    // Sends the close event to the screen's event callback
    @Suppress("UNCHECKED_CAST")
    val onEvent = AccessorDispatcher.dispatch(arrayOf<Any?>(selected), 1598841046, -1598841035,
        System.identityHashCode(selected)) as Function1<Any?, *>
    onEvent.invoke(KidsCardEvent.Delivery.Branch.Close)
  }
}
