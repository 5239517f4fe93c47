package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class ContentLambda(
    private val observer: ItemListState,
    private val list: List<ListItem>,
) : Lambda<Unit>(3), Function3<ContentPadding, Composer, Int, Unit> {
    override fun invoke(
        paddingValues: ContentPadding,
        composer: Composer,
        i: Int,
    ) {
        Content(paddingValues, composer, i)
    }

    fun Content(
        paddingValues: ContentPadding,
        composer: Composer,
        i: Int,
    ) {
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 51613, os)
            traceEventStart(
                -313337047,
                i,
                -1,
                (os[0] as String).intern(),
            )
        }
        val a = ModifierExtensions.decorate(
            NodeModifier.DEFAULT,
        )
        val read1 = LayoutAlignment.Horizontal.columnAlignment()
        val models = LayoutArrangement.Defaults.vertical()
        val observer = this.observer
        val list = this.list
        composer.startReplaceableGroup(-483455358)
        val names =
            ColumnPolicies.create(
                models,
                read1,
                composer,
                54,
            )
        composer.startReplaceableGroup(-1323940314)
        val i1 = ComposerSupport.compositeKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val function = UiNode.FACTORY.nodeConstructor()
        val function1 = ModifierContent.of(a)
        if (composer.applier !is Applier<*>) {
            ComposerSupport.reportInvalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(function)
        } else {
            composer.useNode()
        }
        val composer1 = NodeSetters.of(composer)
        NodeSetters.set(
            composer1,
            names,
            UiNode.FACTORY.policySetter(),
        )
        NodeSetters.set(
            composer1,
            currentCompositionLocalMap,
            UiNode.FACTORY.localMapSetter(),
        )
        val function2 = UiNode.FACTORY.keyHashSetter()
        if (!composer1.inserting) {
            if (composer1.rememberedValue() != i1) {
                composer1.updateRememberedValue(i1)
                composer1.apply(i1, function2)
            }
        } else {
            composer1.updateRememberedValue(i1)
            composer1.apply(i1, function2)
        }
        function1.invoke(
            NodeUpdater.wrap(
                NodeUpdater.fromComposer(
                    composer,
                ),
            ),
            composer,
            0,
        )
        composer.startReplaceableGroup(2058660585)
        val kt = (ContentScopes.SHARED as ContentScope)
        ItemList.render(
            observer,
            null,
            null,
            null,
            0,
            0.0f,
            LayoutAlignment.Horizontal.itemAlignment(),
            null,
            false,
            false,
            null,
            null,
            ContentBlocks.create(
                composer,
                1863424976,
                ListLambda(list),
            ) as ContentBlock,
            composer,
            1572864,
            384,
            4030,
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private var keySeed: Long = 151833912467255291L

        // Runs each char through reflectively loaded cipher steps and stores the result in os[0].
        private fun decodeString(cs: CharArray, key: Int, os: Array<Any?>) {
            val state = CipherState()
            state.key = key
            val ls = LongArray(cs.size)
            state.position = 0
            while (state.position < cs.size) {
                val index = state.position
                val c = cs[state.position]
                val longValue = try {
                    var method = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ls[index] = longValue xor (keySeed xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val cs1 = CharArray(ls.size)
            state.position = 0
            while (state.position < cs.size) {
                cs1[state.position] = ls[state.position].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            os[0] = String(cs1)
        }
    }
}
