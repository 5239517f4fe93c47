package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

/**
 * The node updater of the Compose runtime (androidx.compose.runtime.Updater) in the form the compiled
 * layout code uses: the updater is the composer itself, and each set writes a value to the current node
 * through the library's Updater.set.
 */
object NodeUpdater {
    fun of(composer: Composer): Composer = composer

    fun write(composer: Composer): Composer = composer

    fun wrap(composer: Composer): Composer = composer

    fun create(composer: Composer): Composer = composer

    fun from(composer: Composer): Composer = composer

    fun forComposer(composer: Composer): Composer = composer

    fun fromComposer(composer: Composer): Composer = composer

    fun start(composer: Composer): Composer = composer

    @Suppress("UNCHECKED_CAST")
    fun <V> set(updater: Composer, value: V, block: Function2<*, *, *>) {
        Updater<Any?>(updater).set(value, block as Any?.(V) -> Unit)
    }

    fun <V> IconCompatParcelizer(updater: Composer, value: V, block: Function2<*, *, *>) = set(updater, value, block)

    fun <V> update(updater: Composer, value: V, block: Function2<*, *, *>) = set(updater, value, block)

    fun <V> assign(updater: Composer, value: V, block: Function2<*, *, *>) = set(updater, value, block)

    fun <V> setValue(updater: Composer, value: V, block: Function2<*, *, *>) = set(updater, value, block)

    /** The skippable updater that a modifier materializer takes. */
    fun box(composer: Composer): SkippableUpdater<Any?> = SkippableUpdater(composer)

    fun read(composer: Composer): SkippableUpdater<Any?> = SkippableUpdater(composer)
}
