package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.enrollment.model.DaysOfWeekCarrierModel

class ReadLambda(private val identifier: DaysOfWeekViewModel, private val callback: ReadCallback) : Lambda<Unit>(1),
    Function1<DaysOfWeekEntry, Unit> {
    override fun invoke(entry: DaysOfWeekEntry) {
        read(entry)
    }

    fun read(record: DaysOfWeekEntry) {
        val consumer = identifier.accessFunction()
        val nameValue = record.name()
        val valueValue = record.readValue()
        val model = DaysOfWeekCarrierModel(nameValue, valueValue)
        consumer(SelectionEvent.Result.DaysOfWeek(model))
        val owner = identifier
        CoroutineLauncher.launch(
            ScopeDispatcher.scopeOf(arrayOf<Any?>(owner), 1640351052, -1640351047, System.identityHashCode(
                    owner
                )) as CoroutineScope,
            null,
            null,
            ReadSuspendLambda(callback, null),
            3
        )
    }
}
