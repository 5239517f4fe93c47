/*
 * Compose lambda that captures an item's settings at construction. When invoked with a Composer,
 * it renders them through AdaptiveItemContent.render.
 */
package o;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SavedOffersCalendarDto implements Function2 {
    public final StaticDataDto staticData;
    public final ItemArrangement arrangement;
    public final ItemLayout layout;
    public final boolean enabled;
    public final ClickHandler onClick;
    public final int count;
    public final String label;
    public final int index;
    public final float weight;
    public final ItemKey key;
    public final CredentialProviderCreatePasswordController shape;

    /**
     * Parameter names differ from the fields: $align is stored as shape, $gutter as count and
     * $column as index; the rest map by name.
     */
    public SavedOffersCalendarDto(StaticDataDto $this$AdaptiveItem, ItemLayout $layout, ClickHandler $onClick, String $label, CredentialProviderCreatePasswordController $align, ItemKey $key, float $weight, ItemArrangement $arrangement, boolean $enabled, int $gutter, int $column) {
        this.staticData = $this$AdaptiveItem;
        this.layout = $layout;
        this.onClick = $onClick;
        this.label = $label;
        this.shape = $align;
        this.key = $key;
        this.weight = $weight;
        this.arrangement = $arrangement;
        this.enabled = $enabled;
        this.count = $gutter;
        this.index = $column;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        final Composer composer = (Composer) o;
        final Integer changed = (Integer) o2;
        // Arguments reach render in the constructor's parameter order with the composer appended,
        // and render's result is returned as the lambda's value.
        return AdaptiveItemContent.render(this.staticData, this.layout, this.onClick, this.label, this.shape, this.key, this.weight, this.arrangement, this.enabled, this.count, this.index, composer);
    }
}
