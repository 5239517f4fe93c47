package o

import shared.FaceCaptureIntro

import app.Payload

import androidx.lifecycle.Observer
import java.lang.reflect.Method

abstract class ResourceDataSource<ResultType> : SystemForegroundDispatcherCallback<Resource<ResultType>> {
    var appExecutors: AppExecutors
        protected set

    var isOptimized = false
        protected set
    var localTraceTag: String? = null

    private var mOnSuccess: ((ResultType, Source) -> Unit)? = null
    private var mOnError: ((Error) -> Unit)? = null
    private var mOnProgress: ((Payload) -> Unit)? = null

    constructor(appExecutors: AppExecutors) {
        this.appExecutors = appExecutors
    }

    constructor() : this(AppExecutors.instance)

    fun setExecutors(appExecutors: AppExecutors): ResourceDataSource<ResultType> {
        this.appExecutors = appExecutors
        return this
    }

    fun optimizeChain(): ResourceDataSource<ResultType> {
        this.isOptimized = true
        return this
    }

    abstract fun execute()

    fun updateValue(step: Resource<ResultType>, functionName: String? = null) {
        val lastValue = value

        if (lastValue == null) {
            Logger.log(LOG_TAG, "Executed " + this.javaClass.simpleName + " with value: " + step)
            if (step.payload?.isValid?.not() != false) {
                Logger.log(decryptString(byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1), intArrayOf(), true).intern())
            }

            postValue(step)
        } else {
            if (lastValue != step) {
                Logger.log(LOG_TAG, "Executed " + this.javaClass.simpleName + " with value: " + step)
                if (step.payload?.isValid?.not() != false) {
                    Logger.log(decryptString(byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1), intArrayOf(), true).intern())
                }

                postValue(step)
            }
        }
    }

    private fun <T> setSourceValue(callback: SystemForegroundDispatcherCallback<Resource<T>>, step: Resource<ResultType>) {
        Logger.log(LOG_TAG, "Executed " + this.javaClass.simpleName + " with value: " + step)
        callback.value = fromResource(step)
    }

    private fun <T> removeSource(callback: SystemForegroundDispatcherCallback<Resource<T>>, step: Resource<ResultType>) {
        if (step.source !== Source.CACHED) {
            callback.removeSource(callback)
        }
    }

    fun <T> subscribe(intro: FaceCaptureIntro<T>, function: (ResultType, Source) -> Unit) {
        subscribe(intro.liveData, function)
    }

    fun <T> subscribe(video: ResourceDataSource<T>, function: (ResultType, Source) -> Unit) {
        subscribeWith(video, function)
    }

    fun <T> subscribe(intro: FaceCaptureIntro<T>) {
        subscribe(intro.liveData)
    }

    fun <T> subscribe(video: ResourceDataSource<T>) {
        subscribeWith(video, { _, _ -> video.execute() })
    }

    private fun <T> subscribeWith(video: ResourceDataSource<T>, function: ((ResultType, Source) -> Unit)?) {
        function?.let { onSuccess(it) }
        bindDataSource(video, this)
        execute()
    }

    fun <T> map(function: (ResultType) -> T): ResourceDataSource<T> {
        val video = Companion.chain<T, ResultType>(this@ResourceDataSource)

        video.addSource(this, Observer { step ->
            video.updateValue(fromEmpty(step, function))
        })

        return video
    }

    fun <T> switchMap(function: (ResultType) -> ResourceDataSource<T>): ResourceDataSource<T> {
        optimizeChain()
        val video = Companion.chain<T, ResultType>(this@ResourceDataSource)
        var current: ResourceDataSource<T>? = null
        video.addSource(this, Observer { step ->
            val data = step.data ?: return@Observer
            val next = function(data)
            current?.let { video.removeSource(it) }
            current = next
            video.addSource(next, Observer { result -> video.updateValue(result) })
            next.execute()
        })
        return video
    }

    inline fun <reified T : Skip> merge(z: Boolean = false, noinline function: (MergeState<T>, ResultType) -> ResourceDataSource<T>): ResourceDataSource<T> {
        optimizeChain()
        val video = Companion.chain<T, ResultType>(this@ResourceDataSource)

        video.addSource(this, Observer { step ->
            val data = step.data ?: return@Observer
            val next = function(MergeState(video.value?.data as? T, z), data)
            video.addSource(next, Observer { result -> video.updateValue(result) })
            next.execute()
        })
        return video
    }

    fun <T> switchError(function: (Error) -> ResourceDataSource<T>): ResourceDataSource<T> {
        val video = Companion.chain<T, ResultType>(this@ResourceDataSource)
        var current: ResourceDataSource<T>? = null
        video.addSource(this, Observer { step ->
            val error = step.error ?: return@Observer
            val next = function(error)
            current?.let { video.removeSource(it) }
            current = next
            video.addSource(next, Observer { result -> video.updateValue(result) })
            next.execute()
        })
        return video
    }

    fun onSuccess(mOnSuccess: (ResultType, Source) -> Unit): ResourceDataSource<ResultType> {
        this.mOnSuccess = mOnSuccess
        return this
    }

    fun onError(mOnError: (Error) -> Unit): ResourceDataSource<ResultType> {
        this.mOnError = mOnError
        return this
    }

    fun onProgress(mOnProgress: (Payload) -> Unit): ResourceDataSource<ResultType> {
        this.mOnProgress = mOnProgress
        return this
    }

    internal fun <T> executeSuccess(callback: SystemForegroundDispatcherCallback<Resource<T>>, step: Resource<ResultType>) {
        if (isSuccessCallbackInitialized()) {
            mOnSuccess?.invoke(step.data!!, step.source)
        } else {
            setSourceValue(callback, step)
        }
    }

    internal fun <T> executeEmpty(callback: SystemForegroundDispatcherCallback<Resource<T>>, step: Resource<ResultType>) {
        @Suppress("UNCHECKED_CAST")
        executeSuccess(callback, fromEmpty(step, { _ ->
            Unit as ResultType
        }))
    }

    internal fun <T> executeProgress(callback: SystemForegroundDispatcherCallback<Resource<T>>, step: Resource<ResultType>) {
        if (!isProgressCallbackInitialized()) {
            setSourceValue(callback, step)
        } else {
            step.payload?.let {
                mOnProgress?.invoke(step.payload!!)
            }
        }
    }

    internal fun <T> executeError(callback: SystemForegroundDispatcherCallback<Resource<T>>, step: Resource<ResultType>) {
        if (!isErrorCallbackInitialized()) {
            setSourceValue(callback, step)
        } else {
            if (step.error == null) {
                return
            }

            this.mOnError?.invoke(step.error!!) ?: return
        }
    }

    private fun isSuccessCallbackInitialized(): Boolean = mOnSuccess != null

    private fun isProgressCallbackInitialized(): Boolean = mOnProgress != null

    private fun isErrorCallbackInitialized(): Boolean = mOnError != null

    companion object {
        const val LOG_TAG = "ResourceDataSource"
        private val byteTable = byteArrayOf()
        private val tableSeed = 172
        private var charTable: CharArray? = null

        init {
            initCharTable()
        }

        fun <T> just(source: Source = Source.COMPUTED, value: T): ResourceDataSource<T> {
            return object : ResourceDataSource<T>() {
                override fun execute() {
                    updateValue(Resource.success(value, source))
                }
            }
        }

        fun <T> fromCallable(source: Source = Source.COMPUTED, function: () -> T): ResourceDataSource<T> {
            return object : ResourceDataSource<T>() {
                override fun execute() {
                    updateValue(Resource.success(function(), source))
                }
            }
        }

        fun <T> failure(error: Error): ResourceDataSource<T> {
            return object : ResourceDataSource<T>() {
                override fun execute() {
                    updateValue(Resource.error(error))
                }
            }
        }

        fun <T> empty(): ResourceDataSource<T> {
            return object : ResourceDataSource<T>() {
                override fun execute() {
                    updateValue(Resource.empty())
                }
            }
        }

        // Wraps an upstream source so that executing the result runs the upstream chain.
        fun <T, R> chain(video: ResourceDataSource<R>): ResourceDataSource<T> {
            return object : ResourceDataSource<T>() {
                override fun execute() {
                    video.execute()
                }
            }
        }

        private fun initCharTable() {
            charTable = charArrayOf()
        }

        // Decodes an obfuscated string constant.
        @JvmStatic
        private fun decryptString(bs: ByteArray?, iss: IntArray, z: Boolean): String {
            val state = DecryptionState()
            val offset = iss[0]
            val length = iss[1]
            val shift = iss[2]
            val rotation = iss[3]
            var table = charTable
            if (table != null) {
                val decoded = CharArray(table.size)
                for (index in table.indices) {
                    decoded[index] = try {
                        var method = ClassResolver.methodCache.get(26989468)
                        if (method == null) {
                            val resolved = ClassResolver.resolveClass('\u0000', 2057, 20) as Class<*>
                            method = resolved.getMethod(decryptName(0, 0, byteTable.size.toByte().toShort()), Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }

            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (bs != null) {
                val result = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                // Each character is transformed by reflectively resolved routines, chained on the previous output.
                while (state.index < length) {
                    if (bs[state.index] == 1.toByte()) {
                        val position = state.index
                        val current = chars[state.index]
                        try {
                            var method = ClassResolver.methodCache.get(1317125068)
                            if (method == null) {
                                val resolved = ClassResolver.resolveClass('\u0000', 1962, 56) as Class<*>
                                method = resolved.getMethod(decryptName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(1317125068, method)
                            }
                            result[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        try {
                            var method = ClassResolver.methodCache.get(253592377)
                            if (method == null) {
                                val resolved = ClassResolver.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                method = resolved.getMethod(decryptName(0, 0, 1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(253592377, method)
                            }
                            result[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = result[state.index]
                    try {
                        var method = ClassResolver.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ClassResolver.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }

            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }

            val output: CharArray
            if (z) {
                output = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    output[state.index] = chars[length - state.index - 1]
                    state.index++
                }
            } else {
                output = chars
            }

            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    output[state.index] = output[state.index] - iss[2]
                    state.index++
                }
            }

            return String(output)
        }

        // Decodes an obfuscated method name from the byte table.
        private fun decryptName(b: Byte, i: Int, s: Short): String {
            var value = s + 107
            val table: ByteArray? = byteTable
            var tableIndex = 3 - i * 2
            val size = 1 - b * 3
            val out = ByteArray(size)
            val last = size - 1
            var outIndex = 0
            if (table == null) {
                value += tableIndex
            }
            while (true) {
                out[outIndex] = value.toByte()
                tableIndex++
                if (outIndex == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                outIndex++
                value += table!![tableIndex]
            }
        }
    }
}
