package o;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node operations of Compose UI (ComposeUiNode.Companion) under the names of the compiled layout
 * code: the node constructor, and the setters of the measure policy, composite key hash and composition locals.
 */
@SuppressWarnings("rawtypes")
public final class performOptionsItemSelected {
    public static final Operations IconCompatParcelizer_4 = new Operations();
    public static final Operations Companion = IconCompatParcelizer_4;
    public static final Operations IconCompatParcelizer = IconCompatParcelizer_4;

    private performOptionsItemSelected() {
    }

    public static final class Operations {
        Operations() {
        }

        public Function0 IconCompatParcelizer() {
            return ComposeUiNode.Companion.getConstructor();
        }

        public Function2 read() {
            return ComposeUiNode.Companion.getSetMeasurePolicy();
        }

        public Function2 RemoteActionCompatParcelizer() {
            return ComposeUiNode.Companion.getSetCompositeKeyHash();
        }

        public Function2 ActivityViewModelLazyKtviewModels2() {
            return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        }
    }
}
