/*
 * Predicate over a ProofOfAddress selection that returns the selection's read result when called
 * with true.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import kotlin.jvm.internal.Lambda

import o.ProofOfAddress
import o.Selection

internal object BtPayKidsConfirmMoneyViewModelHandleEvent9 : Lambda<Boolean>(1), (Selection<ProofOfAddress>) -> Boolean {

    override fun invoke(it: Selection<ProofOfAddress>): Boolean {
        return it.read(true)
    }
}
