/*
 * Lets an implementation receive, through one bind call, the DevOptionsActivity it works with.
 */
package o;

import ro.fenbeto.devoptions.ui.activity.DevOptionsActivity;

public interface DevOptionsCallback {
    void bind(DevOptionsActivity activity);
}
