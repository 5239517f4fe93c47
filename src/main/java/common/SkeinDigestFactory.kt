package common

import kotlin.jvm.internal.Lambda

/** Creates a new [SkeinDigestComponent]. */
internal object SkeinDigestFactory : Lambda<SkeinDigestComponent>(0), () -> SkeinDigestComponent {
    /**
     * invoke delegates to create, so each call returns a separate instance.
     */
    override fun invoke(): SkeinDigestComponent = create()

    fun create(): SkeinDigestComponent = SkeinDigestComponent()
}
