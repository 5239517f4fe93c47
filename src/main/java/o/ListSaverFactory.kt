package o

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver

/** Builds savers that store a value as a list, through Compose's [listSaver]. */
object ListSaverFactory {
    @JvmStatic
    fun <Original, Saveable> create(
        save: SaverScope.(Original) -> List<Saveable>,
        restore: (List<Saveable>) -> Original?,
    ): Saver<Original, Any> = listSaver(save, restore)
}
