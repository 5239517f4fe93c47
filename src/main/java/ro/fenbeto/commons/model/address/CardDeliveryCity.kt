/*
 * Holds a card delivery city as a name and code pair with value semantics: equals, hashCode, copy
 * and the componentN functions all work on those two strings, and getName exposes the name through
 * NamedEntry. The @Parcel annotation marks the class for Parceler, whose
 * CardDeliveryCity$$Parcelable wrapper in this package writes and rebuilds it. Each accessor also
 * steps the shared evenCounter and oddCounter companion fields. toString builds its text from
 * three pieces made by the companion's decode, which needs decodeKey to be set by the companion
 * initializer first.
 */
package ro.fenbeto.commons.model.address

import org.parceler.Parcel
import support.NamedEntry
import support.ReflectionCache
import support.StringDecodeState
import java.lang.reflect.Method

@Parcel
public class CardDeliveryCity(
    @JvmField val cityName: String,
    @JvmField val code: String
) : NamedEntry {
    /**
     * Satisfies NamedEntry by returning cityName, the same value that getCityName and component1
     * return.
     */
    public override fun getName(): String {
        val i: Int = oddCounter + 101
        evenCounter = i % 128
        val cityName: String = this.cityName
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return cityName
    }

    public fun getCityName(): String {
        val i: Int = oddCounter + 65
        evenCounter = i % 128
        val cityName: String = this.cityName
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return cityName
    }

    public fun getCode(): String {
        val i: Int = evenCounter + 105
        oddCounter = i % 128
        val code: String = this.code
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val i1: Int = oddCounter + 67
        evenCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return code
    }

    /**
     * component1 and component2 let callers destructure a city as val (name, code) = city, in
     * constructor order.
     */
    public operator fun component1(): String {
        val i: Int = oddCounter + 35
        evenCounter = i % 128
        val cityName: String = this.cityName
        val i1: Int = evenCounter + 111
        oddCounter = i1 % 128
        return cityName
    }

    public operator fun component2(): String {
        val i: Int = evenCounter + 93
        oddCounter = i % 128
        val code: String = this.code
        val i1: Int = evenCounter + 53
        oddCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return code
    }

    /**
     * Builds a new instance and leaves this one unchanged; each omitted argument keeps the current
     * value, so copy(code = x) keeps cityName.
     */
    public fun copy(cityName: String = this.cityName, code: String = this.code): CardDeliveryCity {
        val city = CardDeliveryCity(cityName, code)
        val i: Int = evenCounter + 37
        oddCounter = i % 128
        return city
    }

    /**
     * Joins prefix, cityName, separator, code and suffix in that order; each fixed piece is
     * decoded into a one-slot array by decode and then interned.
     */
    public override fun toString(): String {
        val cityName: String = this.cityName
        val code: String = this.code
        val prefix: Array<Any?> = arrayOfNulls(1)
        decode(charArrayOf(), 44263, prefix)
        val builder: StringBuilder = StringBuilder((prefix[0] as String).intern()).append(cityName)
        val separator: Array<Any?> = arrayOfNulls(1)
        decode(charArrayOf(), 14173, separator)
        builder.append((separator[0] as String).intern()).append(code)
        val suffix: Array<Any?> = arrayOfNulls(1)
        decode(charArrayOf('\ue6ee'), 50821, suffix)
        val result: String = builder.append((suffix[0] as String).intern()).toString()
        val i: Int = evenCounter + 77
        oddCounter = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    public override fun hashCode(): Int {
        val i: Int = evenCounter + 113
        oddCounter = i % 128
        // Combines both fields with the usual 31 multiplier, so cities that are equal under equals
        // also hash alike; for example, a name hash of 1 and a code hash of 2 give 1 * 31 + 2 =
        // 33.
        val hashCode: Int = this.cityName.hashCode() * 31 + this.code.hashCode()
        val i1: Int = evenCounter + 109
        oddCounter = i1 % 128
        return hashCode
    }

    /**
     * Returns true for the same reference, or for another CardDeliveryCity whose cityName and code
     * both match by String equality; any other type, including null, gives false.
     */
    public override fun equals(other: Any?): Boolean {
        var z: Boolean = true
        if (this === other) {
            val i: Int = oddCounter + 77
            evenCounter = i % 128
        } else {
            if (other !is CardDeliveryCity) {
                z = false
            } else {
                if (this.cityName != other.cityName) {
                    val i: Int = evenCounter + 29
                    oddCounter = i % 128
                    z = false
                } else if (this.code != other.code) {
                    val i: Int = oddCounter + 69
                    evenCounter = i % 128
                    z = false
                }
            }
        }
        return z
    }

    public companion object {
        /**
         * XORed with a fixed constant to form the mask used in decode; it starts at 0, and only
         * initDecodeKey gives it its working value.
         */
        private var decodeKey: Long = 0
        private var decodeCounterEven: Int = 0
        private var decodeCounterOdd: Int = 1

        // Counters behind the guarded throws; evenCounter stays even and oddCounter odd,
        // so those throws are not reached.
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        /**
         * Runs after the field initializers above it, so the value set by initDecodeKey is not
         * overwritten by decodeKey = 0; moving this block above those declarations would reset the
         * key.
         */
        init {
            initDecodeKey()
            val i: Int = oddCounter + 45
            evenCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes an embedded string into out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // Works in two passes over chars: the first turns each char into a Long through a
            // reflected method and masks it, and the second narrows each Long to a char, so the
            // output length always equals chars.size.
            val state = StringDecodeState()
            state.key = key
            val values: LongArray = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index: Int = state.index
                val value: Long
                try {
                    // Looks the Method up once and stores it in ReflectionCache.methodCache under
                    // a fixed key, so later characters and later calls reuse it instead of
                    // resolving it again.
                    var method: Any? = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    value = (method as Method).invoke(null, chars[state.index].code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception thrown by its target in
                    // InvocationTargetException; rethrowing the cause lets callers see the
                    // original exception.
                    throw e.cause ?: e
                }
                // The mask is decodeKey XORed with a fixed constant, so the result depends on
                // initDecodeKey having run.
                values[index] = value xor (decodeKey xor 0xEE1EF0123C7519CEuL.toLong())
                try {
                    // This second reflected call gets the shared state and must advance
                    // state.index, because nothing else in this loop changes it and the while
                    // condition depends on it.
                    var method: Any? = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded: CharArray = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                val i: Int = decodeCounterEven + 39
                decodeCounterOdd = i % 128
                // Keeps only the low 16 bits of each Long, because toChar() on the Int truncates
                // it to one UTF-16 unit.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i1: Int = decodeCounterEven + 15
                decodeCounterOdd = i1 % 128
            }
            // Callers read the result from out[0] and cast it to String.
            out[0] = String(decoded)
        }

        @JvmStatic
        internal fun initDecodeKey() {
            // Called from the companion initializer; calling it again only reassigns the same
            // value.
            decodeKey = -4427677135446868215L
        }
    }
}
