package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * The skippable updater of the Compose runtime (androidx.compose.runtime.SkippableUpdater) that a modifier
 * materializer takes, in the form the compiled layout code uses: made from the composer, then boxed.
 */
object SkippableNodeUpdater {
    fun of(composer: Composer): Composer = composer

    fun wrap(composer: Composer): Composer = composer

    fun create(composer: Composer): Composer = composer

    fun write(composer: Composer): Composer = composer

    fun fromComposer(composer: Composer): Composer = composer

    fun wrapComposer(composer: Composer): Composer = composer

    fun box(composer: Composer): SkippableUpdater<Any?> = SkippableUpdater(composer)

    fun boxed(composer: Composer): SkippableUpdater<Any?> = SkippableUpdater(composer)

    fun read(composer: Composer): SkippableUpdater<Any?> = SkippableUpdater(composer)
}
