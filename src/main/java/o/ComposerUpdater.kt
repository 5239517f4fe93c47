package o

import androidx.compose.runtime.Composer

@JvmInline
value class ComposerUpdater<T>(
    private val composer: Composer,
) {
    // Remembers the value and applies the block whenever the value changed or the node is being inserted.
    fun <V> update(value: V, block: T.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    // Remembers the value; the block is only applied to nodes that are not being inserted.
    fun <V> set(value: V, block: T.(V) -> Unit) {
        val inserting = composer.inserting
        if (inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            if (!inserting)
                composer.apply(value, block)
        }
    }

    // Runs the reconciler only while the node is being inserted.
    fun init(reconciler: T.() -> Unit) {
        if (composer.inserting)
            composer.apply<Unit, T>(Unit) { reconciler() }
    }

    override fun toString(): String = "Updater(composer=$composer)"
}
