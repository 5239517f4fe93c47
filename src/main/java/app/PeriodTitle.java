/*
 * Serializable model holding a title id and a selection flag; this class has getters only.
 */
package app;

import java.io.Serializable;

public final class PeriodTitle extends BaseModel implements Serializable {
    private boolean selected;
    private int titleId;

    public final int getTitleId() {
        return this.titleId;
    }

    public final boolean isSelected() {
        return this.selected;
    }
}
