/*
 * Each call requests the app configuration through the view model's analytics binding.
 */
package domain

import androidx.lifecycle.LiveData

class ConfigSource(private val viewModel: MainViewModel) : () -> LiveData<Resource<AppConfig>> {
    override fun invoke(): LiveData<Resource<AppConfig>> = viewModel.getAnalyticsBinding().getConfiguration()
}
