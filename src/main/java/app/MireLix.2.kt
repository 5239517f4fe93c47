package app

import java.lang.reflect.Method

class MireLix {
    private var currency: String? = null
    private var mireLix: List<CardLimit>? = null

    fun setCurrency(currency: String) {
        this.currency = currency
    }

    fun getCurrency(): String? = currency

    fun getMireLix(): List<CardLimit>? = mireLix

    override fun toString(): String {
        val mireLix = this.mireLix
        val currency = this.currency
        val first = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 27191, first)
        val builder = StringBuilder((first[0] as String).intern()).append(mireLix)
        val second = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 47459, second)
        builder.append((second[0] as String).intern()).append(currency)
        val third = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\uf813'), 50707, third)
        return builder.append((third[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        return mireLix!!.hashCode() * 31 + currency!!.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is MireLix) {
                return false
            }
            val limits: MireLix = other
            if (mireLix != limits.mireLix) {
                return false
            }
            if (currency != limits.currency) {
                return false
            }
        }
        return true
    }

    class CardLimit(cardLimitType: CardLimitType, limitValue: Double, limitMaxValue: Double, val endDate: Long?) {
        var cardLimitType: CardLimitType = cardLimitType
            private set
        var limitValue: Double = limitValue
            private set
        var limitMaxValue: Double = limitMaxValue
            private set

        override fun toString(): String {
            val cardLimitType = this.cardLimitType
            val limitValue = this.limitValue
            val limitMaxValue = this.limitMaxValue
            val endDate = this.endDate
            val first = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 33343, first)
            val builder = StringBuilder((first[0] as String).intern()).append(cardLimitType)
            val second = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 37307, second)
            builder.append((second[0] as String).intern()).append(limitValue)
            val third = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 2659, third)
            builder.append((third[0] as String).intern()).append(limitMaxValue)
            val fourth = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 14951, fourth)
            builder.append((fourth[0] as String).intern()).append(endDate)
            val fifth = arrayOfNulls<Any>(1)
            decodeString(charArrayOf('\ucbec'), 63799, fifth)
            return builder.append((fifth[0] as String).intern()).toString()
        }

        override fun hashCode(): Int {
            return ((cardLimitType.hashCode() * 31 + limitValue.hashCode()) * 31 + limitMaxValue.hashCode()) * 31 + if (endDate == null) {
                0
            } else {
                endDate.hashCode()
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CardLimit) {
                return false
            }
            val cardLimit = other
            if (this.cardLimitType !== cardLimit.cardLimitType) {
                return false
            }
            if (this.limitValue.compareTo(cardLimit.limitValue) != 0) {
                return false
            }
            if (this.limitMaxValue.compareTo(cardLimit.limitMaxValue) != 0) {
                return false
            }
            if (this.endDate != cardLimit.endDate) {
                return false
            }
            return true
        }

        companion object {
            @JvmStatic
            private var seed = -4742140705557261813L

            // Decodes an obfuscated string through reflectively loaded helpers and stores it in result[0].
            @JvmStatic
            private fun decodeString(chars: CharArray, key: Int, result: Array<Any?>) {
                val state = DecoderState()
                state.key = key
                val decoded = LongArray(chars.size)
                state.index = 0
                while (state.index < chars.size) {
                    val index = state.index
                    val charVal = chars[state.index].code
                    val value = try {
                        var method = ReflectionCache.methodCache.get(1402162071)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1402162071] = method
                        }
                        (method as Method).invoke(null, charVal, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value xor (seed xor -0x11e10fedc38ae632L)
                    try {
                        var method = ReflectionCache.methodCache.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1754542114] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                val charArray = CharArray(decoded.size)
                state.index = 0
                while (state.index < chars.size) {
                    charArray[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1754542114] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                result[0] = String(charArray)
            }
        }
    }

    companion object {
        @JvmStatic
        private var seed = 3699727525124825588L

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in result[0].
        @JvmStatic
        private fun decodeString(chars: CharArray, key: Int, result: Array<Any?>) {
            val state = DecoderState()
            state.key = key
            val decoded = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val charVal = chars[state.index].code
                val value = try {
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, charVal, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value xor (seed xor -0x11e10fedc38ae632L)
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val charArray = CharArray(decoded.size)
            state.index = 0
            while (state.index < chars.size) {
                charArray[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            result[0] = String(charArray)
        }
    }
}
