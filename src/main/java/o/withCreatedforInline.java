/*
 * Builds StaticLayout objects through one shared DefaultLayoutFactory. createStaticLayout supplies
 * defaults and calls buildLayout on the instance it is given; buildLayout packs every value into a
 * new withStartedforInline, and the factory turns that into a layout. checkLayout forwards a built
 * layout to the same factory. Both static fields are set once when the class loads, before any of
 * its methods can run.
 */
package o;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/**
 * Creates {@link StaticLayout} instances through a {@link withStateAtLeast} delegate.
 */
public final class withCreatedforInline {
    /**
     * Shared instance; createStaticLayout still takes its instance as an argument rather than
     * reading this field.
     */
    public static final withCreatedforInline read;
    private static final withStateAtLeast factory;

    private withCreatedforInline() {}

    /**
     * Creates a layout for the given text, filling the remaining layout parameters with defaults.
     */
    public static StaticLayout createStaticLayout(
            withCreatedforInline instance,
            CharSequence charSequence,
            TextPaint textPaint,
            int i,
            TextDirectionHeuristic textDirectionHeuristic,
            boolean z,
            boolean z2
    ) {
        // Of the caller's values only the int becomes i3. i, i4 and i5 are Integer.MAX_VALUE,
        // alignment comes from ViewModelStoreOwner.read.JN_(), truncateAt and both arrays are
        // null, f is 1f, f2 is 0f and the remaining ints are 0.
        return instance.buildLayout(
                charSequence,
                textPaint,
                Integer.MAX_VALUE,
                0,
                i,
                textDirectionHeuristic,
                ViewModelStoreOwner.read.JN_(),
                Integer.MAX_VALUE,
                null,
                Integer.MAX_VALUE,
                1f,
                0f,
                0,
                z,
                z2,
                0,
                0,
                0,
                0,
                null,
                null
        );
    }

    /**
     * Creates a layout from the given parameters. The fourth argument is not used; the layout
     * parameters always receive 0 in its place.
     */
    public final StaticLayout buildLayout(
            CharSequence charSequence,
            TextPaint textPaint,
            int i,
            int i2,
            int i3,
            TextDirectionHeuristic textDirectionHeuristic,
            Layout.Alignment alignment,
            int i4,
            android.text.TextUtils.TruncateAt truncateAt,
            int i5,
            float f,
            float f2,
            int i6,
            boolean z,
            boolean z2,
            int i7,
            int i8,
            int i9,
            int i10,
            int[] iArr,
            int[] iArr2
    ) {
        // Each call allocates its own withStartedforInline, so calls share no parameter state;
        // only the factory is shared between them.
        return factory.createLayout(new withStartedforInline(
                charSequence,
                0,
                i3,
                textPaint,
                i,
                textDirectionHeuristic,
                alignment,
                i4,
                truncateAt,
                i5,
                f,
                f2,
                i6,
                z,
                z2,
                i7,
                i8,
                i9,
                i10,
                iArr,
                iArr2
        ));
    }

    /**
     * Delegates the check of the given layout to the factory.
     */
    public final boolean checkLayout(StaticLayout staticLayout, boolean defaultValue) {
        return factory.supportsLayout(staticLayout, defaultValue);
    }

    static {
        // read is created first and the factory second; neither field is reassigned afterwards.
        read = new withCreatedforInline();
        factory = (withStateAtLeast) new DefaultLayoutFactory();
    }
}
