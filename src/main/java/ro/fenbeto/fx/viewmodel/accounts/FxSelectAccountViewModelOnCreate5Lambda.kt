/*
 * Passes the captured flag to MD2Digest.write, leaving every other slot null, with constant 511.
 */
package ro.fenbeto.fx.viewmodel.accounts

import o.MD2Digest

internal class FxSelectAccountViewModelOnCreate5Lambda(
    private val flag: Boolean
) : (MD2Digest) -> MD2Digest {
    override fun invoke(p0: MD2Digest): MD2Digest {
        return MD2Digest.write(p0, null, null, null, null, null, null, null, null, null, flag, 511)
    }
}
