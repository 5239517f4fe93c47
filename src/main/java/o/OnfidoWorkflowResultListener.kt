/*
 * Keeps one process-wide list of OnfidoWorkflow objects; for a given Context, dispatch calls
 * invoke on each workflow bound to that Context and handleMissingContext on each workflow with no
 * Context. add and remove change the list and dispatch walks it. Every log tag and message is
 * built at run time by decodeInts or decodeChars, which read their tables through unmaskInt and
 * unmaskChar. Those helpers, and the calls inside the decoders, reach static methods by reflection
 * through invokeCached, whose method names come from decodeName over metaBytes. The single
 * instance is created lazily through Holder.
 */
package o

import shared.PairState

import android.content.Context
import java.lang.reflect.Method
import java.util.concurrent.CopyOnWriteArrayList

class OnfidoWorkflowResultListener {
    companion object {
        /**
         * Source table for decodeChars; every entry passes through unmaskChar before it is used as
         * the cipher grid.
         */
        private var charTable: CharArray = charArrayOf(

        )
        /**
         * After unmaskChar, its code gives the row width of the charTable grid in decodeChars.
         */
        private var charSeed: Char = '\u54b2'
        /**
         * Unmasked into the round keys of decodeInts, which reads indices 0 to 17, so it needs at
         * least 18 entries.
         */
        private var intTable: IntArray = intArrayOf(

        )
        /**
         * Read by decodeName as per-byte steps; the getMethod lookups also pass its first entry as
         * decodeName's arguments.
         */
        private val metaBytes: ByteArray = byteArrayOf()

        /**
         * lazy uses synchronized initialization by default, so concurrent first reads still get
         * the one Holder instance.
         */
        val instance: OnfidoWorkflowResultListener by lazy {
            Holder.instance
        }

        // Looks up a static method once, caches it under the given key and invokes it,
        // rethrowing the underlying cause of a failed reflective call.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The get and the put are separate steps, so two threads that miss at once may
                // both run lookup; each then invokes the method it found.
                var method = MethodCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    MethodCache.methods.put(key, method)
                }
                // The receiver is null, so each looked-up method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A failing reflective invoke wraps the thrown exception as the cause, which is
                // rethrown as is; errors with no cause, such as a NoSuchMethodException from
                // lookup, propagate unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * The lookup lambda runs only on a cache miss for this key; later calls go straight to the
         * cached one-int method.
         */
        private fun unmaskInt(value: Int): Int {
            return invokeCached(-1907295932, {
                val type = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                val first = metaBytes[0]
                val second = metaBytes[0]
                // Worked number: if first were 1, start would be 1 or 0x26 = 39 and the name would
                // be 4 bytes long.
                type.getMethod(
                    decodeName(first.toInt(), (first.toInt() or 0x26).toByte().toInt(), second.toInt()),
                    Int::class.javaPrimitiveType
                )
            }, value) as Int
        }

        /**
         * The char goes in as its Int code and the boxed result is cast back to Char.
         */
        private fun unmaskChar(value: Char): Char {
            return invokeCached(592732776, {
                val type = MethodCache.loadClass('\ud32b', 419, 37) as Class<*>
                val first = metaBytes[0]
                val second = metaBytes[0]
                type.getMethod(
                    decodeName(first.toInt(), (first.toInt() or 0x35).toByte().toInt(), second.toInt()),
                    Int::class.javaPrimitiveType
                )
            }, value.code) as Char
        }

