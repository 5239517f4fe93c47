package o

// Reads the current lists of the holder's four sources and bundles them.
internal class PipStateCollector(
    private val viewModelSource: ListSourceHolder,
    private val key: String
) : suspend () -> ListBundle {

    suspend fun read(): ListBundle {
        return invokeSuspend()
    }

    override suspend fun invoke(): ListBundle {
        return read()
    }

    private suspend fun invokeSuspend(): ListBundle {
        val list1 = FlowLists.firstList(
            viewModelSource.sources().keyedSource().read(key)
        ) as List<*>
        val list2 = FlowLists.firstList(
            viewModelSource.sources().invoke().observeAll()
        ) as List<*>
        val list3 = FlowLists.firstList(
            viewModelSource.sources().write().read()
        ) as List<*>
        val list4 = FlowLists.firstList(
            viewModelSource.sources().auxiliarySource().write()
        ) as List<*>
        // The fourth source's list goes before the third's in the bundle.
        return ListBundle(list1, list2, list4, list3)
    }
}
