/*
 * Sorts the country catalog by Romanian or by international name and records that choice as
 * isRomanianLanguage. The choice depends on whether the user's language code equals a string built
 * at run time by decodeString. decodeString maps the table and seed characters through a method
 * found by reflection and cached in ReflectionCache under a fixed key. It then reverses a pairwise
 * substitution and XORs the result. unpackKeyName builds the method names that those reflective
 * lookups use. All of this shares object-level state (tableChars, seedChar and the counters),
 * which init fills through loadTable before the first invoke.
 */
package ro.fenbeto.p2p.viewmodel

import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import core.CountryCatalog
import core.DigraphState
import core.ReflectionCache
import core.SessionManager
import core.TransferAliasPayViewState
import core.ViewData

object HandleEvent4 : Lambda<TransferAliasPayViewState>(1), Function1<TransferAliasPayViewState, TransferAliasPayViewState> {
    /**
     * Stays null until loadTable runs; decodeString maps its characters into a fresh array on each
     * call and never writes back to it.
     */
    private var tableChars: CharArray? = null
    /**
     * decodeString maps this through the reflected method, and the resulting code becomes the row
     * width of the character table.
     */
    private var seedChar: Char = '\u0000'
    /**
     * unpackKeyName adds these bytes up one after another, but only when the requested name is
     * longer than one byte.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    private val KEY_SEED = 240
    /**
     * Shared counters that each step advances modulo 128; the parity of cursorB + 61 decides
     * whether pair decoding starts at index 0 or 1.
     */
    private var cursorA = 0
    private var cursorB = 1
    private var flagA = 0
    private var flagB = 1

    init {
        // This must run before any invoke, because decodeString reads tableChars and seedChar.
        loadTable()
        // Opaque counter; the guarded branch is never taken.
        val next = flagB + 33
        flagA = next % 128
        if (next % 2 != 0) {
            val zero = 0
            val fuel = 98
            @Suppress("DIVISION_BY_ZERO")
            val x = fuel / zero
        }
    }

    /**
     * The comparison string is decoded again on every call and is not cached.
     */
    override fun invoke(paymentViewState: TransferAliasPayViewState): TransferAliasPayViewState {
        val name = SessionManager.instance.userSettings().languageCode()
        val obj = CharArray(0)
        val result = arrayOfNulls<Any>(1)
        // decodeString writes its text into result[0] instead of returning it.
        decodeString(36.toByte(), 5, obj, result)
        // Kotlin's == compares String contents, so intern() does not affect the outcome.
        val sortCountryListInRomanian = name == (result[0] as String).intern()
        // compareValues uses String.compareTo, which orders by UTF-16 code and ignores locale, so
        // "Zambia" sorts before "austria", and a name starting with Ș (U+0218) sorts after every
        // ASCII letter.
        val newState = paymentViewState.copy(
        countries = CountryCatalog.countries().sortedWith { f1, f2 ->
            compareValues(
                if (sortCountryListInRomanian)
                    f1.romanianName()
                else f1.internationalName(), if (sortCountryListInRomanian)
                    f2.romanianName()
                else f2.internationalName()
            )
        },
        isRomanianLanguage = ViewData(sortCountryListInRomanian)
        )
        // Opaque counter; the guarded branch is never taken.
        val next = flagB + 41
        flagA = next % 128
        if (next % 2 != 0) {
            val length = (null as Array<*>?)!!.size
        }
        return newState
    }

