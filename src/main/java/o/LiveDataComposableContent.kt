package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class LiveDataComposableContent(
    private val liveData: LiveDataSource,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val key1: String,
    private val key2: String,
    private val onAction: () -> Unit,
    private val id1: Long,
    private val id2: Long,
    private val factory: FactoryHolder,
    private val changed: Int,
    private val defaultMask: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The Int argument is ignored; output depends only on the captured constructor values.
     */
    override fun invoke(composer: Composer, p1: Int) {
        render(composer)
    }

    fun render(composer: Composer) {
        // Forces the lowest bit of changed on before ChangedFlags.update; that one result goes
        // both into the array and last.
        val flags1 = ChangedFlags.update(changed or 1)
        LinkedCheckbox.invokeComposable(
            arrayOf(
                liveData, onClick, enabled, checked, key1, key2,
                onAction, id1, id2, factory, composer, flags1, defaultMask
            ),
            319679083, -319679083, flags1
        )
    }
}
