/*
 * Drives the state of an account statement PDF preview screen. On creation it sets the loading
 * flag and reads a URL from navigation data and a file name from the shared data of
 * mCommonViewModel. It stores both in state and clears that shared data when the file name entry
 * is a String. Later events toggle loading, record scroll position or start the network check. The
 * lookup keys for both values are built at run time by decodeString, which uses the companion's
 * key fields (set by its init block) and reflected helpers cached in ReflectionCache.
 */
package ro.fenbeto.account_statements.viewmodel

import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import shared.AccountStatementsPdfPreviewContract
import shared.AccountStatementsPdfPreviewState
import shared.NetworkCheckUseCase
import shared.DecoderState
import shared.InjectConstructor
import shared.ReflectionCache
import shared.StateValue

/**
 * The network check use case arrives by constructor injection, and only the CheckNetwork event
 * runs it, passing this view model.
 */
class AccountStatementsPdfPreviewViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: NetworkCheckUseCase
) : ComposeViewModel<AccountStatementsPdfPreviewState, AccountStatementsPdfPreviewContract.Event, Nothing>() {

    /**
     * Only default arguments are used here; onCreate fills in url, file name and the loading flag
     * afterwards.
     */
    override fun setInitialState(): AccountStatementsPdfPreviewState {
        return AccountStatementsPdfPreviewState()
    }

    override fun onCreate() {
        // The SetLoading event with its default argument goes through handleEvent before
        // super.onCreate, so the initial flag is set the same way as any later change.
        handleEvent(AccountStatementsPdfPreviewContract.Event.SetLoading())
        super.onCreate()
        // A one-slot array receives the built key, because decodeString hands back its result
        // through the last parameter instead of returning it.
        val navKey = arrayOfNulls<Any>(1)
        decodeString(191161683, (-48).toByte(), 1326200373, 0.toShort(), -63, navKey)
        // If the navigation data has no entry under that key, the url in state stays as
        // setInitialState built it.
        navData.getString((navKey[0] as String).intern())?.let { url ->
            setState { copy(url = StateValue(url)) }
        }
        val dataKey = arrayOfNulls<Any>(1)
        // This call has the same shape as the one above but a different mask and offset, giving
        // the key of the file name in the shared map.
        decodeString(191161683, (-91).toByte(), 1326200399, 0.toShort(), -63, dataKey)
        with(mCommonViewModel.mData) {
            (this[(dataKey[0] as String).intern()] as String?)?.let { fileName ->
                if (fileName.isNotEmpty()) {
                    // Loading is switched off only for a non-empty name; an empty string leaves
                    // the flag as it was.
                    setState { copy(isLoading = StateValue(false), fileName = StateValue(fileName)) }
                }
                // The shared map is cleared whenever the entry is a non-null String, empty or not,
                // so a later reader finds no file name there; a missing entry leaves the map
                // untouched.
                mCommonViewModel.mData.clear()
            }
        }
    }

    override fun handleEvent(event: AccountStatementsPdfPreviewContract.Event) {
        // The base class sees every event first; the when block then applies the events this
        // screen handles, and any other event ends in the else branch with no effect.
        super.handleEvent(event)
        when (event) {
            is AccountStatementsPdfPreviewContract.Event.CheckNetwork -> checkForNetworkUseCase(
                this
            )

            is AccountStatementsPdfPreviewContract.Event.SetLoading -> setState {
                copy(
                    isLoading = StateValue(event.isLoading)
                )
            }

            is AccountStatementsPdfPreviewContract.Event.ScrollChanged -> setState { copy(scrollPosition = event.isScrolled to event.position) }

            else -> Unit
        }
    }

    /**
     * Holds the keys and tables that decodeString reads; the init block fills them when the
     * companion is first used, before any decode runs.
     */
    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private const val nameSeed = 239
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null
        private var keyOffset = 0
        private var stepKey = 0
        private var baseKey = 0

        init {
            initKeys()
        }

        @JvmStatic
        internal fun initKeys() {
            // keyOffset and baseKey are XORed with a fixed 64-bit constant inside decodeString,
            // and stepKey is passed to a reflected helper, so changing any of them changes every
            // built string.
            keyOffset = 1169024661
            baseKey = -178376864
            stepKey = 29701196
            encodedBytes = byteArrayOf()
        }

        // Decodes an obfuscated string; helper methods are resolved reflectively and cached.
        @JvmStatic
        private fun decodeString(
            charSeed: Int,
            xorMask: Byte,
            offset: Int,
            delta: Short,
            lengthKey: Int,
            result: Array<Any?>
        ) {
            // state carries the running index, count and the previous and current characters
            // between the reflected helper and the loop below.
            val state = DecoderState()
            val builder = StringBuilder()
            // The length comes from a reflected static method taking lengthKey and baseKey; a
            // result of -1 selects the table path below.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = baseKey
                args[0] = lengthKey
                // The Method is looked up by a fixed integer key; on a miss it is resolved once
                // and stored, so later calls skip the class load and the name building.
                var method = ReflectionCache.methods.get(-2013912985)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameLength = nameBytes.size.toByte()
                    val nameStart = (nameLength - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameLength.toShort(), nameStart, nameStart.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method, so rethrowing the
                // cause hands the caller the helper's own exception.
                throw e.cause ?: e
            }
            val useTable = length == -1
            if (useTable) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    // Each byte is mapped through a one-argument reflected helper into a new array
                    // of the same size.
                    for (index in 0 until size) {
                        val value = bytes[index]
                        decoded[index] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methods.get(26780931)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val nameLength = (nameSeed and 3).toByte()
                                val nameStart = (nameLength - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameLength.toShort(), nameStart, nameStart.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    // The table index comes from the same two-int helper used for the length,
                    // called this time with offset and keyOffset.
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = keyOffset
                        args[0] = offset
                        var method = ReflectionCache.methods.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val nameLength = nameBytes.size.toByte()
                            val nameStart = (nameLength - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameLength.toShort(), nameStart, nameStart.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the XORed table byte plus the XORed baseKey, truncated to a
                    // byte, so it lies between -128 and 127.
                    length = ((table!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (baseKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // With no byte table, the short table is indexed by the XORed keyOffset plus
                    // offset, and the sum is truncated to a short.
                    length = ((encodedShorts!![(keyOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort() +
                            (baseKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves the builder empty, so result receives an empty
            // string.
            if (length > 0) {
                // Reading starts at the far end of the segment and moves down one slot per
                // character; the table path starts one slot higher.
                val start = offset + length - 2 + (keyOffset.toLong() xor 0x264559edf55e2f5eL).toInt()
                val tableShift = if (useTable) 1 else 0
                state.index = start + tableShift
                val previousKey = stepKey
                // The four-argument helper receives state, charSeed, stepKey and the builder and
                // returns the builder, and the character it leaves in state.current becomes the
                // first one appended.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = previousKey
                    args[1] = charSeed
                    args[0] = state
                    var method = ReflectionCache.methods.get(-225920088)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameLength: Byte = 0
                        val nameStart = nameLength
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameLength.toShort(), nameStart, nameStart.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                val source = encodedBytes
                val copy: ByteArray?
                if (source != null) {
                    val size = source.size
                    copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        copy[index] = (source[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        index++
                    }
                } else {
                    copy = source
                }
                // fromBytes picks the byte table when encodedBytes exists and the short table
                // otherwise.
                val fromBytes = copy != null
                state.count = 1
                // Each further character is the stored value XORed with the constant, shifted by
                // delta, XORed with xorMask and added to the previous character's code, so every
                // character depends on the one before it. For example, previous 'a' (97) with an
                // intermediate of 3 gives 'd' (100).
                while (state.count < length) {
                    if (fromBytes) {
                        state.current = ((((encodedBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                            .toInt().toByte() + delta).toByte().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL)
                            .toInt().toShort() + delta).toShort().toInt() xor xorMask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Every path that returns normally writes result[0], possibly with an empty string.
            result[0] = builder.toString()
        }

        // Builds the name of a reflectively resolved helper method.
        @JvmStatic
        private fun decodeMethodName(seed: Short, length: Byte, start: Short, result: Array<Any?>) {
            var index = 4 - start * 4
            // size is four characters for each unit of length, plus one.
            val size = length * 4 + 1
            val bytes = nameBytes
            var value = 110 - seed * 2
            val chars = ByteArray(size)
            var position = 0
            if (bytes == null) {
                value += size
                index++
            }
            // The first character value comes from seed, and each later one adds the next
            // nameBytes entry to the running value; the loop returns once size characters are
            // written.
            while (true) {
                val next = position + 1
                chars[position] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned code, so the
                    // name keeps exactly the values built above.
                    result[0] = String(chars, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[index]
                index++
                position = next
            }
        }
    }
}
