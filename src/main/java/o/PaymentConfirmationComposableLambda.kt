/*
 * Holds the arguments of one composable call so the call can be replayed later with a different
 * Composer. When invoked, the object ignores its flags argument and calls write. write packs every
 * captured value and the composer into one positional array, then passes it to
 * ComposableDispatcher.write with two fixed integers and key.
 */
package o

import androidx.compose.runtime.Composer

/**
 * Every field is a read-only val, so each replay sends the same values and only the composer
 * differs.
 */
internal class PaymentConfirmationComposableLambda(
    private val scope: ContentScope,
    private val size: ContentSize,
    private val onSize: (ContentSize) -> Unit,
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val parentList: ParentList,
    private val runtimeId: RuntimeId,
    private val factoryCompanion: FactoryCompanion,
    private val flag3: Boolean,
    private val key: Int,
    private val cacheExtension: CacheExtension,
    private val snapshot: SnapshotHolder,
    private val content: (ContentScope, Composer, Int) -> Unit,
    private val content1: (Composer, Int) -> Unit,
    private val content2: (Composer, Int) -> Unit,
    private val content3: (Composer, Int) -> Unit,
    private val long1: Long,
    private val long2: Long,
    private val float1: Float,
    private val float2: Float,
    private val long3: Long,
    private val long4: Long,
    private val long5: Long,
    private val receiver: ResultReceiver,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    // Re-invokes the composable with the captured arguments and the updated change flags.
    fun write(composer: Composer) {
        // Positions in this array matter: inserting or reordering an element shifts every later
        // one, and the composer sits between receiver and the flag values. changed always has its
        // lowest bit set before ComposeFlags.read, so 4 becomes 5 and 5 stays 5.
        ComposableDispatcher.write(
            arrayOf<Any?>(
                scope, size, onSize, flag1, flag2, parentList, runtimeId, factoryCompanion,
                flag3, key, cacheExtension, snapshot, content, content1, content2,
                content3, long1, long2, float1, float2, long3,
                long4, long5, receiver, composer,
                ComposeFlags.read(changed or 1), ComposeFlags.read(changed1), ComposeFlags.read(changed2),
                defaults
            ),
            -820658039, 820658040, key
        )
    }

    /**
     * The flags parameter is discarded; change information comes only from the captured changed
     * fields.
     */
    override fun invoke(composer: Composer, flags: Int) {
        write(composer)
    }
}
