package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** The skippable updater of the Compose runtime (SkippableUpdater) under the names of the compiled layout code. */
object cancellationReviewerWithCallbackcredentials_play_services_auth_release {
    fun write(composer: Composer): Composer = composer

    fun read(composer: Composer): SkippableUpdater<Any?> = SkippableUpdater(composer)
}
