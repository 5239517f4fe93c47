/*
 * Holds a clickable's interaction type, optional Role and callback, and prints the callback only
 * by its runtime class name.
 */
package o

import androidx.compose.ui.semantics.Role

class ClickableInfo(val interactionType: String, val role: Role?, val function: () -> Any) {

    override fun toString(): String {
        return "ClickableInfo{" +
            "interactionType='" + interactionType + '\''.toString() +
            ", role=" + role +
            ", function=" + function.javaClass.name +
            '}'.toString()
    }
}
