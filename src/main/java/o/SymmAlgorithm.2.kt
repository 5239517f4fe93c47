package o

import java.lang.reflect.Method
import java.math.BigDecimal

public class SymmAlgorithm public constructor(
    public val errorAnnotations: Slot<ErrorAnnotations> = Slot(
        ErrorAnnotations.create(),
        null,
        true,
        null,
        false,
        26,
    ),
    private val amount: BigDecimal = BigDecimal.ZERO,
    public val entries: Slot<List<Entry>> = Slot(
        emptyList(),
        null,
        true,
        null,
        false,
        26,
    ),
    public val entry: Slot<Entry> = Slot(
        Entry(null, null, null, 31),
        null,
        false,
        null,
        false,
        30,
    ),
    private val label: String = "",
) : CheckSum {
    public fun copy(
        errorAnnotations: Slot<ErrorAnnotations> = this.errorAnnotations,
        amount: BigDecimal = this.amount,
        entries: Slot<List<Entry>> = this.entries,
        entry: Slot<Entry> = this.entry,
        label: String = this.label,
    ): SymmAlgorithm {
        return SymmAlgorithm(errorAnnotations, amount, entries, entry, label)
    }

    public override fun toString(): String {
        val annotations: Slot<ErrorAnnotations> = this.errorAnnotations
        val amount: BigDecimal = this.amount
        val entries: Slot<List<Entry>> = this.entries
        val entry: Slot<Entry> = this.entry
        val label: String = this.label
        val prefix: String = decryptString(false, byteArrayOf(), intArrayOf()).intern()
        val withAnnotations: StringBuilder = StringBuilder(prefix).append(annotations)
        val amountPart: String = decryptString(true, byteArrayOf(), intArrayOf()).intern()
        val withAmount: StringBuilder = withAnnotations.append(amountPart).append(amount)
        val entriesPart: String = decryptString(true, null, intArrayOf()).intern()
        val withEntries: StringBuilder = withAmount.append(entriesPart).append(entries)
        val entryPart: String = decodeChars('\u0000', 0, 15).intern()
        val withEntry: StringBuilder = withEntries.append(entryPart).append(entry)
        val labelPart: String = decryptString(false, byteArrayOf(), intArrayOf()).intern()
        val withLabel: StringBuilder = withEntry.append(labelPart).append(label)
        val suffix: String = decryptString(false, byteArrayOf(1), intArrayOf()).intern()
        return withLabel.append(suffix).toString()
    }

    public override fun hashCode(): Int {
        var result: Int = this.errorAnnotations.hashCode()
        result = (result * 31 + this.amount.hashCode()) * 31 + this.entries.hashCode()
        return (result * 31 + this.entry.hashCode()) * 31 + this.label.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SymmAlgorithm) {
            return false
        } else {
            val that: SymmAlgorithm = other
            if (this.errorAnnotations != that.errorAnnotations) {
                return false
            } else if (this.amount != that.amount) {
                return false
            } else if (this.entries != that.entries) {
                return false
            } else if (this.entry != that.entry) {
                return false
            } else {
                return this.label == that.label
            }
        }
    }

    private companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val encodedChars: CharArray = charArrayOf()
        private val encodedTable: CharArray = charArrayOf()
        private const val decodeKey: Long = 5819387613243820754L

        // Looks up a reflectively resolved method in the shared cache, resolving and storing it on a miss.
        private fun cachedMethod(key: Int, resolve: () -> Method): Method {
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = resolve()
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        // Calls a cached static method and rethrows the underlying cause of any failure.
        private fun invokeStatic(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                return cachedMethod(key, resolve).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        private fun advanceCounter(counter: LoopCounter) {
            invokeStatic(-583565890, {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
            }, counter, counter)
        }

        // Decodes a string from the encoded character table using the given flags and layout.
        private fun decryptString(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            val index = LoopIndex()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = encodedChars
            val decoded = CharArray(table.size)
            for (i in table.indices) {
                decoded[i] = invokeStatic(26989468, {
                    (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(methodName(0, 0, 5), Int::class.javaPrimitiveType)
                }, table[i].code) as Char
            }
            val slice = CharArray(length)
            System.arraycopy(decoded, offset, slice, 0, length)
            val mixed: CharArray
            if (flags != null) {
                mixed = CharArray(length)
                var previous = '\u0000'
                index.position = 0
                while (index.position < length) {
                    val position = index.position
                    if (flags[index.position].toInt() == 1) {
                        mixed[position] = invokeStatic(1317125068, {
                            (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>).getMethod(
                                methodName(0, 0, 9),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        }, slice[index.position].code, previous.code) as Char
                    } else {
                        mixed[position] = invokeStatic(253592377, {
                            (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>).getMethod(
                                methodName(0, 0, 8),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        }, slice[index.position].code, previous.code) as Char
                    }
                    previous = mixed[index.position]
                    invokeStatic(-1571968791, {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, index, index)
                }
            } else {
                mixed = slice
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(mixed, 0, copy, 0, length)
                System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                System.arraycopy(copy, rotation, mixed, 0, length - rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                index.position = 0
                while (index.position < length) {
                    result[index.position] = mixed[length - index.position - 1]
                    index.position++
                }
            } else {
                result = mixed
            }
            if (shift > 0) {
                index.position = 0
                while (index.position < length) {
                    result[index.position] = result[index.position] - params[2]
                    index.position++
                }
            }
            return String(result)
        }

        // Rebuilds a string from the encoded table, mixing each character with the key.
        private fun decodeChars(key: Char, offset: Int, length: Int): String {
            val counter = LoopCounter()
            val values = LongArray(length)
            counter.position = 0
            while (counter.position < length) {
                val position = counter.position
                val encoded = encodedTable[counter.position + offset]
                val raw = invokeStatic(-1906896943, {
                    (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>).getMethod(
                        methodName(0, 0, nameBytes.size.toByte().toInt()),
                        Int::class.javaPrimitiveType,
                    )
                }, encoded.code) as Long
                values[position] = invokeStatic(-1618389283, {
                    (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                }, raw, counter.position.toLong(), decodeKey, key.code) as Long
                advanceCounter(counter)
            }
            val chars = CharArray(values.size)
            counter.position = 0
            while (counter.position < length) {
                chars[counter.position] = values[counter.position].toInt().toChar()
                advanceCounter(counter)
            }
            return String(chars)
        }

        // Builds a reflective member name from the name bytes.
        private fun methodName(seed: Int, lengthSeed: Int, base: Int): String {
            val size = 1 - lengthSeed * 3
            var value = 116 - base
            val source = nameBytes
            var cursor = 3 - seed * 3
            val out = ByteArray(size)
            var written = 0
            while (true) {
                val next = written + 1
                out[written] = value.toByte()
                cursor++
                if (next == size) {
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                val b = source[cursor]
                written = next
                value += -b
            }
        }
    }
}
