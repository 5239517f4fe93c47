/*
 * Loads and shows information about one fund. On creation, the view model reads a fund id and a
 * fund name from its navigation bundle, using keys that the nested Local helper builds at runtime.
 * It stores both in the state and then dispatches a Load event to itself. Load runs the fund-info
 * use case and folds each non-loading result into the state. Refresh consults the network use case
 * and supplies a Refresh effect built from the event's fund id, title and url. Local assembles
 * strings from its tables through methods found by reflection and cached in MethodCache under
 * fixed integer keys.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import android.os.Bundle
import common.CheckNetworkUseCase
import common.DataState
import common.FundInfoParams
import common.FundInfoState
import common.FundInfoUseCase
import common.IndexHolder
import common.MethodCache
import common.ViewEvents
import java.lang.reflect.Method
import javax.inject.Inject
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * FundInfoState, ViewEvents.Event and ViewEvents.Effect fix the state, event and effect types of
 * the base ComposeViewModel; both use cases receive this view model as their first argument.
 */
class FundInfoViewModel @Inject constructor(
    private var checkForNetworkUseCase: CheckNetworkUseCase,
    private val getFundInfoUseCase: FundInfoUseCase
) : ComposeViewModel<FundInfoState, ViewEvents.Event, ViewEvents.Effect>() {
    /**
     * Kotlin runs the property initializers and then the init block on first access to the object,
     * so chars is assigned before decodeString can read it.
     */
    private object Local {
        private lateinit var chars: CharArray
        private val encodedBytes57: ByteArray = byteArrayOf()

        init {
            Local.initChars()
        }

        /**
         * Without this assignment, reading the lateinit chars would throw
         * UninitializedPropertyAccessException.
         */
        private fun initChars() {
            Local.chars = CharArray(0)
        }

        /**
         * Builds a string from the encoded byte table, starting at a value derived from [start]
         * and adding the following table bytes one by one.
         */
        fun buildDecodedString(offset: Int, length: Short, start: Byte, output: Array<Any?>) {
            // With length 0, decodedLen is 1 - 0 = 1, and with length -1 it is 1 + 3 = 4; offset 0
            // gives a starting table index of 4.
            val decodedLen: Int = (1 - (length * 3))
            var encOffset: Int = 4 - (offset * 3)
            val bytes: ByteArray = Local.encodedBytes57
            var curValue: Int = start + 107

            val result: ByteArray = ByteArray(size = decodedLen)
            val lastIdx: Int = decodedLen - 1
            var setIdx: Int = 0

            if (bytes == null) {
                curValue = encOffset + lastIdx
                encOffset++
            }

            // Each pass writes the running value and then adds the next table byte, so result[i]
            // is start + 107 plus the sum of the i table bytes from encOffset on. With decodedLen
            // 1, the loop writes one byte and returns without reading the table.
            while (true) {
                result[setIdx] = curValue.toByte()
                if (setIdx == lastIdx) {
                    // every byte becomes one char with a zero high byte
                    output[0] = String(CharArray(result.size) { idx: Int -> (result[idx].toInt() and 0xff).toChar() })
                    return
                }
                val currentByte: Byte = bytes[encOffset]
                setIdx++
                curValue += currentByte
                encOffset++
            }
        }

        /**
         * Decodes a string from the char table: [tablePtr] holds the start offset, the length,
         * the value subtracted from every char and the rotation distance.
         */
        fun decodeString(useFlip: Boolean, keyBytes: ByteArray?, tablePtr: IntArray, output: Array<Any?>) {
            // The index of reader drives all three loops below and is reset to 0 before each one.
            val reader: IndexHolder = IndexHolder()
            val baseOffset: Int = tablePtr[0]
            val len: Int = tablePtr[1]
            val shiftBy: Int = tablePtr[2]
            val rotateBy: Int = tablePtr[3]

            // every table char passes through a reflectively resolved transform
            var charsSafe: CharArray = Local.chars
            // The whole char table is rebuilt on every call; the per-char method is resolved once,
            // stored under its key and then reused.
            val copy: CharArray = CharArray(size = charsSafe.size)
            for (idx in charsSafe.indices) {
                copy[idx] = try {
                    var method: Any? = MethodCache.methods[26989468]
                    if (method == null) {
                        val owner: Class<*> = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name: Array<Any?> = arrayOfNulls(1)
                        Local.buildDecodedString(0, 0, Local.encodedBytes57.size.toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        MethodCache.methods[26989468] = method
                    }
                    (method as Method).invoke(null, charsSafe[idx].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a callee's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
            }
            charsSafe = copy

            val temp: CharArray = CharArray(size = len)
            // Takes len chars starting at baseOffset; a range past the table end makes arraycopy
            // throw.
            System.arraycopy(charsSafe, baseOffset, temp, 0, len)
            var decoded: CharArray

            if (keyBytes != null) {
                decoded = CharArray(size = len)
                var accum: Char = '\u0000'
                reader.index = 0
                while (reader.index < len) {
                    // The position is captured before the reader is advanced, so the write below
                    // lands at the current slot.
                    val idx: Int = reader.index
                    val current: Char = temp[reader.index]
                    val transformed: Char = try {
                        val method: Any = if (keyBytes[reader.index].toInt() == 1) {
                            var cached: Any? = MethodCache.methods[1317125068]
                            if (cached == null) {
                                val owner: Class<*> = MethodCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name: Array<Any?> = arrayOfNulls(1)
                                Local.buildDecodedString(0, 0, 0, name)
                                cached = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                MethodCache.methods[1317125068] = cached
                            }
                            cached
                        } else {
                            var cached: Any? = MethodCache.methods[253592377]
                            if (cached == null) {
                                val owner: Class<*> = MethodCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name: Array<Any?> = arrayOfNulls(1)
                                Local.buildDecodedString(0, 0, 1, name)
                                cached = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                MethodCache.methods[253592377] = cached
                            }
                            cached
                        }
                        (method as Method).invoke(null, current.code, accum.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[idx] = transformed
                    // The char just written becomes the second argument for the next position.
                    accum = decoded[reader.index]
                    // advances the reader
                    try {
                        var advance: Any? = MethodCache.methods[-1571968791]
                        if (advance == null) {
                            advance = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods[-1571968791] = advance
                        }
                        (advance as Method).invoke(null, reader, reader)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                // Without a key, the slice is used unchanged.
                decoded = temp
            }
            // cyclic rotate
            if (rotateBy > 0) {
                val buf: CharArray = CharArray(size = len)
                System.arraycopy(decoded, 0, buf, 0, len)
                System.arraycopy(buf, 0, decoded, len - rotateBy, rotateBy)
                System.arraycopy(buf, rotateBy, decoded, 0, len - rotateBy)
            }

            // Reverses the order, so "cdeab" becomes "baedc".
            if (useFlip) {
                val flipped: CharArray = CharArray(size = len)
                reader.index = 0
                while (reader.index < len) {
                    flipped[reader.index] = decoded[len - reader.index - 1]
                    reader.index = reader.index + 1
                }
                decoded = flipped
            }

            // Subtracts shiftBy from every char code; 'd' with a shiftBy of 3 becomes 'a'.
            if (shiftBy > 0) {
                reader.index = 0
                while (reader.index < len) {
                    val curChar: Char = decoded[reader.index]
                    decoded[reader.index] = (curChar.code - shiftBy).toChar()
                    reader.index = reader.index + 1
                }
            }
            output[0] = String(decoded)
        }
    }

    /**
     * The screen starts from a default FundInfoState before any navigation data is read.
     */
    override fun setInitialState(): FundInfoState {
        return FundInfoState()
    }

    /**
     * super.onCreate runs first, and the state is set before Load is dispatched, so the id and
     * name are present before fund info arrives.
     */
    override fun onCreate() {
        super.onCreate()
        val navData: Bundle = this.getNavData()
        val fundIdKey: Array<Any?> = arrayOfNulls(1)
        Local.decodeString(true, byteArrayOf(), intArrayOf(), fundIdKey)
        // Bundle.getInt returns 0 when the key is absent, so that 0 is what Load receives.
        val fundId: Int = navData.getInt((fundIdKey[0] as String).intern())
        val nameData: Bundle = this.getNavData()
        val fundNameKey: Array<Any?> = arrayOfNulls(1)
        Local.decodeString(false, byteArrayOf(), intArrayOf(), fundNameKey)
        // A missing name is stored as an empty string.
        val fundName: String = nameData.getString((fundNameKey[0] as String).intern()) ?: ""
        this.setState { previousState: FundInfoState ->
            previousState.copy(fundId = DataState(fundId), fundName = DataState(fundName))
        }
        this.handleEvent(ViewEvents.Event.Load(fundId = fundId))
    }

    /**
     * The base handler sees every event first; only Load and Refresh are handled here.
     */
    override fun handleEvent(event: ViewEvents.Event) {
        super.handleEvent(event)
        // For Refresh, the predicate holds only for a successful check whose value is true, and
        // the effect lambda builds the Refresh effect from the event's fields; every other event
        // is ignored.
        when (event) {
            is ViewEvents.Event.Load -> {
                // Results that are still loading are filtered out by shouldReduce; each other
                // result is stored as fundInfo with isRefreshing set to false.
                getFundInfoUseCase.execute(
                    this,
                    FundInfoParams(event.fundId),
                    shouldReduce = { result -> !result.isLoading },
                    reduce = { value: FundInfoState, result ->
                        value.copy(isRefreshing = DataState(false), fundInfo = result)
                    },
                )
            }

            is ViewEvents.Event.Refresh -> checkForNetworkUseCase.execute(
                this,
                { available: DataState<Boolean> -> DataState.isSuccess(available) && available.value },
                effect = { ViewEvents.Effect.Refresh(event.fundId, event.title, event.url) },
            )

            else -> {}
        }
    }

}
