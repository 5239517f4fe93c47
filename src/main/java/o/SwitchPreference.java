/*
 * Adjusts a packed range after a second packed range, removed, is taken out of it.
 * ViewModelProviderFactoryCompanion helpers read, compare and measure both ranges, and
 * PackedRangeFactory.pack repacks the result.
 */
package o;

public final class SwitchPreference {
    public static final long read(long range, long removed) {
        int x = ViewModelProviderFactoryCompanion.getX(range);
        int width = ViewModelProviderFactoryCompanion.getWidth(range);
        if (ViewModelProviderFactoryCompanion.overlaps(removed, range)) {
            // When removed contains range, both x and width are set to removed's getX value.
            if (ViewModelProviderFactoryCompanion.contains(removed, range)) {
                x = ViewModelProviderFactoryCompanion.getX(removed);
                width = x;
            } else if (ViewModelProviderFactoryCompanion.contains(range, removed)) {
                width -= ViewModelProviderFactoryCompanion.extentOf(removed);
            } else if (((Boolean) ViewModelProviderFactoryCompanion.callSafe(new Object[]{Long.valueOf(removed), Integer.valueOf(x)}, -1769015365, 1769015365, x)).booleanValue()) {
                x = ViewModelProviderFactoryCompanion.getX(removed);
                width -= ViewModelProviderFactoryCompanion.extentOf(removed);
            } else {
                width = ViewModelProviderFactoryCompanion.getX(removed);
            }
        } else if (width > ViewModelProviderFactoryCompanion.getX(removed)) {
            x -= ViewModelProviderFactoryCompanion.extentOf(removed);
            width -= ViewModelProviderFactoryCompanion.extentOf(removed);
        }
        return PackedRangeFactory.pack(x, width);
    }
}
