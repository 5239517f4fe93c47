/*
 * Holds three shared value holders: a boolean, a travel insurance model, and a triple of boolean,
 * text and callback. It gives them value-style equality, hashing and copying. Properties are set
 * once in init from the constructor parameters. equals and hashCode compare the holders in the
 * same order. toString joins the holders with text built by the companion's decodeString.
 * decodeString turns each input character into a number through a reflected method, masks it with
 * a fixed key, and then narrows it back to a character. The advance method steps the shared
 * DecodeState between characters.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.travelinsurance.model.TravelInsurancePoliciesModel

/**
 * By default, visibility is true, the triple holds false and a no-op callback, and the model
 * holder holds null; each construction creates fresh default holders.
 */
public class TravelInsurancePoliciesState(
        feeBreakdownVisibility: ValueHolder<Boolean> = ValueHolder(true),
        listener: ValueHolder<ValueTriple<Boolean, String, () -> Unit>> = ValueHolder(
        ValueTriple(
                false, "",
                {}
        )
        ),
        viewState: ValueHolder<TravelInsurancePoliciesModel> = ValueHolder(null)
) : Checksummable {

    public
    val flag: ValueHolder<Boolean>

    public
    val model: ValueHolder<TravelInsurancePoliciesModel>

    public
    val tripleValue: ValueHolder<ValueTriple<Boolean, String, () -> Unit>>

    // The holders are kept by reference, not copied, so states built from the same holders share
    // them.
    init {
        this.flag = feeBreakdownVisibility
        this.tripleValue = listener
        this.model = viewState
    }

    override fun toString(): String{
        return StringBuilder(decodeString(charArrayOf(), 52981).intern()).append(flag).append(
                decodeString(charArrayOf(), 2309).intern()).append(
                tripleValue).append(decodeString(charArrayOf(), 14107).intern()).append(
                model).append(decodeString(charArrayOf('\u0b55'), 34603).intern()).toString()
    }

    override fun hashCode(): Int{
        // This is the usual 31-multiplier combination; for holder hashes 1, 2 and 3 it gives
        // (1*31+2)*31+3 = 1026.
        return ((flag.hashCode() * 31 + tripleValue.hashCode()) * 31 + model.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TravelInsurancePoliciesState) {
            return false
        }
        if (flag != other.flag) {
            return false
        }
        if (tripleValue != other.tripleValue) {
            return false
        }
        return model == other.model
    }

    // Calling copy() with no arguments returns a new state that shares all three holders with this
    // one.
    public fun copy(
            feeBreakdownVisibility: ValueHolder<Boolean> = flag,
            listener: ValueHolder<ValueTriple<Boolean, String, () -> Unit>> = tripleValue,
            viewState: ValueHolder<TravelInsurancePoliciesModel> = model
    ): TravelInsurancePoliciesState {
        return TravelInsurancePoliciesState(feeBreakdownVisibility, listener, viewState)
    }

    companion object {

        private const val secretKey: Long = -2576948175507418446L

        /**
         * Decodes an obfuscated string literal; each character is transformed by a
         * reflectively resolved method and then masked with the key.
         */
        private fun decodeString(cArr: CharArray, key: Int): String {
            val state = DecodeState()
            state.key = key
            val values = LongArray(cArr.size)
            state.index = 0
            // Only advance or the reflected call can move state.index, because nothing else in
            // this loop changes it.
            while (state.index < cArr.size) {
                // The position is captured before the call, since the reflected method receives
                // state and may change it.
                val position = state.index
                val c = cArr[state.index]
                val value = try {
                    // The method is looked up once, stored under this id in methodCache, and
                    // reused on later calls.
                    var transform = ReflectionRegistry.methodCache.get(1402162071)
                    if (transform == null) {
                        transform = (ReflectionRegistry.resolveClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(1402162071, transform)
                    }
                    (transform as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // This rethrows the reflected method's own exception instead of the reflection
                    // wrapper, or the original exception if it has no cause.
                    throw e.cause ?: e
                }
                // Every value is masked with the same 64-bit key, formed from secretKey and the
                // literal.
                values[position] = value xor (secretKey xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            // For empty input, both loops are skipped and no reflected method is called.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < cArr.size) {
                // toInt().toChar() keeps only the low 16 bits of each masked value.
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        /**
         * Moves the decoding state to the next character through a reflectively resolved method.
         */
        private fun advance(state: DecodeState) {
            try {
                // This uses the same caching as decodeString, under a separate id.
                var step = ReflectionRegistry.methodCache.get(-1754542114)
                if (step == null) {
                    step = (ReflectionRegistry.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1754542114, step)
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
