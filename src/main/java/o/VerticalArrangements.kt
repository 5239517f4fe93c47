package o

import androidx.compose.foundation.layout.Arrangement

/** The vertical arrangements of Compose foundation (Arrangement.Top) under the names the compiled screens use. */
object VerticalArrangements {
    val INSTANCE: VerticalArrangements
        get() = this

    val instance: VerticalArrangements
        get() = this

    val shared: VerticalArrangements
        get() = this

    val read: VerticalArrangements
        get() = this

    fun top(): Arrangement.Vertical = Arrangement.Top

    fun getDefault(): Arrangement.Vertical = Arrangement.Top

    fun defaultArrangement(): Arrangement.Vertical = Arrangement.Top
}
