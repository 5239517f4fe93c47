/*
 * Holds fifteen default image options: four coroutine dispatchers, a display effect provider, a
 * request mode, a bitmap config, two flags, three optional drawables and three access policies.
 * dispatcher1 defaults to the immediate main dispatcher and the other three to the background
 * dispatcher. Instances never change after construction. copy makes a new instance with some
 * fields replaced, and equals and hashCode compare all fifteen fields, so two instances with the
 * same settings act as equal map keys.
 */
package app

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Immutable set of default image options; [copy] returns a changed instance.
 */
class ImageDefaults(
    val dispatcher1: CoroutineDispatcher = AppDispatchers.main().immediate,
    val dispatcher2: CoroutineDispatcher = AppDispatchers.background(),
    val dispatcher3: CoroutineDispatcher = AppDispatchers.background(),
    val dispatcher4: CoroutineDispatcher = AppDispatchers.background(),
    val effectProvider: DisplayEffect.Provider = DisplayEffect.Provider.DEFAULT,
    val requestMode: RequestMode = RequestMode.AUTOMATIC,
    val bitmapConfig: Bitmap.Config = BitmapConfigs.defaultConfig(),
    val flag: Boolean = true,
    val flag2: Boolean = false,
    val placeholder: Drawable? = null,
    val error: Drawable? = null,
    val fallback: Drawable? = null,
    val policy1: AccessPolicy = AccessPolicy.ENABLED,
    val policy2: AccessPolicy = AccessPolicy.ENABLED,
    val policy3: AccessPolicy = AccessPolicy.ENABLED,
) {

    /**
     * Each parameter defaults to this instance's current value, so naming one argument, such as
     * copy(flag = false), changes only that field. The values are passed to the constructor by
     * position, so their order here must match the constructor's declaration order, or fields of
     * the same type, such as the four dispatchers or three policies, would be silently swapped.
     */
    fun copy(
        dispatcher1: CoroutineDispatcher = this.dispatcher1,
        dispatcher2: CoroutineDispatcher = this.dispatcher2,
        dispatcher3: CoroutineDispatcher = this.dispatcher3,
        dispatcher4: CoroutineDispatcher = this.dispatcher4,
        effectProvider: DisplayEffect.Provider = this.effectProvider,
        requestMode: RequestMode = this.requestMode,
        bitmapConfig: Bitmap.Config = this.bitmapConfig,
        flag: Boolean = this.flag,
        flag2: Boolean = this.flag2,
        placeholder: Drawable? = this.placeholder,
        error: Drawable? = this.error,
        fallback: Drawable? = this.fallback,
        policy1: AccessPolicy = this.policy1,
        policy2: AccessPolicy = this.policy2,
        policy3: AccessPolicy = this.policy3,
    ) = ImageDefaults(
        dispatcher1, dispatcher2, dispatcher3, dispatcher4, effectProvider, requestMode, bitmapConfig,
        flag, flag2, placeholder, error, fallback, policy1, policy2, policy3,
    )

    /**
     * The identity check returns early for the same instance. Otherwise every field is compared
     * with its own equals. The nullable drawables count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageDefaults &&
            dispatcher1 == other.dispatcher1 &&
            dispatcher2 == other.dispatcher2 &&
            dispatcher3 == other.dispatcher3 &&
            dispatcher4 == other.dispatcher4 &&
            effectProvider == other.effectProvider &&
            requestMode == other.requestMode &&
            bitmapConfig == other.bitmapConfig &&
            flag == other.flag &&
            flag2 == other.flag2 &&
            placeholder == other.placeholder &&
            error == other.error &&
            fallback == other.fallback &&
            policy1 == other.policy1 &&
            policy2 == other.policy2 &&
            policy3 == other.policy3
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields that equals compares. For example,
     * for two fields a and b the result is 31 * a.hashCode() + b.hashCode(). Any field added to
     * equals must also be added here, or equal instances could hash differently. A null drawable
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = dispatcher1.hashCode()
        result = 31 * result + dispatcher2.hashCode()
        result = 31 * result + dispatcher3.hashCode()
        result = 31 * result + dispatcher4.hashCode()
        result = 31 * result + effectProvider.hashCode()
        result = 31 * result + requestMode.hashCode()
        result = 31 * result + bitmapConfig.hashCode()
        result = 31 * result + flag.hashCode()
        result = 31 * result + flag2.hashCode()
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (fallback?.hashCode() ?: 0)
        result = 31 * result + policy1.hashCode()
        result = 31 * result + policy2.hashCode()
        result = 31 * result + policy3.hashCode()
        return result
    }
}
