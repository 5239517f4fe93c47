/*
 * Backs the screen where the user picks a savings account for a withdrawal or a recurring deposit.
 * It reads its inputs from the navigation bundle in onCreate and copies each into the screen
 * state. The withdraw account also starts the account load for its currency. handleEvent turns
 * load, select and continue events into use-case calls or state changes. The companion object
 * turns integer arrays into the bundle keys through a block cipher, and some of its steps are
 * static methods looked up by reflection and cached in MethodCache.
 */
package ro.fenbeto.deposits.viewmodel

import java.lang.reflect.Method
import shared.CipherBlock
import shared.FilteredSavingsRequest
import common.GetFilteredSavingsByCurrencyUseCase
import shared.InjectConstructor
import shared.MethodCache
import shared.SelectSavingAccountContract
import shared.SelectSavingAccountState
import shared.StateValue
import shared.WithdrawAccount
import shared.getParcelableFromBundle2
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.commons.model.SavingsRecurrentlyModel

class SelectSavingAccountViewModel @InjectConstructor constructor(
    private val getFilteredSavingsByCurrencyUseCase: GetFilteredSavingsByCurrencyUseCase
) : ComposeViewModel<SelectSavingAccountState, SelectSavingAccountContract.Event, SelectSavingAccountContract.Effect>() {

    override fun setInitialState() = SelectSavingAccountState()

    /**
     * Each bundle read is independent. When a parcelable is missing it is null, so its apply block
     * and state update are skipped, and no account load starts without a withdraw account.
     */
    override fun onCreate() {
        super.onCreate()

        navData.getParcelableFromBundle2<WithdrawAccount>(
            decodeString(IntArray(0), 13).intern()
        )?.apply {
            setState {
                copy(withdrawAccount = StateValue(value = this@apply))
            }
            // This runs inside apply, so currency is the withdraw account's own property.
            handleEvent(
                event = SelectSavingAccountContract.Event.LoadAccounts(currency)
            )
        }

        navData.getParcelableFromBundle2<SavingsRecurrentlyModel>(
            decodeString(IntArray(0), 27).intern()
        )?.apply {
            setState {
                copy(createPeriodicDepositModel = StateValue(value = this@apply))
            }
        }

        // getBoolean and getString always return a value, so these two state fields are set on
        // every create. The string falls back to the empty default.
        navData.getBoolean(
            decodeString(IntArray(0), 46).intern()
        ).apply {
            setState {
                copy(
                    isRecurrentSecondStepOfCreateSave = StateValue(value = this@apply)
                )
            }
        }

        navData.getString(
            decodeString(IntArray(0), 21).intern(),
            ""
        ).apply {
            setState {
                copy(createSaveExistentAccount = StateValue(this@apply))
            }
        }
    }

    override fun handleEvent(event: SelectSavingAccountContract.Event) {
        super.handleEvent(event)

        when (event) {
            is SelectSavingAccountContract.Event.LoadAccounts -> {

                // The request asks for descending order and passes isExcept as false. mustFetch
                // negates whatever its argument returns. reduce stores the new result under
                // allAccounts and always clears isLoading on it.
                getFilteredSavingsByCurrencyUseCase(
                    this,
                    data = FilteredSavingsRequest(
                        shouldDescending = true,
                        currency = event.currency,
                        isExcept = false
                    ),
                    mustFetch = { !it() },
                    reduce = { state, newState ->
                        state.copy(
                            allAccounts = newState.copy(
                                isLoading = false
                            )
                        )
                    }
                )
            }

            is SelectSavingAccountContract.Event.SelectAccount -> {
                // Choosing an account resets consumed to false, so a new pick counts as unconsumed
                // even after an earlier continue.
                setState {
                    copy(
                        selectedAccount = selectedAccount.copy(
                            value = event.account,
                            consumed = false
                        )
                    )
                }
            }

            is SelectSavingAccountContract.Event.ContinueClick -> {
                // Continue keeps the chosen value and only sets consumed to true.
                setState {
                    copy(
                        selectedAccount = selectedAccount.copy(
                            consumed = true
                        )
                    )
                }
            }

            else -> {}
        }
    }

    companion object {
        private var keyData: IntArray? = null
        private val methodNameTable = byteArrayOf()

        /**
         * This runs when the companion object is first loaded, so keyData is already set before
         * any decodeString call.
         */
        init {
            initKeyData()
        }

        internal fun initKeyData() {
            keyData = intArrayOf()
        }

        // Rethrows the underlying cause of a failed reflective call.
        private inline fun <T> unwrapInvocation(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * The reflected Method is looked up only on the first call and then served from
         * MethodCache.methods under the same integer key. It is invoked statically with the word,
         * and its result is cast to Int.
         */
        private fun decodeKeyWord(word: Int): Int = unwrapInvocation {
            var method = MethodCache.methods[-1907295932]
            if (method == null) {
                method = (MethodCache.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                MethodCache.methods[-1907295932] = method
            }
            (method as Method).invoke(null, word) as Int
        }

        // Decrypts an obfuscated string constant, two 32-bit words per block, keeping the first `length` chars.
        private fun decodeString(data: IntArray, length: Int): String {
            // One CipherBlock carries index, left and right between the loop and the reflective
            // helpers, so all of them work on the same object.
            val block = CipherBlock()
            val chars = CharArray(4)
            val out = CharArray(data.size * 2)

            // This mapped copy is used only for its size. The key contents come from the second
            // mapping of keyData below, and the two mappings have the same length. A null keyData
            // fails at the !! calls.
            var transformed = keyData
            if (transformed != null) {
                val words = IntArray(transformed.size)
                for (i in words.indices) {
                    words[i] = decodeKeyWord(transformed[i])
                }
                transformed = words
            }
            val key = IntArray(transformed!!.size)

            var source = keyData
            if (source != null) {
                val words = IntArray(source.size)
                for (i in words.indices) {
                    words[i] = decodeKeyWord(source[i])
                }
                source = words
            }
            System.arraycopy(source!!, 0, key, 0, key.size)

            block.index = 0
            // Each pass reads data[index] and data[index + 1], so data needs an even length. Only
            // the reflective call at the end of the pass gets the block, and no other line in the
            // loop changes block.index, so the loop ends only if that call moves the index
            // forward.
            while (block.index < data.size) {
                // Each word splits into a high and a low 16-bit char, and the next line joins them
                // back. For example, 0x12345678 gives chars 0x1234 and 0x5678, and they rebuild
                // the same left value.
                chars[0] = (data[block.index] shr 16).toChar()
                chars[1] = data[block.index].toChar()
                chars[2] = (data[block.index + 1] shr 16).toChar()
                chars[3] = data[block.index + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                // The key is transformed before and after each block, so every block is keyed
                // differently.
                CipherBlock.transformKey(key)

                // Each of the sixteen rounds XORs left with that round's key word and mixes the
                // result through roundFunction. The reflective helper then yields the new right
                // half, and the old right half becomes left.
                for (round in 0 until 16) {
                    block.left = block.left xor key[round]
                    val mixed = CipherBlock.roundFunction(block.left)
                    val next = unwrapInvocation {
                        var method = MethodCache.methods[-1961624268]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                            MethodCache.methods[-1961624268] = method
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    }
                    block.left = block.right
                    block.right = next
                }

                // Undoing the last swap and whitening with key[16] and key[17] means the key needs
                // at least 18 words.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor key[16]
                block.left = block.left xor key[17]

                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherBlock.transformKey(key)

                // The block at index i fills out[2i] to out[2i + 3]. For index 0 that is out[0] to
                // out[3], so out holds two chars per input int.
                out[block.index * 2] = chars[0]
                out[block.index * 2 + 1] = chars[1]
                out[block.index * 2 + 2] = chars[2]
                out[block.index * 2 + 3] = chars[3]

                unwrapInvocation {
                    var method = MethodCache.methods[1839068945]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, block, block)
                }
            }
            // length must not exceed data.size * 2, the size of out.
            return String(out, 0, length)
        }

        // Builds a method name from the byte table, one byte per char.
        private fun decodeMethodName(base: Byte, offset: Int, start: Short): String {
            // size is 1 - base * 3, so base 0 gives a one-byte name and base -2 gives seven. The
            // first byte is built from start alone, and each later byte adds the next table entry
            // to the previous value, with the reads beginning at offset * 3 + 4.
            var value = start * 3 + 103
            var position = offset * 3 + 4
            val table = methodNameTable
            val size = 1 - base * 3
            val bytes = ByteArray(size)
            var index = 0
            if (table == null) {
                value += size
                position++
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // With size 1 the method returns right after storing the first byte, so it never
                // reads the table.
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table[position]
                position++
                index = next
            }
        }
    }
}
