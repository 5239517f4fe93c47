/*
 * Declares one initialization hook that receives a split-costs activity.
 */
package o;

import ro.fenbeto.p2p.activity.SplitCostsActivity;

public interface DSAKCalculator {
    void initialize(SplitCostsActivity activity);
}
