/*
 * Serializable holder of an initial period-title id and a list of end dates, exposed through
 * getters only; neither field has a setter here.
 */
package o;

import java.io.Serializable;
import java.util.List;

public final class RcaSelectionData extends ErrorFields implements Serializable {
    private InitialPeriodTitleId initialPeriodTitleId;
    private List<RcaEndDate> endDates;

    public final InitialPeriodTitleId getInitialPeriodTitleId() {
        return this.initialPeriodTitleId;
    }

    public final List<RcaEndDate> getEndDates() {
        return this.endDates;
    }
}
