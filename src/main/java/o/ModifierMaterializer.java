package o;

/** The modifier materializer of Compose UI under another name of the compiled layout code. */
public final class ModifierMaterializer extends LayoutMaterializer {
    private ModifierMaterializer() {
    }
}
