package o;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function3;

/** The modifier materializer of Compose UI (LayoutKt.modifierMaterializerOf) under the names of the compiled layout code. */
@SuppressWarnings("rawtypes")
public final class getPopEnterAnim extends LayoutMaterializer {
    private getPopEnterAnim() {
    }

    public static Function3 RemoteActionCompatParcelizer(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static Function3 read(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
