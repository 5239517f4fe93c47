package core

import java.lang.reflect.Method
import java.util.regex.Pattern

public class PatternValidator: Validator{
    lateinit var name: String

    override fun lookup(name: String?): ValidationResult {
        if (name == null) {
            return ValidationResult.failure(ValidationFailure.Reason.MISMATCH)
        }
        if (this::name.isInitialized){
            val key = this.name
            val os = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, os)
            val key0: String = if (key == (os[0] as String).intern()) {
                val os1 = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, os1)
                (os1[0] as String).intern()
            } else {
                val os1 = arrayOfNulls<Any>(1)
                decodeString(charArrayOf(), 0, os1)
                (os1[0] as String).intern()
            }
            if (Pattern.matches(key0, name)) {
                return ValidationResult.success()
            }
        }
        return ValidationResult.failure(ValidationFailure.Reason.MISMATCH)
    }

    companion object {
        private var key = 8591459852076968840L

        // Decodes an encrypted string and stores it in vals[0].
        private fun decodeString(
            codes: CharArray,
            kv: Int,
            vals: Array<Any?>
        ) {
            val buffer = DecodeBuffer()
            val chars: CharArray = DecodeBuffer.unpack(key xor 0xc2633718d77256e4uL.toLong(), codes, kv)
            buffer.index = 4

            while (buffer.index < chars.size) {
                buffer.offset = buffer.index - 4
                val i = buffer.index
                val mixed = (chars[buffer.index].code xor chars[buffer.index % 4].code).toLong()
                val offset = buffer.offset.toLong()
                val seed = key
                val decoded = try {
                    var method: Any? = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[i] = decoded
                try {
                    var method: Any? = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, buffer, buffer)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            vals[0] = String(chars, 4, chars.size - 4)
        }
    }
}
