package ro.fenbeto.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import org.robolectric.RuntimeEnvironment;
import androidx.work.WorkManager;
import java.io.File;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * How the program starts. The manifest names the application class, the start-up provider and the launcher; the
 * provider runs first. App stops in attachBaseContext on the hidden data that it decodes: the plain Application stands
 * in for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartTest {

    private static final String APP = "ro.fenbeto.pay.App";
    private static final String LAUNCHER = "ro.fenbeto.boot.ui.activity.SplashScreenActivity";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theManifestNamesTheApplicationAndTheLauncher() throws Exception {
        assertEquals(APP, manifestApplication());

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        assertEquals(LAUNCHER, launchers.get(0).activityInfo.name);
    }

    @Test
    public void theStartupProviderInitializesTheListedComponents() throws Exception {
        ProviderInfo provider = context.getPackageManager().getProviderInfo(
            new ComponentName(context, app.StartupProvider.class), PackageManager.GET_META_DATA);
        assertEquals("androidx.startup", provider.metaData.getString("androidx.work.WorkManagerInitializer"));

        app.StartupProvider startup = new app.StartupProvider();
        startup.attachInfo(context, provider);

        // WorkManager (used by App.onStop) and the process lifecycle (App.onAppStarted) are set up.
        assertNotNull(WorkManager.getInstance(context));
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED));
    }

    @Test
    public void theApplicationFromTheManifestRunsItsChainUntilTheHiddenData() throws Exception {
        Application app = (Application) Class.forName(manifestApplication()).getDeclaredConstructor().newInstance();
        assertTrue(app instanceof ro.fenbeto.commons.CommonApp);
        try {
            ReflectionHelpers.callInstanceMethod(Application.class, app, "attach", ClassParameter.from(Context.class, context));
            fail("attachBaseContext went past the hidden data");
        } catch (RuntimeException stopped) {
            // App.attachBaseContext -> checkCallStack decodes its first class name from tables the sources don't hold.
            boolean inCheckCallStack = false;
            for (StackTraceElement frame : stopped.getStackTrace()) {
                inCheckCallStack |= frame.getClassName().equals(APP) && frame.getMethodName().equals("checkCallStack");
            }
            assertTrue(inCheckCallStack);
        }
    }

    /** The application class that the manifest names (the framework's own stands in for it during the test). */
    private static String manifestApplication() throws Exception {
        Document manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new File("src/main/AndroidManifest.xml"));
        Element application = (Element) manifest.getElementsByTagName("application").item(0);
        return application.getAttribute("android:name");
    }
}
