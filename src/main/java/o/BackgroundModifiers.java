/*
 * Builds background modifiers by appending a BackgroundElement to an existing modifier chain,
 * using either a solid color packed in a long or a brush with an alpha.
 */
package o;

import androidx.compose.foundation.BackgroundElement;

import kotlin.jvm.functions.Function1;

public final class BackgroundModifiers
{
    public static Modifier background(final Modifier modifier, final long n) {
        // Without a shape argument, the shape comes from ShapeDefaults.defaultShape().
        return background(modifier, n, ShapeDefaults.defaultShape());
    }
    
    public static final Modifier background(final Modifier modifier, final long n, final Shape shape) {
        ComposeInspector.init();
        final Function1 inspectorInfo = ComposeInspector.getInspectorInfo();
        return modifier.then((Modifier)new BackgroundElement(n, null, 1.0f, shape, inspectorInfo, 2));
    }
    
    public static Modifier background(final Modifier modifier, final Brush brush) {
        return background(modifier, brush, ShapeDefaults.defaultShape(), 1.0f);
    }
    
    public static final Modifier background(final Modifier modifier, final Brush brush, final Shape shape, final float n) {
        ComposeInspector.init();
        final Function1 inspectorInfo = ComposeInspector.getInspectorInfo();
        // Color is passed as 0 and the brush and alpha carry the paint; the color overload instead
        // passes a null brush and a fixed alpha of 1.0.
        return modifier.then((Modifier)new BackgroundElement(0L, brush, n, shape, inspectorInfo, 1));
    }
}
