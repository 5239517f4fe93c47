package o

internal class ItemListContent(private val screen: ItemListScreen,
                               private val actions: ListItemActions
                              ) : Function1<ListScope, Unit> {

    override fun invoke(scope: ListScope) = content(scope)
    fun content(scope: ListScope)
    {
        val list = (MethodDispatcher.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579,
            System.identityHashCode(screen)) as ItemListState).itemsState().value() as List<*>
        scope.items(list.size, null, { index: Int ->
            list[index]
            null
        }, ComposableLambdas.lambdaInstance(-1091073711, true,
            ItemListRowContent(list, screen, actions)
        ) as ComposableContent)
    }

}