        // Decodes a string stored as pairs of ints with a 16-round Feistel network keyed by intTable.
        private fun decodeInts(data: IntArray, length: Int): String {
            // state carries the block index and both halves across rounds, and it is handed to the
            // reflective calls.
            val state = FeistelState()
            val block = CharArray(4)
            // Each pair of ints yields four chars, so two chars are reserved per input int.
            val out = CharArray(data.size * 2)
            val unmasked = IntArray(intTable.size) { unmaskInt(intTable[it]) }
            val keys = IntArray(unmasked.size)
            // keys gets its values from this copy; unmasked only sets the size of keys.
            val source = IntArray(intTable.size) { unmaskInt(intTable[it]) }
            System.arraycopy(source, 0, keys, 0, keys.size)
            state.index = 0
            // Nothing in this body moves state.index after it is zeroed; only the call at the end
            // of the loop, which receives state, can end the loop.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Splitting into 16-bit chars and joining again rebuilds the ints exactly: -1
                // gives chars 0xFFFF and 0xFFFF, and 0xFFFF0000 + 0xFFFF is -1.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                FeistelState.prepare(keys)
                // In each round the left half is xored with that round's key and transformed, then
                // mixed by the reflective call; the old right half becomes the new left half, and
                // the result becomes the new right half.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = FeistelState.transform(state.left)
                    val result = invokeCached(-1961624268, {
                        (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = result
                }
                // The swap undoes the rotation left by the last round before the two final keys
                // are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                val output = intArrayOf(state.left, state.right)
                // Each half is split back into a high char and a low char; toChar keeps the low 16
                // bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.prepare(keys)
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                invokeCached(1839068945, {
                    (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Only the first length chars are kept; any chars past length in the last block are
            // dropped.
            return String(out, 0, length)
        }

        // Decodes a string with a digraph table cipher over charTable, then removes the xor mask.
        private fun decodeChars(length: Int, data: CharArray, key: Byte): String {
            // Local copy, because an odd length is cut down by one below.
            var count = length
            val state = PairState()
            val source = charTable
            val table = CharArray(source.size)
            for (i in source.indices) {
                table[i] = unmaskChar(source[i])
            }
            // Grid positions are row * width + column.
            val width = unmaskChar(charSeed).code
            val out = CharArray(count)
            // An odd final char has no partner and is only shifted down by key. For length 7,
            // out[6] comes from data[6] and pairs run over indices 0 to 5.
            if (count % 2 != 0) {
                count--
                out[count] = (data[count].code - key).toChar()
            }
            // A single char forms no pair.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of equal chars skips the grid and is only shifted down by key.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - key).toChar()
                        out[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The row and column fields of state read after this call are not set in
                        // this method before they are read; the result is compared with
                        // secondColumn.
                        val resolved = invokeCached(-40273166, {
                            val type = MethodCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val first = metaBytes[0]
                            val anyType = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            type.getMethod(
                                decodeName(first.toInt(), first.toInt(), first.toInt()),
                                anyType, anyType, intType, anyType, anyType, intType, anyType,
                                anyType, intType, anyType, anyType, intType, anyType
                            )
                        }, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                        if (resolved == state.secondColumn) {
                            val firstIndex = invokeCached(2034981593, {
                                val type = MethodCache.loadClass('\u0000', 147, 14) as Class<*>
                                val first = metaBytes[0]
                                val second = metaBytes[0]
                                val anyType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                type.getMethod(
                                    decodeName(first.toInt(), (first + 2).toByte().toInt(), second.toInt()),
                                    anyType, anyType, intType, intType, anyType, anyType,
                                    intType, intType, anyType, intType, anyType
                                )
                            }, state, state, width, width, state, state, width, width, state, width, state) as Int
                            val secondIndex = state.secondRow * width + state.secondColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            out[state.index] = table[firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The mask applies to every char, including an odd final one.
            for (i in out.indices) {
                out[i] = (out[i].code xor 0x359a).toChar()
            }
            return String(out)
        }

        // Builds a method name from the running sums of metaBytes.
        private fun decodeName(count: Int, start: Int, offset: Int): String {
            // Writes count * 3 + 1 bytes: the first is start + 65 and each later byte adds the
            // next metaBytes entry. With count 1 and offset 0 it reads metaBytes[4], [5] and [6].
            var value = start + 65
            val size = count * 3 + 1
            val source = metaBytes
            var position = 3 - offset * 2
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                position++
                out[index] = value.toByte()
                if (index == last) {
                    // toByte keeps the low 8 bits, and ISO-8859-1 maps each byte to the char with
                    // the same unsigned value.
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = source[position]
                index++
                value += step
            }
        }
    }

    private object Holder {
        val instance = OnfidoWorkflowResultListener()
    }


    /**
     * forEach walks a snapshot, so adds or removes made while dispatch runs, even from inside
     * invoke, neither disturb the walk nor are seen by it.
     */
    private val workflows = CopyOnWriteArrayList<OnfidoWorkflow<*>>()

    fun add(workflow: OnfidoWorkflow<*>) {
        // contains uses equals; a duplicate is ignored and nothing is logged.
        if (workflows.contains(workflow)) {
            return
        }
        // The same decoded tag is used by add, remove and dispatch; the message is a decoded
        // prefix, the workflow name and a decoded suffix.
        Logger.log(decodeInts(intArrayOf(-1914968874, -780307270, -182464524, 1311580687), 7).intern(), (StringBuilder(decodeChars(43, charArrayOf(), 29).intern()).append(workflow.name()).append(decodeInts(intArrayOf(), 13).intern())).toString())
        workflows.add(workflow)
    }

    fun remove(workflow: OnfidoWorkflow<*>) {

        // Logs even when the workflow is not in the list; remove drops the first equal element, if
        // there is one.
        Logger.log(decodeInts(intArrayOf(-1914968874, -780307270, -182464524, 1311580687), 7).intern(), (StringBuilder(decodeInts(intArrayOf(), 45).intern()).append(workflow.name()).append(decodeChars(15, charArrayOf(), 24).intern())).toString())
        workflows.remove(workflow)
    }

    fun dispatch(context: Context) {

        val tag = decodeInts(intArrayOf(-1914968874, -780307270, -182464524, 1311580687), 7).intern()
        Logger.log(tag, decodeInts(intArrayOf(), 29).intern())
        workflows.forEach {
            // A null context is checked first, so handleMissingContext runs for it; workflows
            // bound to any other Context are left untouched.
            if (it.context() == null) {
                Logger.log(tag, (decodeChars(47, charArrayOf(), 52).intern() + it.name()))
                it.handleMissingContext()
            } else if (it.context() == context) {
                Logger.log(tag, (decodeChars(73, charArrayOf(), 14).intern() + it.name()))
                it.invoke()
            }
        }
        // The size is read after the first walk, so it counts any changes made during it; the
        // second forEach takes a fresh snapshot.
        Logger.log(
            tag, StringBuilder(decodeInts(intArrayOf(), 32).intern()).append(workflows.size).append(decodeInts(intArrayOf(-108055673, -2030900911), 3).intern()).toString())
        workflows.forEach {
            Logger.log(tag, (decodeInts(intArrayOf(), 28).intern() + it.name()))
        }
    }

}
