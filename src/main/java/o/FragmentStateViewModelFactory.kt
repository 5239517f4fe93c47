/*
 * Builds a Koin view model for a fragment as a zero-argument function. invoke hands off to
 * createViewModel, which reads the store from the owner lambda and the creation extras from the
 * state bundle, then calls resolveViewModel with the fragment's scope, the qualifier and the
 * parameters. The companion's decode turns encoded chars into a string: it maps a char table and a
 * width through a method found by reflection, then reads each pair of input chars from that table.
 * decodeName builds the names for those lookups. The Method objects found are kept in
 * ReflectionCache under int keys, and the companion's counters are shared by every instance and
 * every call.
 */
package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * The lambdas are kept rather than their values, so the owner, the state bundle and the parameters
 * are read only when a model is created.
 */
class FragmentStateViewModelFactory(
    internal val fragment: Fragment,
    internal val qualifier: ViewModelQualifier?,
    internal val state: () -> Bundle,
    internal val owner: () -> ViewModelStoreOwner,
    internal val parameters: (() -> InjectionParameters)?,
) : Lambda<ViewModel>(0), () -> ViewModel {

    /**
     * The result is whatever createViewModel returns; the arithmetic around the call only rewrites
     * the companion's invokeCounter and invokeSeed.
     */
    override fun invoke(): ViewModel {
        val counter = invokeSeed + 31
        invokeCounter = counter % 128
        if (counter % 2 != 0) {
        }
        val model = createViewModel()
        val next = invokeSeed + 77
        invokeCounter = next % 128
        if (next % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return model
    }

    /**
     * The ViewModelStore comes from the owner lambda, which is called on every invocation, so a
     * different owner can be returned each time.
     */
    fun createViewModel(): ViewModel {
        val counter = invokeCounter + 103
        invokeSeed = counter % 128
        if (counter % 2 == 0) {
        }
        val viewModelStore = owner.invoke().viewModelStore
        // When BundleExtras gives no extras for the state bundle, the fragment's default creation
        // extras are used instead, so resolveViewModel always receives a value.
        var extras = BundleExtras.toExtras(state.invoke(), fragment)
        if (extras == null) {
            extras = fragment.defaultViewModelCreationExtras
            val step = invokeCounter + 85
            invokeSeed = step % 128
            if (step % 2 == 0) {
            }
        }
        val scope = ComponentScopes.scopeOf(fragment)
        val name = arrayOfNulls<Any>(1)
        // For this one-char input the pair loop never runs: only the odd-length tail step and the
        // final XOR shape the result.
        decode(35.toByte(), 1, charArrayOf('\u35f1'), name)
        Intrinsics.reifiedOperationMarker(4, (name[0] as String).intern())
        // The key argument is null, so the view model is found in the store by its class and the
        // qualifier; the parameters lambda is passed through uncalled.
        return resolveViewModel(
            ClassReferences.of(ViewModel::class.java),
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }

    private companion object {
        /**
         * nameBytes is the byte source that decodeName subtracts from; encodedTable and
         * encodedTableWidth are mapped char by char before decode uses them.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed = 133
        /**
         * These counters are plain fields of a companion object with no locking, so all instances
         * and all threads read and write the same values.
         */
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var invokeCounter = 0
        private var invokeSeed = 1
        private var encodedTable: CharArray? = charArrayOf('\u617a')
        private var encodedTableWidth = '\u54b5'

        // Decodes the first `length` chars of `encoded` pair by pair and stores the text in out[0].
        private fun decode(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            var limit = length
            // DecodeState carries the position, the current pair and their rows and columns; the
            // same object is passed to the reflective helpers.
            val state = DecodeState()
            val table = encodedTable
            val decodedTable: CharArray?
            if (table != null) {
                val counter = decodeSeed + 39
                decodeCounter = counter % 128
                val size: Int
                val copy: CharArray
                var index: Int
                if (counter % 2 != 0) {
                    size = table.size
                    copy = CharArray(size)
                    index = 1
                } else {
                    size = table.size
                    copy = CharArray(size)
                    index = 0
                }
                while (index < size) {
                    val step = decodeCounter + 125
                    decodeSeed = step % 128
                    if (step % 2 == 0) {
                        val source = table[index]
                        val decoded = try {
                            val args = arrayOf<Any?>(source.code)
                            // Each Method is looked up once, under its int key, on the class that
                            // ReflectionCache.loadClass returns and with the name that decodeName
                            // builds; later calls reuse the cached entry.
                            var method: Any? = ReflectionCache.methods.get(592732776)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                                val zero = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, zero.toInt(), zero, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(592732776, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps the target's exception in
                            // InvocationTargetException, so rethrowing its cause surfaces the
                            // original error.
                            throw e.cause ?: e
                        }
                        copy[index] = decoded
                        index *= 0
                        continue
                    }
                    val source = table[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(source.code)
                        var method: Any? = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toInt(), zero, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[index] = decoded
                    index++
                }
                decodedTable = copy
            } else {
                decodedTable = table
            }
            val widthSource = encodedTableWidth
            // The mapped width is the row length that turns a (row, column) pair into a table
            // index: row * width + column.
            val width = try {
                val args = arrayOf<Any?>(widthSource.code)
                var method: Any? = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toInt(), zero, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(limit)
            // An odd length leaves the last char without a partner, so it is handled on its own
            // before the pair loop. On the decrementing branch, length 5 sets limit to 4 and
            // stores result[4] = encoded[4] - shift, and the loop then covers pairs 0–1 and 2–3.
            if (limit % 2 != 0) {
                val counter = decodeSeed + 35
                decodeCounter = counter % 128
                if (counter % 2 != 0) {
                    limit += 46
                    result[limit] = (encoded[limit].code shr shift.toInt()).toChar()
                } else {
                    limit--
                    result[limit] = (encoded[limit].code - shift).toChar()
                }
            }
            if (limit > 1) {
                val counter = decodeCounter + 123
                decodeSeed = counter % 128
                if (counter % 2 == 0) {
                    state.position = 1
                } else {
                    state.position = 0
                }
                while (state.position < limit) {
                    val step = decodeCounter + 123
                    decodeSeed = step % 128
                    if (step % 2 == 0) {
                    }
                    // Both chars are read together, so the loop needs an even limit; otherwise
                    // encoded[position + 1] would run past the end.
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // A pair of two equal chars bypasses the table: each char is only shifted down
                    // by shift.
                    if (state.first == state.second) {
                        val pairStep = decodeSeed + 57
                        decodeCounter = pairStep % 128
                        if (pairStep % 2 != 0) {
                        }
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The branches below read firstRow, secondRow, firstColumn and
                        // secondColumn from state, which this method never sets itself; the helper
                        // receives the state object along with the width.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state,
                            )
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero = 0.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(53.toByte(), zero.toInt(), zero, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In the same-column case, the first index comes from a second helper and
                        // the second is computed here. With width 5, secondRow 2 and secondColumn
                        // 3, the index is 2*5+3 = 13.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state,
                                )
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero = 0.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(51.toByte(), zero.toInt(), zero, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = decodedTable!![firstIndex]
                            result[state.position + 1] = decodedTable[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same-row case, each column moves one step left and wraps
                            // around. With width 5, column 0 becomes (0+5-1)%5 = 4, and column 3
                            // becomes 2.
                            val firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.firstColumn = firstColumn
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = decodedTable!![firstIndex]
                            result[state.position + 1] = decodedTable[secondIndex]
                        } else {
                            // When both row and column differ, each char keeps its own row and
                            // takes the other's column. With width 5, first (1,0) and second (3,2)
                            // give indices 1*5+2 = 7 and 3*5+0 = 15.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.position] = decodedTable!![firstIndex]
                            result[state.position + 1] = decodedTable[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            val counter = decodeCounter + 3
            decodeSeed = counter % 128
            if (counter % 2 == 0) {
            }
            // The XOR with 0x359a is applied to every output char, including the odd tail char,
            // and only after all pairs are filled.
            for (index in result.indices) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // Results are returned through out[0] rather than a return value; callers cast name[0]
            // to String.
            out[0] = String(result)
        }

        // Builds a method name for the reflective lookups and stores it in out[0].
        private fun decodeName(offset: Byte, count: Int, base: Byte, out: Array<Any?>) {
            // Every caller shown passes count 0, which makes size 1 and last 0. The loop then
            // writes bytes[0] = value and returns at once, before any byte of nameBytes is read.
            var index = 3 - base * 3
            val size = 1 - count * 3
            var value = 118 - offset
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value = last + -index
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // every byte becomes the char with the same low eight bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // When longer, each further byte is the previous value minus the next source byte,
                // starting just past the index derived from base.
                val step = source[index]
                position = next
                value += -step
            }
        }
    }
}
