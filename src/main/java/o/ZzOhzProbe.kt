package o

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal fun zzOhzProbe(composer: Composer, modifier: UiModifier, r: Resource<String>) {
    val m: Modifier = UiModifier.EMPTY
    val m2 = UiModifier.Companion
    val factory = UiNode.Companion.nodeConstructor()
    composer.createNode(factory)
    val updater = NodeUpdater.of(composer)
    NodeUpdater.set(updater, 3, UiNode.Companion.setKeyHash())
    NodeUpdater.IconCompatParcelizer(updater, 3, UiNode.FACTORY.setKeyHash())
    val content = Materializers.materializerOf(m)
    content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(composer)), composer, 0)
    val c2 = ModifierMaterializer.of(m2)
    c2.invoke(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
    r.isSuccess()
}


class ZzOhzProbeA @Injectable constructor()
