package app

internal class SendScreenEvent(
   private val created: StatementsScreen
) : kotlin.jvm.functions.Function0<Unit> {
   override fun invoke() {
      this.write()
   }

   fun write() {
      val created = this.created
      // Looks up the screen's event handler and passes it a fixed event
      (Dispatcher.dispatch(
         arrayOf<Any?>(created),
         1598841046,
         -1598841035,
         System.identityHashCode(created)
      ) as kotlin.jvm.functions.Function1<Any?, Any?>)
         .invoke(ScreenEvents.Group.Subgroup.Event.INSTANCE)
   }
}
