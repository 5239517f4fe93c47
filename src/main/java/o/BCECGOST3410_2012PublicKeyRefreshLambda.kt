/*
 * Zero-argument callback that calls the static BCECGOST3410_2012PublicKey.ActivityViewModelLazyKt
 * with the owning instance.
 */
package o

class BCECGOST3410_2012PublicKeyRefreshLambda(
    private val `this$0`: BCECGOST3410_2012PublicKey
) : () -> Unit {

    override operator fun invoke() {
        refresh()
    }

    fun refresh() {
        BCECGOST3410_2012PublicKey.ActivityViewModelLazyKt(`this$0`)
    }
}
