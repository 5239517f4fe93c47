package o

import androidx.compose.ui.input.key.Key

/** Compose's keys of Android key codes, as the packed values that [KeyEventHelper] hands on. */
object KeyIdentifiers {
    /** Compose's [Key] of an Android key code (its packed value on the JVM). */
    @JvmStatic
    @JvmName("fromKeyCode")
    fun fromKeyCode(keyCode: Int): Key = Key(keyCode)
}
