package common

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

// Compose's float state and saver helpers, under the names the files of this package use.
typealias MutableFloatValue = MutableFloatState
typealias SaveScope = o.SaveScope

/** Creates Compose float states. */
object FloatValues {
    @JvmStatic
    fun create(value: Float): MutableFloatValue = mutableFloatStateOf(value)
}

/** Clamps floats into a range. */
object FloatRanges {
    /** [value] kept within [min]..[max]. */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

/** Builds savers that store a value as a list, through Compose's listSaver; the save function takes the scope as its first argument. */
object ListSavers {
    @JvmStatic
    fun <Original, Saveable> create(
        save: (SaveScope, Original) -> List<Saveable>,
        restore: (List<Saveable>) -> Original?,
    ): Saver<Original, Any> = listSaver({ value -> save(this, value) }, restore)
}
