/*
 * Runs a bank-picking screen: it seeds state from navigation arguments, loads banks through the
 * injected use case and records which bank the user chose. setInitialState reads a BankListArgs
 * parcel and a BigDecimal amount from the navigation bundle, using keys built by decodeString, and
 * removes each entry after reading it. onCreate then sends a Refreshed event carrying the stored
 * query. handleEvent passes that query to the use case, whose reducer writes the bank list into
 * state. onResume reads an optional NavPayload and then either resets the selection or updates the
 * title.
 */
package ro.fenbeto.p2p.viewmodel

import domain.BankItem
import domain.BankListArgs
import domain.BankListContract
import domain.BankListState
import domain.BankUseCase
import domain.DataWrapper
import domain.DecodeState
import domain.Injectable
import domain.NavPayload
import domain.ReflectionCache
import domain.getParcelableFromBundle
import java.lang.reflect.Method
import java.math.BigDecimal
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * The use case gets this view model and a reducer lambda, so the bank list reaches state only
 * through the copy in handleEvent.
 */
class AddMoneyBankListViewModel @Injectable constructor(
    private val getBanksUseCase: BankUseCase
) : ComposeViewModel<BankListState, BankListContract.BankListEvents, BankListContract.BankListEffect>() {

    /**
     * Companion fields are shared by every instance, and initTables fills them once at class load,
     * before any decodeString call reads them.
     */
    companion object {
        private var tableOffset: Int = 0
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private var appendSeed: Int = 0
        private var lengthKey: Int = 0
        private val nameBytes: ByteArray = byteArrayOf()

        init {
            initTables()
        }

        /**
         * Sets the offset and both keys and replaces byteTable; shortTable is left as it was.
         */
        internal fun initTables() {
            tableOffset = 1147562604
            lengthKey = -178376949
            appendSeed = -1800386991
            byteTable = byteArrayOf()
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(salt: Int, mask: Byte, offset: Int, delta: Short, lengthSeed: Int, out: Array<Any?>) {
            // DecodeState carries the read index, the loop position and the current and previous
            // characters between steps.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKeyValue
                args[0] = lengthSeed
                // The two-int static method is resolved once, cached under this key and reused by
                // the second lookup below.
                var method = ReflectionCache.methodCache[-2013912985]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = -1
                    val nameLength = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), (first + 1).toByte().toInt(), nameLength.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache[-2013912985] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps the real failure; rethrow its cause when there is one
                throw e.cause ?: e
            }
            // A result of -1 means the length must be taken from the tables instead.
            val useTables = if (length == -1) 1 else 0
            if (useTables != 0) {
                val table = byteTable
                val tableCopy: ByteArray?
                if (table == null) {
                    tableCopy = table
                } else {
                    val size = table.size
                    tableCopy = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val value = table[position]
                        val decoded = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methodCache[26780931]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toInt(), (second + 3).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.java)
                                ReflectionCache.methodCache[26780931] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        tableCopy[position] = decoded
                        position++
                    }
                }
                // With a byte table the length entry's index comes from the same two-int helper,
                // applied to offset and tableOffset; without one, shortTable is indexed directly
                // at the unmasked tableOffset plus offset.
                if (tableCopy != null) {
                    val source = byteTable
                    val offsetKey = tableOffset
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKey
                        args[0] = offset
                        var method = ReflectionCache.methodCache[-2013912985]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = -1
                            val nameLength = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), (first + 1).toByte().toInt(), nameLength.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache[-2013912985] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and lengthKey are each xored with the shared 64-bit constant
                    // and truncated, then summed and narrowed to a byte, so length falls in
                    // -128..127.
                    length = ((source!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor
                            0x264559edf55e2f5eL).toInt().toShort() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // Zero or negative lengths skip all character work and store an empty string.
            if (length > 0) {
                // The start index points at the last slot of this string, and reading walks
                // backward through state.index--; when the length came from the tables, the start
                // moves one further.
                val start = (tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
                val shift = if (useTables != 0) 1 else 0
                state.index = shift + start
                val seedValue = appendSeed
                // The four-argument helper receives the state, salt, appendSeed and builder, and
                // returns the builder it wrote to; its first character is left in state.current.
                val target = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedValue
                    args[1] = salt
                    args[0] = state
                    var method = ReflectionCache.methodCache[-225920088]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.java,
                            Int::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[-225920088] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each later character is computed from this previous one, so characters must be
                // produced strictly in order.
                state.previous = state.current
                val table = byteTable
                val tableCopy: ByteArray?
                if (table == null) {
                    tableCopy = table
                } else {
                    val size = table.size
                    tableCopy = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        tableCopy[position] = (table[position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        position++
                    }
                }
                // This flag picks byteTable or shortTable once, and that choice holds for every
                // remaining character.
                val useBytes = if (tableCopy != null) 1 else 0
                state.position = 1
                // Position starts at 1 because the first character is already appended, so the
                // loop adds length minus one characters.
                while (state.position < length) {
                    if (useBytes != 0) {
                        // Each entry is unmasked and narrowed, shifted by delta and narrowed
                        // again, xored with mask, and finally added to the previous character's
                        // code.
                        state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                delta).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                                delta).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                out[0] = builder.toString()
            } else {
                out[0] = builder.toString()
            }
        }

        // Builds a reflected method name from nameBytes and stores it in out[0].
        private fun decodeName(start: Short, count: Int, base: Int, out: Array<Any?>) {
            // The output has count*2+1 bytes; for example, count 3 gives 7 bytes.
            val size = count * 2 + 1
            val source = nameBytes
            var position = start + 4
            var index = -1
            // The first byte is 110 minus twice base, and each later byte adds the next nameBytes
            // entry to the running total, starting at index start+5.
            var value = 110 - base * 2
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += position
            }
            while (true) {
                index++
                position++
                result[index] = value.toByte()
                // Returns as soon as the last slot is filled, so nameBytes is read size-1 times;
                // ISO_8859_1 maps each byte to exactly one character.
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source[position]
            }
        }
    }

    override fun setInitialState(): BankListState {
        val argsKey = arrayOfNulls<Any>(1)
        // Identical arguments rebuild the same key here and at 224, and interning makes both calls
        // yield one shared string instance.
        decodeString(-1643014314, 31, 1321712355, 38, -86, argsKey)
        val args =
            getNavData().getParcelableFromBundle<BankListArgs>((argsKey[0] as String).intern())
        val argsRemoveKey = arrayOfNulls<Any>(1)
        decodeString(-1643014314, 31, 1321712355, 38, -86, argsRemoveKey)
        // Removing the entry after reading it means a later read of the same bundle finds nothing
        // under this key.
        getNavData().remove((argsRemoveKey[0] as String).intern())

        val amountKey = arrayOfNulls<Any>(1)
        decodeString(-1643014314, 84, 1321712368, 69, -86, amountKey)
        // The as? cast turns both a missing entry and a value of another type into null.
        val amount =
            getNavData().getSerializable((amountKey[0] as String).intern()) as? BigDecimal
        val amountRemoveKey = arrayOfNulls<Any>(1)
        decodeString(-1643014314, 84, 1321712368, 69, -86, amountRemoveKey)
        getNavData().remove((amountRemoveKey[0] as String).intern())

        return BankListState(
            available = if (args != null) {
                DataWrapper(value = args)
            } else {
                DataWrapper(value = BankListArgs.empty(), loading = true)
            },
            amount = amount ?: BigDecimal.ZERO
        )
    }

    override fun onCreate() {
        super.onCreate()
        // The query comes from the initial args, or from BankListArgs.empty() when those were
        // missing.
        val currentState = (viewState.value as BankListState)
        val query = currentState.available.value.query
        handleEvent(BankListContract.BankListEvents.Refreshed(value = query))
    }

    override fun onResume() {
        super.onResume()
        val navKey = arrayOfNulls<Any>(1)
        decodeString(-1643014314, -50, 1321712334, 105, -86, navKey)
        // Without a payload under this key, resuming leaves state untouched.
        val navInfo = getNavData().getParcelableFromBundle<NavPayload>((navKey[0] as String).intern()) ?: return
        val title = navInfo.title
        // A payload without a title resets the selection to a default BankItem and leaves the
        // title as it was.
        if (title == null) {
            setState {
                copy(selected = DataWrapper(BankItem()))
            }
            return
        }
        // With a title present, only the title changes and any current selection is kept.
        setState {
            copy(title = title)
        }
    }

    override fun handleEvent(event: BankListContract.BankListEvents) {
        // The base class sees every event before the cases below act on it.
        super.handleEvent(event)
        when (event) {
            is BankListContract.BankListEvents.Refreshed -> getBanksUseCase.execute(this, event.value) { state, banks ->
                state.copy(banks = banks)
            }
            is BankListContract.BankListEvents.Selected -> setState { copy(selected = DataWrapper(event.item)) }
            else -> {}
        }
    }
}
