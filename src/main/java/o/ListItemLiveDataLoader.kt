/*
 * When invoked, it asks the analytics binding's removeMenuProvider for the stored name and returns
 * the resulting LiveData list of menu entries.
 */
package o

import androidx.lifecycle.LiveData

internal class ListItemLiveDataLoader(
    private val result: HostedWebModuleResult,
    private val name: String
) : () -> LiveData<Resource<List<MenuEntry>>> {

    override fun invoke(): LiveData<Resource<List<MenuEntry>>> = read()

    fun read(): LiveData<Resource<List<MenuEntry>>> =
        result.getAnalyticsBinding().removeMenuProvider(name)
}
