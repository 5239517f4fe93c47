/*
 * Turns a Boolean checked-state change into an update and passes it to the function returned by
 * access001 on the owning BCECGOST3410_2012PublicKey.
 */
package o

class BCECGOST3410_2012PublicKeyCheckedChangeLambda(
    private val `this$0`: BCECGOST3410_2012PublicKey
) : (Boolean) -> Unit {

    override operator fun invoke(`p0`: Boolean) {
        onChanged(p0)
    }

    fun onChanged(checked: Boolean) {
        `this$0`.access001().invoke(CipherSpiPKCS1v1_5Padding.ActivityViewModelLazyKt.write(checked))
    }
}
