package o

internal class ModuleReadLambda(private val confirmation : ActionConfirmation, private val action : () -> Unit) : (() -> Unit) {

  override fun invoke() {
    proceed();
  }

  fun proceed() {
    confirmation.request { action() };
  }

}
