/*
 * RxJava predicate that keeps only WorkflowTask.BiometricTokenStorageTask items and rejects every
 * other item type.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.workflow.WorkflowTask
import io.reactivex.rxjava3.functions.Predicate

object BiometricTokenStorageTaskFilter : Predicate<Any> {
    override fun test(item: Any): Boolean {
        return item is WorkflowTask.BiometricTokenStorageTask
    }
}
