/*
 * Function object passing each MatrixHCE it receives, with its stored manager, to
 * HceCardManager.handleHce.
 */
package o

import app.HceCardManager

import com.insidesecure.hce.MatrixHCE

internal class AccountHceLambda(
    private val manager: HceCardManager
) : (MatrixHCE) -> Unit {

    override fun invoke(hce: MatrixHCE) {
        HceCardManager.handleHce(manager, hce)
    }
}
