package o

import android.content.Context

class PushTokenStep @Injectable constructor(
    private val context: Context,
    internal val target: Any
) : CompositeAlgorithm(), Digest256 {

    /**
     * Builds the task for the Mastercard push token: [LiveDataLoader] fetches it and
     * [ReflectiveListenerRegistrar] passes it on to [target].
     */
    fun write(): AnalyticsTask<String, String> {
        return TaskBuilder.read.read { builder: TaskBuilder<String, String> ->
            builder.read(LiveDataSupplier(this))
            TaskBuilder.attach(builder, LiveDataLoader)
            builder.read(ReflectiveListenerRegistrar(this))
        }
    }

    /**
     * Builds the task for the Visa push token: [PushTokenLoader] fetches it and
     * [AccessLogger] passes it on to [target].
     */
    fun read(): AnalyticsTask<String, String> {
        return TaskBuilder.read.read { builder: TaskBuilder<String, String> ->
            builder.read(FullyDrawnLiveDataSupplier(this))
            TaskBuilder.attach(builder, PushTokenLoader(this))
            builder.read(AccessLogger(this))
        }
    }

    override fun compose(): MacResult<Sha3Mac224> {
        val mac = Sha3Mac224::class.java.newInstance()

        val pipeline = MacPipeline(mac, false)
        pipeline.attach(write(), MacReader)
        return pipeline.attach(read(), MacWriter)
    }
}
