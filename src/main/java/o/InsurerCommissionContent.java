/*
 * Function3 adapter that unboxes the composer flags and renders a StaticDataDto through
 * CarUuidContent.SimpleContent, skipping when it can.
 */
package o;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

final class InsurerCommissionContent implements Function3
{
    public static final InsurerCommissionContent INSTANCE;
    
    static {
        INSTANCE = new InsurerCommissionContent();
    }

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3) {
        Content((StaticDataDto) o, (Composer) o2, ((Number) o3).intValue());
        return kotlin.Unit.INSTANCE;
    }
    
    public final void Content(final StaticDataDto staticDataDto, Composer composer, int n) {
        int n2;
        // When bits 0xE are clear, the caller gave no change state, so the composer is asked: 4 if
        // staticDataDto changed, else 2.
        if ((n & 0xE) == 0x0) {
            n2 = (n | (composer.changed(staticDataDto) ? 4 : 2));
        }
        else {
            n2 = n;
        }
        // Skips only when bits 0x12 are set and 0x49 are clear; for example, n 0x10 with an
        // unchanged argument gives 0x12.
        if ((n2 & 0x5B) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            CarUuidContent.SimpleContent(staticDataDto, null, null, null, null, null, 0.0f, null, false, composer, n2 & 0xE, 255);
        }
    }
}
