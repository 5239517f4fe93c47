/*
 * Each call fetches the one entry for the stored name through the analytics binding.
 */
package domain

import androidx.lifecycle.LiveData

class EntrySource(private val signature: MainViewModel, private val name: String) : () -> LiveData<Resource<Entry>> {
    override fun invoke(): LiveData<Resource<Entry>> = signature.getAnalyticsBinding().getEntry(name)
}
