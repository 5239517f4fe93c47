package o

import androidx.compose.runtime.Composer

/** The node updater of the Compose runtime (Updater) under the names of the compiled layout code: see NodeUpdater. */
object r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ {
    fun write(composer: Composer): Composer = composer

    fun <V> IconCompatParcelizer(updater: Composer, value: V, block: Function2<*, *, *>) = NodeUpdater.set(updater, value, block)
}
