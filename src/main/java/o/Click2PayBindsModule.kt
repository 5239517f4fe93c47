/*
 * Sealed type with one case holding indexed texts and a click callback.
 */
package o

sealed class Click2PayBindsModule {
    class Entry(
        val index: Int,
        val title: String,
        val subtitle: String,
        val detail: String? = null,
        val onClick: () -> Unit,
    ) : Click2PayBindsModule()
}
