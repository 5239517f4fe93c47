/*
 * Ignores the Throwable it receives. If offset.ActivityViewModelLazyKtviewModels2() returns false,
 * it passes false to callback.read.
 */
package o

internal class ViewModelResultCallback(
    private val offset: computeVerticalScrollOffset,
    private val callback: CreatePublicKeyCredentialException<Boolean>,
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(1), kotlin.jvm.functions.Function1<Throwable?, kotlin.Unit> {
  override fun invoke(o: Throwable?) {
    write()
  }

  public fun write() {
    if (!offset.ActivityViewModelLazyKtviewModels2()) {
      callback.read(false)
    }
  }
}
