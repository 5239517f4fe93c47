/*
 * Base binding holding a primary and a secondary section, both fixed at construction.
 */
package o;

import android.view.View;

public abstract class SectionsBinding extends BaseBinding {
    public final PrimarySection primarySection;
    public final SecondarySection secondarySection;

    protected SectionsBinding(Object obj, View view, PrimarySection primarySection, SecondarySection secondarySection) {
        super(obj, view, 0);
        this.primarySection = primarySection;
        this.secondarySection = secondarySection;
    }
}
