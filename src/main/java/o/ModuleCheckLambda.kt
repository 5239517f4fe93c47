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
}
