/*
 * Component contract that fills the injectable members of a TriggerRepersoJob.
 */
package o;

import ro.fenbeto.commons.manager.matrixhce.job.TriggerRepersoJob;

public interface TriggerRepersoJobComponent {
    void inject(TriggerRepersoJob job);
}
