/*
 * Declares one method that applies two system bar styles and two flags to a window and a view.
 */
package domain;

import androidx.activity.SystemBarStyle;

import android.view.View;
import android.view.Window;

interface WindowStyleApplier {
   void applyWindowState(SystemBarStyle firstStyle, SystemBarStyle secondStyle, Window window, View view, boolean firstFlag, boolean secondFlag);
}
