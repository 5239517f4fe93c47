/*
 * Exposes Compose UI's modifier materializer under ten static names, so compiled layout code can
 * reach it by whichever name it calls. Each method passes its modifier straight to
 * LayoutKt.modifierMaterializerOf and returns the resulting raw Function3 untouched. None of them
 * holds state, so they can be called in any order.
 */
package o;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function3;

/**
 * The modifier materializer of Compose UI (LayoutKt.modifierMaterializerOf: the content that applies a
 * modifier to the node being built) under the names the compiled layout code uses.
 */
@SuppressWarnings("rawtypes")
public class LayoutMaterializer {
    /**
     * Every member is static, so no instance is needed; the constructor is protected rather than
     * private, which still allows subclasses.
     */
    protected LayoutMaterializer() {
    }

    /**
     * The Function3 comes back raw, which is why the class suppresses rawtypes warnings.
     */
    public static Function3 materializerOf(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static Function3 of(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static Function3 materialize(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static Function3 modifierContent(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static Function3 materializer(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static Function3 create(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static Function3 materializerFor(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static Function3 forModifier(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static Function3 contentOf(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static Function3 modifierMaterializer(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
