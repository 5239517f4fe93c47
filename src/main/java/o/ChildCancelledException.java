/*
 * Single-method callback interface whose apply method receives a CvvActivity to act on.
 */
package o;

import ro.fenbeto.enrollment.ui.activity.CvvActivity;

public interface ChildCancelledException {
    void apply(CvvActivity cvvActivity);
}
