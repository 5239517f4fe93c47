/*
 * Function object taking a ListItem; invoke and the three other methods all have empty bodies, so
 * calling it changes nothing.
 */
package o

internal object ModuleCheckLambda : (
        ListItem
    ) -> Unit {
    override fun invoke(
        module: ListItem
    ) {
        accept(module)
    }

    fun accept(
        module: ListItem
    ) {
    }

    fun checkModule(module: ModuleBindings) {
    }

    @Suppress("UNUSED_PARAMETER")
    fun accept(module: KiddoAccessModule) {}
}
