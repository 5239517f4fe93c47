/*
 * Declares a single attach method that takes a PickOtpOptionActivity.
 */
package app;

import ro.fenbeto.enrollment.ui.activity.PickOtpOptionActivity;

public interface PickOtpOptionComponent {
    void attach(PickOtpOptionActivity pickOtpOptionActivity);
}
