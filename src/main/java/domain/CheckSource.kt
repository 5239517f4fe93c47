/*
 * Each call sends the stored CheckRequest through the analytics binding and returns its Resource
 * LiveData.
 */
package domain

import androidx.lifecycle.LiveData

class CheckSource(private val signature: MainViewModel, private val available: CheckRequest) : () -> LiveData<Resource<CheckResult>> {
    override fun invoke(): LiveData<Resource<CheckResult>> = signature.getAnalyticsBinding().check(available)
}
