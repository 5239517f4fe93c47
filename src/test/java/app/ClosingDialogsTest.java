package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The dialogs that close their screen: they cannot be dismissed by a touch outside or back, and their one
 * button closes the dialog and finishes the activity that shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClosingDialogsTest {

    @Test
    public void theCloseButtonFinishesTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert);
        ClosingPromptDialog dialog = new ClosingPromptDialog(activity);
        dialog.show();
        assertFalse(activity.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
