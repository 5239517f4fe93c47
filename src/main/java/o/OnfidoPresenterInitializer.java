/*
 * Marker interface with four sub-interfaces. Base adds nothing. WithContent and WithComposer
 * render from a ComposeContext, a ViewState and a Composer and return an
 * OnfidoPresenterInitializer. WithRenderer supplies a Renderer.
 */
package o;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface OnfidoPresenterInitializer {
    public static interface Base extends OnfidoPresenterInitializer {
    }

    public static interface WithContent extends OnfidoPresenterInitializer {
        /**
         * The content lambda takes a Content, the Composer and an int.
         */
        public OnfidoPresenterInitializer renderWithContent(ComposeContext context, ViewState state, Function3<? super Content, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed);
    }

    public static interface WithComposer extends OnfidoPresenterInitializer {
        public OnfidoPresenterInitializer render(ComposeContext context, ViewState state, Composer composer, int changed);
    }

    public static interface WithRenderer extends OnfidoPresenterInitializer {
        public Renderer renderer();
    }
}
