/*
 * Appends a value to an Appendable: through the transform if one is given, otherwise directly for
 * a CharSequence, null or Char, otherwise as its toString text.
 */
package app

import java.io.IOException

public object AppendableHelper {
    @JvmStatic
    @Throws(IOException::class)
    public fun <T> appendValue(appendable: Appendable, value: T, transform: ((T) -> CharSequence)?) {
        when {
            transform != null -> appendable.append(transform(value))
            value == null || value is CharSequence -> appendable.append(value as CharSequence?)
            value is Char -> appendable.append(value)
            else -> appendable.append(value.toString())
        }
    }

}