    // Reverses a digraph substitution over the pairs of key, then XORs every char and stores the text in output[0].
    private fun decodeString(input: Byte, keyLength: Int, key: CharArray, output: Array<Any?>) {
        var length = keyLength
        // Holds the current pair index, the two characters and their rows and columns, and passes
        // them in and out of the reflected helpers.
        val obj = DigraphState()
        val t = tableChars
        val chars: CharArray?
        if (t != null) {
            val next = cursorA + 23
            cursorB = next % 128
            val tx = CharArray(t.size)
            for (i22 in t.indices) {
                val step = cursorB + 83
                cursorA = step % 128
                val char: Char
                try {
                    val args = arrayOf<Any?>(t[i22].code)
                    // The method is looked up once under key 592732776 and then reused, including
                    // for the seed mapping below.
                    var method = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        unpackKeyName(0, 0, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, method)
                    }
                    char = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown to surface the original error; an exception without a
                    // cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                tx[i22] = char
            }
            chars = tx
        } else {
            chars = t
        }
        val char2: Char
        try {
            val args = arrayOf<Any?>(seedChar.code)
            var method = ReflectionCache.methods.get(592732776)
            if (method == null) {
                val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                unpackKeyName(0, 0, 0, methodName)
                method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(592732776, method)
            }
            char2 = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // A cell at row r and column c sits at chars[r * width + c]; for example, with width 5,
        // row 2 and column 3 give index 13.
        val width = char2.code
        val result = CharArray(length)
        // An odd count decodes the last character alone by subtracting input, and length drops so
        // the pair loop sees an even count; for example, keyLength 5 handles index 4 here and the
        // pairs (0,1) and (2,3) below.
        if (length % 2 != 0) {
            length--
            result[length] = (key[length].code - input).toChar()
        }
        if (length > 1) {
            val next = cursorB + 61
            cursorA = next % 128
            if (next % 2 != 0) {
                obj.index = 1
            } else {
                obj.index = 0
            }
            while (obj.index < length) {
                val step = cursorB + 125
                cursorA = step % 128
                obj.firstChar = key[obj.index]
                obj.secondChar = key[obj.index + 1]
                // A doubled character skips the table; each copy just has input subtracted from
                // its code.
                if (obj.firstChar == obj.secondChar) {
                    result[obj.index] =
                        (obj.firstChar.code - input).toChar()
                    result[obj.index + 1] =
                        (obj.secondChar.code - input).toChar()
                } else {
                    val column: Int
                    try {
                        // The returned column is compared with obj.secondColumn to detect a
                        // same-column pair; the row and column fields read below hold whatever obj
                        // contains after this call.
                        val args = arrayOf<Any?>(
                            obj, obj, width,
                            obj, obj, width,
                            obj, obj, width,
                            obj, obj, width,
                            obj
                        )
                        var method = ReflectionCache.methods.get(-40273166)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            unpackKeyName(53, 0, 0, methodName)
                            method = type.getMethod(
                                methodName[0] as String,
                                Any::class.java,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-40273166, method)
                        }
                        column = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // For a same-column pair, a second reflected helper supplies the first
                    // character's position, and the second character is read at secondRow * width
                    // + secondColumn.
                    if (column == obj.secondColumn) {
                        val position: Int
                        try {
                            val args = arrayOf<Any?>(
                                obj, obj, width, width,
                                obj, obj, width, width,
                                obj, width, obj
                            )
                            var method = ReflectionCache.methods.get(2034981593)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                unpackKeyName(51, 0, 0, methodName)
                                method = type.getMethod(
                                    methodName[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(2034981593, method)
                            }
                            position = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val char3 = obj.secondRow * width + obj.secondColumn
                        result[obj.index] =
                            chars!![position]
                        result[obj.index + 1] =
                            chars[char3]
                    } else if (obj.firstRow == obj.secondRow) {
                        val rowStep = cursorB + 63
                        cursorA = rowStep % 128
                        obj.firstColumn = (obj.firstColumn + width - 1) % width
                        obj.secondColumn =
                            (obj.secondColumn + width - 1) % width
                        result[obj.index] =
                            chars!![obj.firstRow * width + obj.firstColumn]
                        result[obj.index + 1] =
                            chars[obj.secondRow * width +
                                    obj.secondColumn
                            ]
                    } else {
                        // For a pair in different rows and columns, each character takes the
                        // other's column on its own row; with width 5, (1,3) and (4,0) read
                        // indices 5 and 23.
                        result[obj.index] =
                            chars!![obj.firstRow * width +
                                    obj.secondColumn
                            ]
                        result[obj.index + 1] =
                            chars[obj.secondRow * width +
                                    obj.firstColumn
                            ]
                    }
                }
                obj.index += 2
            }
        }
        // Every character, including the odd trailing one and doubled pairs, gets the same XOR as
        // the last step.
        for (i2 in result.indices) {
            result[i2] = (result[i2].code xor 13722).toChar()
        }
        output[0] = String(result)
    }

    private fun loadTable() {
        // Runs from init and sets an empty table, so the mapping loop in decodeString has no
        // entries to process.
        tableChars = CharArray(0)
        seedChar = '\u54b7'
    }

    @Suppress("SENSELESS_COMPARISON")
    private fun unpackKeyName(i2: Int, c2: Short, s2: Short, s3: Array<Any?>) {
        var h2 = 118 - i2
        val h3 = c2 * 2 + 4
        val length = s2 * 2 + 1
        val bArr = encodedBytes
        val c = ByteArray(length)
        var i7: Int
        var i6: Int
        if (bArr == null) {
            i7 = 0
            i6 = h3 + 1
            h2 = length + h3
        } else {
            i7 = 0
            i6 = h3
        }
        while (true) {
            val nextIndex = i7 + 1
            // toByte keeps only the low 8 bits, so 138 is stored as -118, and ISO-8859-1 reads it
            // back as char code 138.
            c[i7] = h2.toByte()
            if (nextIndex == length) {
                s3[0] = String(c, Charsets.ISO_8859_1)
                return
            }
            val b2 = bArr[i6]
            i7 = nextIndex
            i6++
            h2 += b2
        }
    }
}
