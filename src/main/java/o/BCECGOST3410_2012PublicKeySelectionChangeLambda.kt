/*
 * Maps a Boolean verification result to an update sent to the owner's access001 function. True
 * wraps the value returned by write() on the captured createKeyGenParamsJCE, and false wraps null.
 * Both branches use the same IconCompatParcelizer factory, so only the payload differs.
 */
package o

class BCECGOST3410_2012PublicKeySelectionChangeLambda(
    private val `this$0`: BCECGOST3410_2012PublicKey,
    private val `$result`: createKeyGenParamsJCE
) : (Boolean) -> Unit {

    override operator fun invoke(`p0`: Boolean) {
        onChanged(p0)
    }

    fun onChanged(verified: Boolean) {
        if (verified) {
            `this$0`.access001()
                .invoke(
                    CipherSpiPKCS1v1_5Padding.ActivityViewModelLazyKt.IconCompatParcelizer(`$result`.write())
                )
        } else {
            `this$0`.access001()
                .invoke(
                    CipherSpiPKCS1v1_5Padding.ActivityViewModelLazyKt.IconCompatParcelizer(
                        null
                    )
                )
        }
    }
}
