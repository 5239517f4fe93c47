/*
 * Holds an optional expiry timestamp and an optional status flag, and moves them to and from a
 * token stream. writeFields emits each field under a numeric name id, and write wraps them in an
 * object. readFields maps each incoming name to an id through the resolver and lets readField set
 * the matching field. toString assembles its text from fragments rebuilt at run time by the
 * companion's reflective decode and advance helpers.
 */
package o

import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Method

class PoaDocumentSubmissionFragmentviewModel2 {

    /**
     * Delegates through the byte constructor, so both fields start as null.
     */
    constructor() : this(0.toByte())

    constructor(b: Byte) : this(null, null)

    constructor(expireTimeStamp: Long?, status: Boolean?) {
        this.expireTimeStamp = expireTimeStamp
        this.status = status
    }


    private var expireTimeStamp : Long? = null



    private var status : Boolean? = null


    fun getExpireOrNull(): Long? {
        return expireTimeStamp
    }


    fun getStatusOrNull(): Boolean? {
        return status
    }


    /**
     * Builds a new instance and leaves this one unchanged.
     */
    fun withValues(
        expireOrNull: Long?,
        statusOrNull: Boolean?,
    ) : PoaDocumentSubmissionFragmentviewModel2 {
        return PoaDocumentSubmissionFragmentviewModel2(
            expireOrNull,statusOrNull
        )
    }


    override fun hashCode(): Int {
        // A null field counts as 0. For example, a null timestamp with status true gives 31 * 0 +
        // 1231 = 1231.
        var result = expireTimeStamp?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Both fields are compared with ==, so two nulls match, which keeps equals consistent with
        // hashCode.
        if (other !is PoaDocumentSubmissionFragmentviewModel2) return false

        return (
            expireTimeStamp == other.expireTimeStamp &&
            status == other.status
        )



    }

    override fun toString(): String {
        // String concatenation prints a null field as "null". Each decoded fragment is interned
        // before it is joined.
        return decode(charArrayOf(), 11657).intern() +
                expireTimeStamp +
                decode(charArrayOf(), 64271).intern() +
                status +
                decode(charArrayOf('\ub7a1'), 52051).intern()
    }

    @Throws(IOException::class)
    fun write(gson: Gson, writer: NfcPropertyWriter, e: FieldErrorHandler) {
        // Any IOException from the writer passes straight to the caller.
        writer.beginObject()
        writeFields(gson,writer,e)
        writer.endObject()
    }

    protected fun writeFields(gson: Gson, writer: NfcPropertyWriter, e: FieldErrorHandler) {
        e.writeName(writer,141)
        // The timestamp goes through whichever adapter ValueAdapters picks for Long and the
        // current value. The status is written directly by the writer, null included.
        ValueAdapters.adapterFor(gson, Long::class.javaObjectType, this.expireTimeStamp).write(writer, this.expireTimeStamp)

        e.writeName(writer,325)
        writer.value(this.status)
    }


    protected fun readField(gson: Gson, result: NfcPropertyReader, i: Int) {
        // The next token is checked once, before dispatch. A NULL token sets the field to null,
        // and skipValue then consumes that token.
        val present = result.peek() != NfcToken.NULL
        when (i) {
            311 -> {
                if (present) {
                    this.expireTimeStamp = gson.getAdapter(Long::class.javaObjectType).read(result) as Long?
                } else {
                    this.expireTimeStamp = null
                    result.skipValue()
                }
            }
            30 -> {
                if (present) {
                    this.status = gson.getAdapter(Boolean::class.javaObjectType).read(result) as Boolean?
                } else {
                    this.status = null
                    result.skipValue()
                }
            }
            else -> {
                // Unrecognised ids have their value skipped, so unknown input fields do not stop
                // the loop.
                result.skipNext()
            }
        }
    }

    fun readFields(gson: Gson, result: NfcPropertyReader, resolver: FieldIdResolver) {
        result.beginObject()
        // Fields absent from the input keep their current values.
        while (result.hasNext()) readField(gson, result, resolver.fieldId(result))
        result.endObject()
    }

    companion object {
        private const val CIPHER_SEED = 6599907092150005318L

        @JvmStatic
        fun withExpireTimeStamp(
            model: PoaDocumentSubmissionFragmentviewModel2,
            expireTimeStamp: Long?,
        ): PoaDocumentSubmissionFragmentviewModel2 {
            // Passes the model's current status along, so only the timestamp changes.
            return model.withValues(expireTimeStamp, model.status)
        }

        // Decodes an obfuscated string through reflectively loaded cipher steps.
        private fun decode(chars: CharArray, key: Int): String {
            val state = CipherState()
            state.key = key
            // There are two passes over the state index. The first turns each char into a long
            // through a reflected step XORed with a fixed mask. The second keeps the low 16 bits
            // of each long as a char. An empty array returns an empty string without any
            // reflection.
            val values = LongArray(chars.size)
            state.index = 0
            // The loop never increments the index itself; it relies on advance to move state.index
            // forward.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                try {
                    var step: Any? = CipherRuntime.methodCache.get(1402162071)
                    // The method is looked up reflectively only when the cache has no entry under
                    // this key.
                    if (step == null) {
                        step = (CipherRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(1402162071, step)
                    }
                    values[index] = ((step as Method).invoke(null, c.code, state, state) as Long) xor
                            (CIPHER_SEED xor -0x11e10fedc38ae632L)
                } catch (t: Throwable) {
                    // The cause is rethrown, so the invoked step's own exception surfaces rather
                    // than the reflective wrapper.
                    throw t.cause ?: t
                }
                advance(state)
            }
            val decoded = CharArray(values.size)
            // The index is reset so the second pass starts again from the first value.
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(decoded)
        }

        // Moves the cipher state on to the next character.
        private fun advance(state: CipherState) {
            try {
                // Uses its own cache key and passes the same state as both arguments.
                var step: Any? = CipherRuntime.methodCache.get(-1754542114)
                if (step == null) {
                    step = (CipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    CipherRuntime.methodCache.put(-1754542114, step)
                }
                (step as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
    }
}
