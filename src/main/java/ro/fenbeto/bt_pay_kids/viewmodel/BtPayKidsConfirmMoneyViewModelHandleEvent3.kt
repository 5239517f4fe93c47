/*
 * Predicate over a Document state field that returns the field's read result when called with
 * true.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import kotlin.jvm.internal.Lambda

import com.onfido.android.sdk.capture.upload.Document
import shared.StateField

internal object BtPayKidsConfirmMoneyViewModelHandleEvent3 : Lambda<Boolean>(1), (StateField<Document>) -> Boolean {

    override fun invoke(it: StateField<Document>): Boolean {
        return it.read(true)
    }
}
