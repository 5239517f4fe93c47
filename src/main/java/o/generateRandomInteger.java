/*
 * Injector that hands a SplitCostsActivity its presenter by assigning the mPresenter field
 * directly.
 */
package o;

import ro.fenbeto.p2p.activity.SplitCostsActivity;

public final class generateRandomInteger implements ZoomImageViewZoomVariables<SplitCostsActivity> {
    public static void injectPresenter(SplitCostsActivity splitCostsActivity, getRandomizer.ActivityViewModelLazyKt presenter) {
        splitCostsActivity.mPresenter = presenter;
    }
}
