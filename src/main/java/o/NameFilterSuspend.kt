/*
 * Combines a sources resource and a names resource into one resource that holds a NameItem list
 * and an emptiness flag. invoke returns early when names is an error. Otherwise it filters both
 * inputs by comparing each type with a string built by decode, and maps every name entry to a
 * NameItem. decode reverses a digraph grid scheme over the companion's alphabet. Its grid helpers
 * and width come from reflective methods that transformChar and decodeMethodName resolve and that
 * are memoized in ReflectionBridge.methodCache.
 */
package o

import app.SourceEntry

import java.lang.reflect.Method

internal class NameFilterSuspend :
    suspend (Resource<List<SourceEntry>>, Resource<List<NameResponse.Entry>>) -> Resource<Pair<List<NameItem>, Boolean>> {

    override suspend fun invoke(
        sources: Resource<List<SourceEntry>>,
        names: Resource<List<NameResponse.Entry>>
    ): Resource<Pair<List<NameItem>, Boolean>> {
        // On an error, sources are ignored. The result carries an empty list, a false flag, the
        // status of names and the exception from names.error, so the failure reaches downstream.
        if (ResourceUtils.isError(names)) {
            return ResourceUtils.create(
                Pair(emptyList<NameItem>(), false),
                names.status,
                null,
                null,
                names.error?.exception,
                6
            )
        }
        // A null data list yields null, which the next step counts as no match. The comparison
        // string is decoded again for each element, and decode(88, 3, ...) asks for a
        // three-character result.
        val matchingSources = sources.data?.filter {
            val type = it.type
            val decoded = arrayOfNulls<Any>(1)
            decode(88, 3, charArrayOf(), decoded)
            // Kotlin == on strings calls equals, so intern does not change which elements match.
            type == (decoded[0] as String).intern()
        }
        val noMatchingSources = matchingSources == null || matchingSources.isEmpty()
        // The same type test is applied to the name entries, and null data counts as no match.
        val noMatchingNames = if (!ResourceUtils.isError(names)) {
            val matchingNames = names.data?.filter {
                val type = it.type
                val decoded = arrayOfNulls<Any>(1)
                decode(88, 3, charArrayOf(), decoded)
                type == (decoded[0] as String).intern()
            }
            matchingNames == null || matchingNames.isEmpty()
        } else {
            false
        }
        // The flag is true only when neither input has an entry of the decoded type. For example,
        // two matching sources and zero matching names still give false.
        val isEmpty = noMatchingSources && noMatchingNames
        // Every name entry becomes one NameItem whatever its type, because the type filters only
        // feed the flag. Null data maps to an empty list.
        val items = names.data?.map { entry ->
            val name = entry.name
            // Falls back to the raw name when the entry has no display name.
            val displayName = entry.displayName ?: name
            // dispatch receives the entry and its identity hash. A null result is replaced by ""
            // before it becomes the item's first field.
            val identifier = NameResponse.Entry.dispatch(
                arrayOf<Any?>(entry), 66590442, -66590442, System.identityHashCode(entry)
            ) as String?
            NameItem(
                identifier ?: "",
                entry.id,
                entry.code,
                entry.label,
                entry.type,
                entry.name,
                NameResponse.Entry.dispatch(
                    arrayOf<Any?>(entry), -1888604311, 1888604312, System.identityHashCode(entry)
                ) as String?,
                displayName,
                "",
                entry.description,
                entry.attributes.map { attribute ->
                    NameAttribute(
                        attribute.key,
                        attribute.name,
                        attribute.value,
                        NameResponse.Attribute.dispatch(
                            arrayOf<Any?>(attribute), 1740619682, -1740619682, System.identityHashCode(attribute)
                        ) as String?,
                        attribute.description,
                        432
                    )
                },
                emptyList<Any>(),
                NfcPropertiesRequest.ActivityViewModelLazyKt.ActivityViewModelLazyKt(),
                emptyList<Any>(),
                entry.category,
                0,
                null,
                emptyList<Any>(),
                null,
                851968
            )
        } ?: emptyList()
        // On success only the payload pair and the trailing int are supplied, and the status,
        // error and other arguments stay null.
        return ResourceUtils.create(Pair(items, isEmpty), null, null, null, null, 15)
    }

    private companion object {
        private val methodNameData = byteArrayOf()
        private val alphabet = charArrayOf()
        private const val GRID_KEY = '\u54b1'

        // Decodes an obfuscated string into out[0] using a digraph grid built from the alphabet.
        fun decode(offset: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // CipherState carries the current pair's characters, position, rows and columns
            // between this loop and the reflective helpers, which receive the same object several
            // times per call.
            val state = CipherState()
            val table = alphabet
            // The grid is the alphabet with each character passed through transformChar, read row
            // by row in rows of width characters.
            val grid = CharArray(table.size)
            for (index in table.indices) {
                grid[index] = transformChar(table[index])
            }
            val width = transformChar(GRID_KEY)
            val decoded = CharArray(length)
            var count = length
            // An odd length leaves a final character with no partner, which is only shifted back
            // by offset. For length 3, count becomes 2, decoded[2] is set here, and the loop
            // handles one pair at positions 0 and 1.
            if (count % 2 != 0) {
                count--
                decoded[count] = (encoded[count].code - offset).toChar()
            }
            if (count > 1) {
                state.position = 0
                while (state.position < count) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // A doubled character has no distinct pair of grid cells, so both characters
                    // are only shifted back by offset.
                    if (state.first == state.second) {
                        decoded[state.position] = (state.first.code - offset).toChar()
                        decoded[state.position + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The helper gets the state and the width and returns an Int. Comparing
                        // that Int with state.secondColumn picks one of the three grid cases.
                        val column = try {
                            var method = ReflectionBridge.methodCache.get(-40273166)
                            if (method == null) {
                                val type = ReflectionBridge.loadClass('\ue776', 1352, 16) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, methodName)
                                method = type.getMethod(
                                    methodName[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionBridge.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            // Unwraps the InvocationTargetException that Method.invoke adds, so
                            // callers see the helper's own exception.
                            throw e.cause ?: e
                        }
                        // In this case a second reflective helper supplies the first index, while
                        // the second index is computed directly from secondRow and secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionBridge.methodCache.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionBridge.loadClass('\u0000', 147, 14) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 2, 0, methodName)
                                    method = type.getMethod(
                                        methodName[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionBridge.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width.code, width.code,
                                    state, state, width.code, width.code,
                                    state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: with width 5, row 2 and column 3 give 2 * 5 + 3 =
                            // 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = grid[firstIndex]
                            decoded[state.position + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Both columns step one to the left and wrap. Adding width before the
                            // modulo keeps the result non-negative, so with width 5 column 0
                            // becomes 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.position] = grid[firstIndex]
                            decoded[state.position + 1] = grid[secondIndex]
                        } else {
                            // Rectangle case: each character keeps its own row and takes the other
                            // character's column.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.position] = grid[firstIndex]
                            decoded[state.position + 1] = grid[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // Every decoded character, including an odd trailing one, is XORed with a fixed mask
            // before the string is built.
            for (index in decoded.indices) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * Maps one character through a static reflective method that takes an int. The Method is
         * looked up once and cached under a fixed key, so later calls skip class loading and name
         * building.
         */
        fun transformChar(value: Char): Char {
            try {
                var method = ReflectionBridge.methodCache.get(592732776)
                if (method == null) {
                    val type = ReflectionBridge.loadClass('\ud32b', 419, 37) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0x35, 0, methodName)
                    method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionBridge.methodCache.put(592732776, method)
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the embedded byte data.
        fun decodeMethodName(indexSeed: Short, valueSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
            // Produces 1 - 3 * lengthSeed bytes, starting at valueSeed + 65 and subtracting
            // successive bytes of methodNameData read from index 4 - 3 * indexSeed. Every call
            // here passes lengthSeed 0, so the name is one byte long and no table byte is read.
            var value = valueSeed + 65
            val length = 1 - lengthSeed * 3
            var index = 4 - indexSeed * 3
            val data = methodNameData
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // Checked before the table is read, so the last byte written never consumes a
                // table entry.
                if (next == length) {
                    // java.lang.String(bytes, 0) widens each byte to a char whose high byte is
                    // zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = data[index]
                position = next
                index++
                value += -delta
            }
        }
    }
}
