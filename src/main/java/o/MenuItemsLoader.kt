/*
 * Lazily calls addMenuProvider on the provider's analytics binding, yielding LiveData of a
 * resource that holds a list of items.
 */
package o

import androidx.lifecycle.LiveData
import kotlin.jvm.functions.Function0

internal class MenuItemsLoader(
    private val provider: DataViewModel
) : Function0<LiveData<Resource<List<ItemData>>>> {
    override fun invoke(): LiveData<Resource<List<ItemData>>> {
        return provider.getAnalyticsBinding().addMenuProvider()
    }
}
