/*
 * Builds a ShowDetails action for the consent page and passes it to the loader's action function.
 * The action combines the page content's items, an optional single text from the text source, a
 * string resource, a second resource id and a string computed at runtime by decryptString.
 * decryptString runs a sixteen-round Feistel-style loop over pairs of ints. Its keys pass through
 * transformKey, and its round and advance steps call methods looked up by reflection and cached in
 * ReflectionCache.methods under fixed integer keys.
 */
package o

import app.ConsentScreen

import java.lang.reflect.Method

internal class ReadConsentAction(
    private val loader: ConsentPageLoader,
    private val page: UserConsentPage,
    private val event: ConsentTextSource,
) : () -> Unit {
    override fun invoke() {
        write()
    }

    fun write() {
        val function = loader.getFunction()
        val list1 = page.getContent().getItems()
        // The text source is queried with the same arguments for both the emptiness check and the
        // value. An empty text gives an empty list; otherwise the list holds that one text.
        val list =
            if ((event.write(arrayOf<Any>(event), 594614147, -594614147, System.identityHashCode(event)) as ConsentText).getText().isEmpty()) emptyList() else listOf(
                (event.write(arrayOf<Any>(event), 594614147, -594614147, System.identityHashCode(event)) as ConsentText).getText()
            )
        val s = StringResources.getString(
            ro.fenbeto.pay.R.string.onboarding_additional_user_data_info_point_transaction_frequency
        )
        function.invoke(
            ConsentScreen.Action.ShowDetails(
                list1,
                list,
                s,
                ro.fenbeto.pay.R.string.onboarding_additional_user_data_pep,
                run {
                    // decryptString returns nothing and writes its result into slot 0, which is
                    // read back here and interned.
                    val os = arrayOfNulls<Any>(1)
                    decryptString(value = intArrayOf(), order = 12, objectArray = os)
                    os[0] as String
                }.intern()
            )
        )
    }

    companion object {
        /**
         * buildString adds these bytes as deltas; if the field is null, buildString shifts its
         * starting byte instead.
         */
        private val table: ByteArray? = byteArrayOf()
        private val seed = 194
        /**
         * Must be non-null, since decryptString asserts its transformed copies with !!.
         */
        private val keys: IntArray? = intArrayOf()

        // Decodes an encoded string constant; key transform and round steps are resolved reflectively.
        private fun decryptString(
            value: IntArray,
            order: Int,
            objectArray: Array<Any?>,
        ) {
            val block = CipherBlock()
            val chunk = CharArray(4)
            val chars = CharArray(value.size * 2)
            var roundSource = keys
            if (roundSource != null) {
                val transformed = IntArray(roundSource.size)
                for (i in roundSource.indices) {
                    transformed[i] = transformKey(roundSource[i])
                }
                roundSource = transformed
            }
            // Only the transformed array's length is used here; the keys are transformed again
            // below and copied into roundKeys.
            val roundKeys = IntArray(roundSource!!.size)
            var keyCopy = keys
            if (keyCopy != null) {
                val transformed = IntArray(keyCopy.size)
                for (i in keyCopy.indices) {
                    transformed[i] = transformKey(keyCopy[i])
                }
                keyCopy = transformed
            }
            System.arraycopy(keyCopy!!, 0, roundKeys, 0, roundKeys.size)
            block.index = 0
            // Nothing in this body assigns block.index directly, so the loop ends only if the
            // called methods move it to value.size or beyond.
            while (block.index < value.size) {
                // Each int is split into high and low 16-bit chars and then recombined unchanged;
                // for example, 0x00410042 gives 0x0041 and 0x0042, and left becomes 0x00410042
                // again.
                chunk[0] = (value[block.index] shr 16).toChar()
                chunk[1] = value[block.index].toChar()
                chunk[2] = (value[block.index + 1] shr 16).toChar()
                chunk[3] = value[block.index + 1].toChar()
                block.left = (chunk[0].code shl 16) + chunk[1].code
                block.right = (chunk[2].code shl 16) + chunk[3].code
                CipherBlock.write(roundKeys)
                // Each round XORs left with a round key, mixes it, gets the new right half from
                // applyRound, and then swaps the halves. Together with keys 16 and 17 used after
                // the loop, roundKeys needs at least 18 entries.
                for (round in 0 until 16) {
                    block.left = block.left xor roundKeys[round]
                    val mixed = CipherBlock.write(block.left)
                    val next = applyRound(block, mixed)
                    block.left = block.right
                    block.right = next
                }
                // Reverses the last round's swap, then XORs right with key 16 and left with key
                // 17.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor roundKeys[16]
                block.left = block.left xor roundKeys[17]
                chunk[0] = (block.left ushr 16).toChar()
                chunk[1] = block.left.toChar()
                chunk[2] = (block.right ushr 16).toChar()
                chunk[3] = block.right.toChar()
                CipherBlock.write(roundKeys)
                // chars holds value.size * 2 entries, so each input int maps to two output chars
                // starting at index * 2.
                chars[block.index * 2] = chunk[0]
                chars[block.index * 2 + 1] = chunk[1]
                chars[block.index * 2 + 2] = chunk[2]
                chars[block.index * 2 + 3] = chunk[3]
                advanceBlock(block)
            }
            // order must not exceed chars.size, or the String constructor throws; only that many
            // chars form the result.
            objectArray[0] = String(chars, 0, order)
        }

        private fun transformKey(key: Int): Int {
            try {
                // The method is resolved once: its class is loaded, its name is built by
                // buildString, and it is cached under a fixed key.
                var method = ReflectionCache.methods[-1907295932]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildString(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1907295932] = method
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                // Reflective calls wrap thrown exceptions, so the cause is rethrown to surface the
                // original exception.
                throw e.cause ?: e
            }
        }

        private fun applyRound(block: CipherBlock, mixed: Int): Int {
            try {
                // The method is cached like transformKey's. It receives the block, the mixed value
                // and the block twice more, and its Int result becomes the new right half.
                var method = ReflectionCache.methods[-1961624268]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1961624268] = method
                }
                return (method as Method).invoke(null, block, mixed, block, block) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advanceBlock(block: CipherBlock) {
            try {
                // The cached static method is invoked with the block in both argument slots, and
                // its result is discarded.
                var method = ReflectionCache.methods[1839068945]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[1839068945] = method
                }
                (method as Method).invoke(null, block, block)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun buildString(
            numOfChar: Short,
            shift: Short,
            order: Int,
            value: Array<Any?>,
        ) {
            // The length is 1 - order * 4. With order 0, as transformKey passes, the length is 1,
            // so only the first byte is written and table is never read.
            val length = 1 - order * 4
            var charIndex = shift + 4
            var prevChar = numOfChar * 4 + 103
            val source = table
            val bytes = ByteArray(length)
            val loopEnd = length - 1
            var start = 0
            if (source == null) {
                prevChar = loopEnd + prevChar
            }
            while (true) {
                bytes[start] = prevChar.toByte()
                if (start == loopEnd) {
                    // Each byte becomes one char with a zero high byte.
                    value[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // charIndex is incremented before the read, so the first delta comes from
                // table[shift + 5].
                charIndex++
                start++
                prevChar += source!![charIndex]
            }
        }
    }
}
