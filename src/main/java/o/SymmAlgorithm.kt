package o

import java.lang.reflect.Method

class SymmAlgorithm(private val value: Available<String>) : CheckSumProvider {

    companion object {
        // Counters that only drive the opaque branch conditions
        private var buildRunRequest: Int = 0

        private var buildPluginId: Int = 0

        private var decodeRound: Int = 1

        // Key used when decoding string constants
        private var buildFiles: Long = 0L

        private var preferDefault: Int = 1

        init {
            preferDefault = 1
            initKey()
            // Reading the field forces Available to be initialized
            Available.standardOf
            preferDefault = (buildRunRequest + 65) % 128
        }

        @JvmStatic
        internal fun initKey() {
            buildFiles = -6646772933882312694L
        }

        /**
         * Looks up a reflective method by its cache key, resolving and caching it on a miss.
         */
        private fun lookupMethod(
            cacheKey: Int, classChar: Char, classOffset: Int, classLength: Int, parameterTypes: Array<Class<*>>
        ): Method {
            var method: Method? = ReflectionCache.methodCache.get(cacheKey) as Method?
            if (method == null) {
                val aClass: Class<*> = ReflectionCache.findClass(classChar, classOffset, classLength) as Class<*>
                method = aClass.getMethod("", *parameterTypes)
                ReflectionCache.methodCache.put(cacheKey, method)
            }
            return method
        }

        /**
         * Decodes an encoded string constant and stores it in result[0].
         */
        private fun decode(values: CharArray, key: Int, result: Array<Any?>) {
            val state: DecodeState = DecodeState()
            state.key = key
            val length: Int = values.size
            val longResults = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val round: Int = decodeRound + 89
                buildPluginId = round % 128
                var i1: Int = state.index
                val indexValue: Char = values[i1++]
                val intIndex = indexValue.code
                val obj: Long = try {
                    lookupMethod(
                        1402162071, '\ue275', 3643, 40,
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                    ).invoke(null, intIndex, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val decoded: Long = if (round % 2 != 0) {
                    obj + (buildFiles + -1288328482266998322L)
                } else {
                    obj xor (buildFiles xor -0x11e10fedc38ae632L)
                }
                longResults[i1 - 1] = decoded
                try {
                    lookupMethod(
                        -1754542114, '\u951e', 3067, 54,
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    ).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeRound = (buildPluginId + 1) % 128
            }
            val chars = CharArray(longResults.size)
            state.index = 0
            while (state.index < length) {
                buildPluginId = (decodeRound + 43) % 128
                chars[state.index] = longResults[state.index].toInt().toChar()
                try {
                    lookupMethod(
                        -1754542114, '\u951e', 3067, 54,
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    ).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = chars.concatToString()
        }
    }

    constructor(b: Byte) : this(Available<String>("", null, true, null, false, 26))

    constructor() : this(0.toByte())

    override fun toString(): String {
        val available = value
        val objectValue = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 11149, objectValue)
        val valueStr: String = (objectValue[0] as String).intern()
        val builder = StringBuilder(valueStr).append(available)
        val objectArray = arrayOfNulls<Any>(1)
        decode(charArrayOf('\u91ed'), 36913, objectArray)
        val result: String = builder.append((objectArray[0] as String).intern()).toString()
        val counter: Int = buildRunRequest + 15
        preferDefault = counter % 128
        if (counter % 2 == 0) {
            // Opaque branch, unreachable while the counters keep their parity
            val quotient = 58 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val counter: Int = preferDefault + 117
        buildRunRequest = counter % 128
        val valueHashCode: Int = value.hashCode()
        preferDefault = (buildRunRequest + 57) % 128
        return valueHashCode
    }

    fun getAvailable(): Available<String> {
        val counter: Int = preferDefault + 109
        buildRunRequest = counter % 128
        val finalValue: Available<String> = value
        if (counter % 2 != 0) {
            // Opaque branch, unreachable while the counters keep their parity
            (null as Array<Any>?)!!.size
        }
        buildRunRequest = (preferDefault + 11) % 128
        return finalValue
    }

    override fun equals(other: Any?): Boolean {
        val counter: Int = buildRunRequest + 33
        preferDefault = counter % 128
        if (counter % 2 == 0) {
            // Opaque branch, unreachable while the counters keep their parity
            (null as Any?)!!.hashCode()
        }
        if (this === other) {
            return true
        }
        if (other !is SymmAlgorithm) {
            preferDefault = (buildRunRequest + 69) % 128
            return false
        }
        val valueEquals: Boolean = value == other.value
        if (!valueEquals) {
            preferDefault = (buildRunRequest + 47) % 128
            return false
        }
        preferDefault = (buildRunRequest + 9) % 128
        return true
    }

    fun withValue(value: Available<String>): SymmAlgorithm {
        val symmAlgorithm: SymmAlgorithm = SymmAlgorithm(value)
        buildRunRequest = (preferDefault + 35) % 128
        return symmAlgorithm
    }
}
