/*
 * Runs with no arguments: gets a coroutine scope for size, passes it with a
 * ViewModelPromiseSuspendLambda over offset to
 * accessobserveVideoRecordingInfo.ActivityViewModelLazyKt, then gives the returned object a value
 * built from offset and callback.
 */
package o

internal class ViewModelLazyCollector(
    private val size: getFieldSize,
    private val offset: computeVerticalScrollOffset,
    private val callback: CreatePublicKeyCredentialException<Boolean>,
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(0), kotlin.jvm.functions.Function0<kotlin.Unit> {
  override fun invoke() {
    ActivityViewModelLazyKt()
  }

  public fun ActivityViewModelLazyKt() {
    // The scope comes from size, two fixed ints and size's identity hash. The lambda is built with
    // a null continuation, and create later makes fresh copies of it.
    accessobserveVideoRecordingInfo.ActivityViewModelLazyKt(
            BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any?>(size), 1640351052,
                -1640351047, System.identityHashCode(size)) as kotlinx.coroutines.CoroutineScope,
            null, null, ViewModelPromiseSuspendLambda(offset, null), 3
        ).ActivityViewModelLazyKt(`getFieldSize$ActivityViewModelLazyKtviewModelsfactoryPromise2$ActivityViewModelLazyKtviewModels2$ActivityViewModelLazyKt$3`(offset, callback))
  }
}
