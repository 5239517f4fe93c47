/*
 * Holds three optional string references, an applicant id, a token and a workflow run id, with
 * null-aware equality and hashing and a text form built around strings produced by decode. The
 * accessors and overrides bump the companion parity counters, which keep every guarded branch on a
 * fixed side. decode unpacks its input through MRTDData and then passes each char through a
 * reflected static method. invokeCached resolves that method and caches it by integer key.
 */
package core

import java.lang.reflect.Method

/**
 * Optional references to an applicant, its token and a workflow run.
 */
class WorkflowRef {
    /**
     * All three fields start null. hashCode, equals and toString each handle a null field.
     */
    private var applicantId: String? = null

    private var token: String? = null

    private var workflowRunId: String? = null

    /**
     * Each field is placed between decoded literal pieces. StringBuilder appends a null field as
     * the text null.
     */
    override fun toString(): String {
        val applicantId: String? = this.applicantId
        val token: String? = this.token
        val workflowRunId: String? = this.workflowRunId
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, out)
        val sb = StringBuilder((out[0] as String).intern()).append(applicantId)
        val out1 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, out1)
        sb.append((out1[0] as String).intern()).append(token)
        val out2 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, out2)
        sb.append((out2[0] as String).intern()).append(workflowRunId)
        val out3 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, out3)
        val string: String = sb.append((out3[0] as String).intern()).toString()
        val step = oddCounter + 119
        evenCounter = step % 128
        if (step % 2 != 0) {
            56 / 0
        }
        return string
    }

    /**
     * A null field contributes 0, otherwise its own hashCode, and the fields are folded in order
     * with the multiplier 31. All null gives 0; an applicantId hashing to 1 with the other two
     * null gives 961.
     */
    override fun hashCode(): Int {
        val applicantId = this.applicantId
        val applicantIdHash: Int
        if (applicantId == null) {
            val step = oddCounter + 1
            evenCounter = step % 128
            applicantIdHash = 0
        } else {
            applicantIdHash = applicantId.hashCode()
        }
        val token = this.token
        val tokenHash: Int
        if (token == null) {
            val step = evenCounter + 19
            oddCounter = step % 128
            tokenHash = 0
        } else {
            tokenHash = token.hashCode()
        }
        val workflowRunId = this.workflowRunId
        var workflowRunIdHash = 0
        // Here the counter update is only on the non-null path, unlike the two checks above. It
        // does not affect the hash.
        if (workflowRunId != null) {
            val step = evenCounter + 49
            oddCounter = step % 128
            workflowRunIdHash = workflowRunId.hashCode()
        }
        return (applicantIdHash * 31 + tokenHash) * 31 + workflowRunIdHash
    }

    fun getWorkflowRunId(): String? {
        val step = oddCounter + 55
        evenCounter = step % 128
        val result = workflowRunId
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    fun getToken(): String? {
        val step = evenCounter + 39
        oddCounter = step % 128
        val result = token
        val step2 = oddCounter + 109
        evenCounter = step2 % 128
        return result
    }

    fun getApplicantId(): String? {
        val step = oddCounter + 79
        evenCounter = step % 128
        val result = applicantId
        val step2 = evenCounter + 23
        oddCounter = step2 % 128
        if (step2 % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * Fields are compared in order with null-aware equality, so two nulls match and a null never
     * matches a value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if ((other !is WorkflowRef)) {
            return false
        }
        val applicantId2: String? = other.applicantId
        if ((this.applicantId != applicantId2)) {
            val step = oddCounter + 107
            evenCounter = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return false
        }
        val token2: String? = other.token
        if ((this.token != token2)) {
            return false
        }
        val workflowRunId2: String? = other.workflowRunId
        if ((this.workflowRunId != workflowRunId2)) {
            // evenCounter is even, so step is odd and this branch always returns false. A
            // differing workflowRunId therefore makes the objects unequal, which agrees with
            // hashCode.
            val step = evenCounter + 51
            oddCounter = step % 128
            if (step % 2 != 0) {
                return false
            }
        }
        return true
    }

    companion object {
        // Branch counters: the even ones stay even and the odd ones odd, which picks the branches taken.
        private var decodeEvenCounter = 0
        private var decodeOddCounter = 1
        private var evenCounter = 0
        private var oddCounter = 1
        /**
         * After an xor with a second constant it seeds the unpacking, and it is passed unchanged
         * as the third argument of every per-char call.
         */
        private const val decodeKey = -401921315441036894L

        // Decodes an encoded string into out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // The first four unpacked chars act as a repeating mask and are left out of the
            // result. The loop therefore starts at index 4, and position counts from 0 at the
            // first real char.
            val data = MRTDData()
            val decoded = MRTDData.unpack(decodeKey xor 0xc2633718d77256e4UL.toLong(), chars, key)
            data.index = 4
            while (data.index < decoded.size) {
                val step = decodeOddCounter + 101
                decodeEvenCounter = step % 128
                data.position = data.index - 4
                val index = data.index
                // Each real char is xored with mask char index % 4, so index 9 uses mask char 1.
                // The reflected method then turns that value, the position and decodeKey into the
                // output char, which is written back in place.
                val mixed = (decoded[data.index].code xor decoded[data.index % 4].code).toLong()
                val position = data.position.toLong()
                val charValue = invokeCached(
                    -1783642377, '\u0000', 109, 14,
                    arrayOf<Class<*>?>(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ),
                    arrayOf<Any?>(mixed, position, decodeKey)
                ) as Char
                decoded[index] = charValue
                // The loop never advances data.index itself. This call, which is given data, must
                // move it forward or the loop does not end.
                invokeCached(
                    -551961777, '\u0000', 109, 14,
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    arrayOf<Any?>(data, data)
                )
            }
            // The result skips the four mask chars. decodeEvenCounter plus 83 is odd, so the
            // guarded branch that follows is skipped.
            val string = String(decoded, 4, decoded.size - 4)
            val step = decodeEvenCounter + 83
            decodeOddCounter = step % 128
            if (step % 2 == 0) {
                5 / 0
            }
            out[0] = string
        }

        // Looks up (and caches) a reflected static method and invokes it, rethrowing the underlying cause.
        private fun invokeCached(
            cacheKey: Int,
            classTag: Char,
            classId: Int,
            classFlags: Int,
            parameterTypes: Array<Class<*>?>,
            args: Array<Any?>,
        ): Any? {
            try {
                // A method is resolved only on the first call for a cache key and is reused
                // afterwards, so each key must stand for one class and one parameter list.
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = (ReflectionCache.loadClass(classTag, classId, classFlags) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionCache.methods.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
