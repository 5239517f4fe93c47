/*
 * Loads an account passed in navigation arguments, stores it and a sell currency in the screen
 * state, and fetches currencies for that sell currency. onCreate reads both arguments using keys
 * built at run time by the companion's decode. decode maps each character through a reflectively
 * resolved static method, then may rotate and reverse the result. Events go to handleEvent, which
 * either updates ViewModelHolder through setState copies or hands the work to a use case. The
 * currency request is made only when both the account and the sell currency are present.
 */
package ro.fenbeto.fx.viewmodel.accounts

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Method
import shared.AccountModel
import shared.CheckForNetworkUseCase
import shared.DataState
import shared.DecodeCursor
import shared.FxCurrenciesContract
import shared.GetCurrenciesParams
import core.GetCurrenciesUseCase
import shared.InjectConstructor
import shared.ParcelUnwrapper
import shared.ReflectionCache
import shared.ViewModelHolder
import ro.fenbeto.commons.components.ComposeViewModel

class FxCurrenciesViewModel @InjectConstructor constructor(
    private val getCurrenciesUseCase: GetCurrenciesUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val checkForNetworkUseCase1: CheckForNetworkUseCase
) : ComposeViewModel<ViewModelHolder, FxCurrenciesContract.Event>() {
    override
    fun setInitialState(): ViewModelHolder {
        return ViewModelHolder()
    }

    override
    fun onCreate() {
        super.onCreate()
        // decode writes its result into the first slot of this one-element array instead of
        // returning it.
        val parcelKey = arrayOfNulls<Any>(1)
        decode(false, 13, charArrayOf(), 13, 152, parcelKey)
        // The parcelable is unwrapped and cast to AccountModel, so a value of another type fails
        // the cast. A missing entry leaves navArgs null and skips both blocks below.
        val navArgs = navData.getParcelable<Parcelable>((parcelKey[0] as String).intern())?.let {
            ParcelUnwrapper.fromParcelable(it) as AccountModel
        }
        navArgs?.let { args ->
            setState { copy(fxCurrenciesStateArgs = DataState(data = args)) }
        }
        navArgs?.let { args ->
            val stringKey = arrayOfNulls<Any>(1)
            // The second key is decoded with reversal and a rotation of 15 over 22 characters. The
            // sell currency is read only when an account was found.
            decode(true, 15, charArrayOf(), 22, 152, stringKey)
            navData.getString((stringKey[0] as String).intern())?.also {
                setState { copy(sellCurrency = DataState(data = it)) }
                // handleEvent is called directly, so the fetch starts during onCreate, with the
                // account id as the request code.
                handleEvent(FxCurrenciesContract.Event.GetCurrencies(sellCurrency = it, requestCode = args.id))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume resets requestCode to a DataState holding false.
        setEvent(FxCurrenciesContract.Event.UpdateRequestState(data = DataState(data = false)))
    }

    override fun handleEvent(event: FxCurrenciesContract.Event) {
        // The base handling runs before the cases below.
        super.handleEvent(event)
        when (event) {
            is FxCurrenciesContract.Event.GetCurrencies -> getCurrenciesUseCase.execute(
                this,
                parameters = GetCurrenciesParams(data = event.sellCurrency),
                onSuccess = { copy(fxCurrencies = it) })
            is FxCurrenciesContract.Event.UpdateRequestState -> setState {
                copy(
                    requestCode = event.data
                )
            }
            is FxCurrenciesContract.Event.CheckForNetwork -> checkForNetworkUseCase1.launch(this)
            else -> Unit
        }
    }

    companion object {
        /**
         * The companion init sets this before any companion member is used. decode therefore
         * always passes the assigned value as the second argument to the per-character method.
         */
        private var charKey = 0
        private val methodNameBytes = byteArrayOf()

        init {
            initCharKey()
        }

        private fun initCharKey() {
            charKey = 661538571
        }

        // Decodes an obfuscated string into out[0], with optional rotation and reversal.
        private fun decode(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // The cursor is shared with advance, which moves index forward; the loops end only
            // through those calls.
            val cursor = DecodeCursor()
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = encoded[cursor.index]
                // Each input character is shifted by offset. It is then replaced by what the
                // reflective method returns for that character and charKey.
                decoded[cursor.index] = (cursor.current.code + offset).toChar()
                val position = cursor.index
                val value = decoded[position]
                try {
                    // The method is resolved once, stored in ReflectionCache under a fixed id, and
                    // reused on later calls.
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero, zero.toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    decoded[position] = (method as Method).invoke(null, value.code, charKey) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap failures, so rethrowing the cause lets callers see the
                    // underlying exception.
                    throw e.cause ?: e
                }
                advance(cursor)
            }
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // This rotates left by shift. With length 5 and shift 2, "abcde" becomes "cdeab":
                // the first two characters move to the end and the rest move to the front. shift
                // must not exceed length.
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // This reverses the array, so index 0 takes the last character.
                    result[cursor.index] = decoded[length - cursor.index - 1]
                    advance(cursor)
                }
            } else {
                result = decoded
            }
            out[0] = String(result)
        }

        // Moves the cursor on through a reflectively resolved helper.
        private fun advance(cursor: DecodeCursor) {
            try {
                var method: Any? = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    // A static two-argument method is resolved once and cached. The cursor is
                    // passed as both arguments.
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from methodNameBytes into out[0].
        private fun decodeName(start: Short, step: Byte, size: Short, out: Array<Any?>) {
            var value = start * 4 + 122
            val from = step * 3 + 4
            // With the all-zero arguments that decode passes, from is 4 and length is 1. The loop
            // stores one byte and returns before it reads source.
            val length = 1 - size * 3
            val source = methodNameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            var position: Int
            if (source == null) {
                index = 0
                position = from
                position++
                value += from
            } else {
                index = 0
                position = from
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each further byte adds the next source byte to the running value, which wraps
                // when converted to Byte.
                val delta = source[position]
                index++
                position++
                value += delta
            }
        }
    }
}
