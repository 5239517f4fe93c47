/*
 * Holds four values (name, period, evolution, imageUuid) with value equality and a matching hash
 * over all of them. toString builds labelled text whose five label pieces are produced at runtime
 * by executeCommand. executeCommand transforms its characters through two methods found by
 * reflection, which are cached in ReflectionCache by integer id.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

class FileUtils(val name: String,
                            val period: String,
                            val evolution: BigDecimal,
                            val imageUuid: String) {

    /**
     * Each label is returned through a one-element array that executeCommand fills at index 0, and
     * is then interned before being joined with the field values.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        executeCommand(charArrayOf(), 24281, prefix)
        val periodLabel = arrayOfNulls<Any>(1)
        executeCommand(charArrayOf(), 23431, periodLabel)
        val evolutionLabel = arrayOfNulls<Any>(1)
        executeCommand(charArrayOf(), 21937, evolutionLabel)
        val imageLabel = arrayOfNulls<Any>(1)
        executeCommand(charArrayOf(), 36643, imageLabel)
        val suffix = arrayOfNulls<Any>(1)
        executeCommand(charArrayOf('\ueed0'), 62791, suffix)
        return StringBuilder((prefix[0] as String).intern()).append(name)
            .append((periodLabel[0] as String).intern()).append(period)
            .append((evolutionLabel[0] as String).intern()).append(evolution)
            .append((imageLabel[0] as String).intern()).append(imageUuid)
            .append((suffix[0] as String).intern())
            .toString()
    }

    companion object {
        /**
         * Only used XORed with a second constant, so the value that reaches each character is the
         * combination of the two.
         */
        private const val XOR_SEED: Long = 1540886394443331383L

        // Decodes the obfuscated characters with the given key and stores the text in result[0].
        private fun executeCommand(letters: CharArray, length: Int, result: Array<Any?>) {
            val state = CipherState()
            state.key = length
            val processedValues = LongArray(letters.size)
            state.index = 0
            // The loop never changes state.index itself, so it ends only because the second
            // reflected call moves the index forward.
            while (state.index < letters.size) {
                val index = state.index
                val letter = letters[state.index]
                val scrambled = try {
                    val arguments = arrayOf<Any?>(letter.code, state, state)
                    // The method is looked up once and stored under this id, so later characters
                    // and calls reuse it instead of reflecting again.
                    val method = ReflectionCache.methods[1402162071]
                        ?: (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            .also { ReflectionCache.methods[1402162071] = it }
                    (method as Method).invoke(null, *arguments) as Long
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the InvocationTargetException from
                    // Method.invoke, so callers see the invoked method's own exception.
                    throw e.cause ?: e
                }
                processedValues[index] = scrambled xor (XOR_SEED xor -0x11e10fedc38ae632L)
                try {
                    val arguments = arrayOf<Any?>(state, state)
                    val method = ReflectionCache.methods[-1754542114]
                        ?: (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.methods[-1754542114] = it }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val charArray = CharArray(processedValues.size)
            state.index = 0
            while (state.index < letters.size) {
                // Narrowing the Long to Int and then to Char keeps only its low 16 bits as the
                // output character.
                charArray[state.index] = processedValues[state.index].toInt().toChar()
                try {
                    val arguments = arrayOf<Any?>(state, state)
                    val method = ReflectionCache.methods[-1754542114]
                        ?: (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.methods[-1754542114] = it }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(charArray)
        }
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + period.hashCode()
        // BigDecimal equality compares scale as well, so 1.0 and 1.00 differ here in both equals
        // and hashCode.
        result = 31 * result + evolution.hashCode()
        result = 31 * result + imageUuid.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileUtils) return false

        if (name != other.name) return false
        if (period != other.period) return false
        if (evolution != other.evolution) return false
        if (imageUuid != other.imageUuid) return false

        return true
    }
}
