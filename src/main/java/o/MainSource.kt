/*
 * Turns a factory of LiveData into a DataSource whose emissions are re-posted as Resource values.
 * execute hops onto the AppExecutors executor and calls postSource, which invokes the factory
 * there. SourceCallback then schedules a second task on the same executor that registers the
 * produced LiveData through addSource. Each value it emits goes through FunctionObserver and
 * ObserverCallback, which post a Resource tagged with the current liveDataState. Equality and
 * hashing depend only on sourceFactory, and toString builds part of its text with decryptString.
 */
package o

import shared.IndexHolder

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.lang.reflect.Method

/**
 * If sourceFactory is null, execute still schedules a task, but postSource returns at once and
 * nothing is attached.
 */
public class MainSource<ResultType>(
    private var sourceFactory: (() -> LiveData<ResultType>)? = null
) : DataSource<ResultType>() {
    /**
     * Read through getLiveDataState each time a value arrives, so every Resource carries the state
     * at emission time rather than at attach time.
     */
    private var liveDataState: LiveDataState = LiveDataState.COMPUTED

    override fun execute() {
        Logger.log("DataSource", "Execute ${this::class.java.simpleName}")
        getAppExecutors().executor()
            .execute {
                postSource(this)
            }
    }

    public override fun toString(): String {
        // A one-slot out-parameter; decryptString writes the built String into index 0 and leaves
        // the array otherwise untouched.
        val suffix = arrayOfNulls<Any>(1)
        decryptString(1, '\ud5a3', 0, suffix)
        return (("MainSource(execute=" + sourceFactory) + (suffix[0] as String).intern())
    }

    /**
     * Kept consistent with equals: both use only sourceFactory, so two instances with a null
     * factory are equal and both hash to 0.
     */
    public override fun hashCode(): Int {
        val result: Int = sourceFactory?.hashCode() ?: 0
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if ((this === other)) return true
        if ((other !is MainSource<*>)) return false
        // Lambdas compare by identity unless their class defines equals, so two sources are
        // normally equal only when they share the same factory instance.
        return (sourceFactory == other.sourceFactory)
    }

    private fun liveDataStateNotify(factory: () -> LiveData<ResultType>) = dispatch(this, factory)

    private companion object {
        private var charData: kotlin.CharArray = charArrayOf('\uab52')
        private var seedKey: kotlin.Long = 1733111517818929771L
        private val encodedData: kotlin.ByteArray = byteArrayOf()

        // Calls the factory synchronously on the current thread and passes its LiveData to
        // SourceCallback; the return value is null in every case.
        fun <T> dispatch(owner: MainSource<T>, factory: () -> LiveData<T>): Any? {
            SourceCallback(owner).invoke(factory.invoke())
            return null
        }

        fun getLiveDataState(owner: MainSource<*>): LiveDataState = owner.liveDataState

        fun getExecutors(owner: MainSource<*>): AppExecutors = owner.getAppExecutors()

        private fun <T> postSource(owner: MainSource<T>) {
            val factory = owner.sourceFactory ?: return
            dispatch(owner, factory)
        }

        // Decodes an obfuscated string through reflectively resolved helpers and stores it in outputArray[0].
        fun decryptString(type: Int, threadId: Char, encryptionSeed: Int, outputArray: Array<Any?>) {
            // The loops test counter.index, which is changed only by the reflected method invoked
            // at the end of each pass, so they rely on that call to move the index forward.
            val counter = IndexHolder()
            // type is both the output length and the loop bound; charData must hold at least
            // encryptionSeed + type entries or indexing fails.
            val longs = LongArray(type)
            try {
                counter.index = 0
                while (counter.index < type) {
                    val position = counter.index
                    val encoded = charData[counter.index + encryptionSeed]
                    // Reflected methods are looked up once and kept in ClassResolver.methodCache
                    // under a fixed int key, so later calls skip the class and name resolution.
                    var transform = ClassResolver.methodCache.get(-1906896943)
                    if (transform == null) {
                        val name = arrayOfNulls<Any>(1)
                        decodeText(-1, 0, 0, name)
                        transform = (ClassResolver.resolveClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-1906896943, transform)
                    }
                    val value = (transform as Method).invoke(null, encoded.code) as Long
                    var mix = ClassResolver.methodCache.get(-1618389283)
                    if (mix == null) {
                        mix = (ClassResolver.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ClassResolver.methodCache.put(-1618389283, mix)
                    }
                    // Each slot depends on the transformed char, its position, seedKey and the
                    // code of threadId, so the same input char yields different results at
                    // different positions.
                    longs[position] = (mix as Method)
                        .invoke(null, value, position.toLong(), seedKey, threadId.code) as Long
                    var advance = ClassResolver.methodCache.get(-583565890)
                    if (advance == null) {
                        val name = arrayOfNulls<Any>(1)
                        decodeText(-1, 0, 1, name)
                        advance = (ClassResolver.resolveClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-583565890, advance)
                    }
                    (advance as Method).invoke(null, counter, counter)
                }
                // The second pass keeps only the low 16 bits of each long, via Int and then Char.
                val chars = CharArray(longs.size)
                counter.index = 0
                while (counter.index < type) {
                    chars[counter.index] = longs[counter.index].toInt().toChar()
                    var advance = ClassResolver.methodCache.get(-583565890)
                    if (advance == null) {
                        val name = arrayOfNulls<Any>(1)
                        decodeText(-1, 0, 1, name)
                        advance = (ClassResolver.resolveClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-583565890, advance)
                    }
                    (advance as Method).invoke(null, counter, counter)
                }
                outputArray[0] = String(chars)
            } catch (e: Throwable) {
                // Reflection wraps failures of the invoked method in an InvocationTargetException,
                // so the cause is rethrown to surface the original exception.
                throw e.cause ?: e
            }
        }

        // Rebuilds a short name from encodedData and stores it in outputArray[0].
        fun decodeText(offset: Int, lengthFactor: Byte, start: Int, outputArray: Array<Any?>) {
            // The length is 1 - lengthFactor * 3, so a lengthFactor of 0, as in every call here,
            // gives one byte and the loop breaks before it reads encodedData.
            val bytes = ByteArray(1 - lengthFactor * 3)
            var pos = -1
            var dataIndex = offset + 4
            var value = start * 4 + 112
            val last = bytes.size - 1
            while (true) {
                pos++
                dataIndex++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    break
                }
                // Every byte after the first is the previous value minus the next entry of
                // encodedData, with dataIndex advancing in step with pos.
                value += -encodedData[dataIndex]
            }
            // ISO_8859_1 maps each byte to exactly one char, so the result has as many chars as
            // the array has bytes.
            outputArray[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }

    private class SourceCallback<ResultType>(
        private val owner: MainSource<ResultType>
    ) : (LiveData<ResultType>) -> Unit {
        /**
         * Registration runs as a separate executor task, so the factory call and addSource happen
         * in two successive tasks rather than one.
         */
        override fun invoke(source: LiveData<ResultType>) = getExecutors(owner).executor().execute { attach(source) }

        private fun attach(source: LiveData<ResultType>): Unit = owner.addSource(source, FunctionObserver(ObserverCallback(owner)))
    }

    private class ObserverCallback<ResultType>(
        private val owner: MainSource<ResultType>
    ) : (ResultType?) -> Unit {
        /**
         * error is always null here, and postValue lets this run from a background thread.
         */
        override fun invoke(newData: ResultType?) = owner.postValue(Resource(newData, error = null, liveDataState = getLiveDataState(owner)))
    }

    private class FunctionObserver<X> constructor(
        private val callback: (X?) -> Unit
    ) : Observer<X?>, FunctionWrapper {
        override fun onChanged(value: X?) = callback.invoke(value)

        public override fun hashCode(): Int = functionDelegate.hashCode()

        override val functionDelegate: Function<*> = callback

        /**
         * Equality ignores the wrapper class and compares only the wrapped function, so any
         * Observer that is a FunctionWrapper around the same callback counts as equal; hashCode
         * uses the same delegate to stay consistent.
         */
        public override fun equals(other: Any?): Boolean {
            val isInstance: Boolean = (other is Observer<*>)
            val set: Boolean = isInstance && (other is FunctionWrapper)
            return set && (functionDelegate == (other as FunctionWrapper).functionDelegate)
        }
    }
}
