/*
 * Contract for code that acts on an EnterBirthDateActivity instance it is given.
 */
package o;

import ro.fenbeto.enrollment.ui.activity.EnterBirthDateActivity;

public interface EnterBirthDateActivityHandler {
    void handle(EnterBirthDateActivity activity);

}
