/*
 * Opens a value-entry dialog for a limit card when called with two limit entries, then sends the
 * entered text back through a ValueParser bound to the same card. bind takes a number from the
 * second entry, formats it and strips a decoded character sequence from it to prefill the dialog.
 * The dialog's default, title, unit, type and an extra string come from the first entry. The
 * companion decodes string constants with a cursor that cached reflective calls transform and
 * advance.
 */
package o

import shared.AmountFormatter
import shared.StringHelper

import java.lang.reflect.Method

internal class ValueInputOpener(private val limitCard: LimitCardView) : (LimitEntry, LimitEntry) -> Unit {
    /**
     * As a Kotlin function type, an instance can be passed wherever a two-entry callback is
     * expected, and it forwards both arguments unchanged to bind.
     */
    override fun invoke(userManager: LimitEntry, packageNameB: LimitEntry) {
        bind(userManager, packageNameB)
    }

    fun bind(limit: LimitEntry, position: LimitEntry) {
        val context = limitCard.context

        // The dispatch result is cast straight to Double, so any other result throws
        // ClassCastException before the dialog is built.
        val text = AmountFormatter.format(
            LimitEntry.dispatch(
                arrayOf<Any?>(position), -1419978534, 1419978537, System.identityHashCode(position)
            ) as Double
        )

        ValueInputDialog(
            context,
            StringHelper.replace(text, decrypt(charArrayOf('\ub546'), 27043).intern(), ""),
            (limit.getDefaultValue()),
            (LimitEntry.dispatch(
                arrayOf<Any?>(limit), 445033507, -445033505, System.identityHashCode(limit)
            ) as String),

            (limit.getTitle()),
            (limit.getUnit())
        ).also { limiterController ->
            limiterController.setType(limit.getType())
            // The callback shares this opener's limitCard, so entered text is parsed against the
            // card that opened the dialog.
            limiterController.setOnValueEntered(ValueParser(limitCard))
        }

    }

    private companion object {

        private const val CIPHER_KEY = 7703086597140098212L

        /**
         * Decodes in two passes over one cursor: first each char code goes through a reflective
         * transform and is xored with a mask fixed by CIPHER_KEY, then each long is narrowed to
         * its low 16 bits as a char. An empty array yields an empty string.
         */
        private fun decrypt(chars: CharArray, key: Int): String {
            val cursor = KeyCursor()
            cursor.key = key
            val values = LongArray(chars.size)
            cursor.index = 0
            // Both loops end only because the reflective call advances cursor.index, and neither
            // loop increments it directly.
            while (cursor.index < chars.size) {
                val position = cursor.index
                val encoded = chars[cursor.index]
                val value = invokeCached(
                    1402162071,
                    '\ue275', 3643, 40,
                    arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java),
                    arrayOf<Any?>(encoded.code, cursor, cursor)
                ) as Long
                values[position] = value xor (CIPHER_KEY xor 0xee1ef0123c7519ceuL.toLong())
                // Advances cursor.index
                invokeCached(
                    -1754542114,
                    '\u951e', 3067, 54,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    arrayOf<Any?>(cursor, cursor)
                )
            }

            val result = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                result[cursor.index] = values[cursor.index].toInt().toChar()
                // Advances cursor.index
                invokeCached(
                    -1754542114,
                    '\u951e', 3067, 54,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    arrayOf<Any?>(cursor, cursor)
                )
            }
            return String(result)
        }

        // Resolves a static method once, caches it under the key and calls it
        private fun invokeCached(
            key: Int,
            classKey: Char,
            classId: Int,
            classSize: Int,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            // The Method is resolved only on a cache miss, so later calls with the same key skip
            // class loading and getMethod.
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = (ReflectionCache.loadClass(classKey, classId, classSize) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a target's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original error, falling back to the caught one
                // when it has no cause.
                throw e.cause ?: e
            }
        }
    }
}
