package o

/**
 * Callback that resets the PDF status and forwards a default action.
 */
internal class SuccessCallback(
  private val domain: LoansSchedulePdfScreen,
) : () -> Unit {
  override fun invoke() {
    notifyDomain()
  }

  /**
   * Sends a status without error to the domain, then passes the default action to the handler resolved for it.
   */
  @Suppress("UNCHECKED_CAST")
  public fun notifyDomain() {
    domain.eventHandler().invoke(PdfScreenContract.Event.Status(false, ""))
    val handler =
      BiometricTokenEncryptionResponse.dispatch(
        arrayOf<Any?>(domain),
        1598841046,
        -1598841035,
        System.identityHashCode(domain),
      ) as (Any?) -> Unit
    handler.invoke(PdfScreenContract.Event.Action.Target.Default.INSTANCE)
  }
}
