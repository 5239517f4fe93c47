/*
 * RxJava predicate that passes only UIEvent.OnActivityResult items and rejects every other item.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.UIEvent
import io.reactivex.rxjava3.functions.Predicate

object ActivityResultFilter : Predicate<Any> {
    override fun test(item: Any): Boolean {
        return item is UIEvent.OnActivityResult
    }


}
