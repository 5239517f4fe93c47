/*
 * Lets a field's render call be repeated later: the constructor copies thirteen values into final
 * fields, and each invoke hands those same values, plus the Composer it receives, to
 * FieldContent.render. The fields are never reassigned, so every call renders with the values the
 * closure was built with.
 */
package o;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for FieldContent.render so they can be passed later as a two-argument
 * function.
 */
public final class FieldComposeLambda implements Function2
{
    public final FieldModel pid;
    public final String text;
    public final r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA action;
    public final Function1 onChange;
    public final Function1 onDone;
    public final FieldController controller;
    public final FieldKey key;
    public final float weight;
    public final FieldSettings settings;
    public final int count;
    public final boolean enabled;
    public final int flags;
    public final int mask;
    /**
     * Parameters follow render's order, so a slot added or moved here must be moved in invoke as
     * well.
     */
    public FieldComposeLambda(final FieldModel pid, final String text, final r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA action, final Function1 onChange, final Function1 onDone, final FieldController controller, final FieldKey key, final float weight, final FieldSettings settings, final int count, final boolean enabled, final int flags, final int mask) {
        this.pid = pid;
        this.text = text;
        this.action = action;
        this.onChange = onChange;
        this.onDone = onDone;
        this.controller = controller;
        this.key = key;
        this.weight = weight;
        this.settings = settings;
        this.count = count;
        this.enabled = enabled;
        this.flags = flags;
        this.mask = mask;
    }
    /**
     * The second argument is never read, so flags and mask stay as captured. The first argument
     * must be a Composer, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The captured fields go to render in the same order the constructor took them.
        return FieldContent.render(this.pid, this.text, this.action, this.onChange, this.onDone, this.controller, this.key, this.weight, this.settings, this.count, this.enabled, this.flags, this.mask, (Composer) o);
    }
}
