/*
 * Wraps a fixed string, returning it whenever invoked as a function.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ComposeScreenText(private val text: String) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return this.text
    }
}
