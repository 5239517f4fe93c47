package o;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface IxsafenPresenterInitializer {
    public static interface Base extends IxsafenPresenterInitializer {
    }

    public static interface WithContent extends IxsafenPresenterInitializer {
        public IxsafenPresenterInitializer renderWithContent(ComposeContext context, ViewState state, Function3<? super Content, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed);
    }

    public static interface WithComposer extends IxsafenPresenterInitializer {
        public IxsafenPresenterInitializer render(ComposeContext context, ViewState state, Composer composer, int changed);
    }

    public static interface WithRenderer extends IxsafenPresenterInitializer {
        public Renderer renderer();
    }
}
