/*
 * Holds one Compose content lambda, made from isRemoved.write when the class loads, and returns it
 * through a static getter.
 */
package o;

public final class isRecyclable {
    private static final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> composableLambda = isRemoved.write.IconCompatParcelizer();

    public static final kotlin.jvm.functions.Function2 getComposableLambda() {
        return composableLambda;
    }
}
