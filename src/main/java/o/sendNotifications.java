/*
 * Pairs a key function from an Integer index to an Object with a four-argument content callback
 * taking a clearScopeObservations, an Integer, a Compose Composer and another Integer. The key is
 * served through the accessvalidateRange.read interface and the content through getContent.
 */
package o;

public final class sendNotifications implements accessvalidateRange.read {
    private final kotlin.jvm.functions.Function1<Integer, Object> key;
    private final parseSydeVioWarning<clearScopeObservations, Integer, androidx.compose.runtime.Composer, Integer, kotlin.Unit> content;

    public sendNotifications(kotlin.jvm.functions.Function1<? super Integer, ? extends Object> key, parseSydeVioWarning<? super clearScopeObservations, ? super Integer, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> content) {
        // The unchecked casts drop the wildcards so the fields have exact types; nothing is
        // checked at runtime because generics are erased.
        this.key = (kotlin.jvm.functions.Function1<Integer, Object>) key;
        this.content = (parseSydeVioWarning<clearScopeObservations, Integer, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) content;
    }

    @Override
    public kotlin.jvm.functions.Function1<Integer, Object> read() {
        return this.key;
    }

    public final parseSydeVioWarning<clearScopeObservations, Integer, androidx.compose.runtime.Composer, Integer, kotlin.Unit> getContent() {
        return this.content;
    }
}
