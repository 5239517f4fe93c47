/*
 * Composable provider that subcomposes content under a key object and returns the resulting
 * measurables.
 */
package o;

public interface SubcomposeProvider extends ComposableProvider {
    java.util.List<androidx.compose.ui.layout.Measurable> subcompose(Object obj,
            kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> function2);
}
