/*
 * Checks that the loan-origination view model, once created, posts the personal-data-updated step
 * to the bank. A MockWebServer is started before each test and shut down after it. The viewModel
 * helper builds the singleton component by reflection, replaces its app.ApiService provider with a
 * Retrofit client bound to the server's /bank/ path, then builds the view-model component and
 * takes the requested class from its map. The test calls onCreate, then runs the main looper and
 * polls the server by turns until the request arrives or ten seconds pass.
 */
package ro.fenbeto.loans.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.gson.JsonParser;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import retrofit2.converter.gson.GsonConverterFactory;
import ro.fenbeto.commons.di.module.WorkManagerModule;

/**
 * Applying for a personal loan (J084): once the customer's data is updated, the screen's view model, as the component
 * makes it (its bank service pointed at a local server: the real address is hidden data), saves that step of the loan
 * origination flow on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoanOriginationCompleteUpdateDataViewModelTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void goingOnSavesThePersonalDataUpdatedStep() throws Exception {
        // The 204 with no body is queued before the view model exists, so whatever request
        // onCreate sends is answered at once.
        server.enqueue(new MockResponse().setResponseCode(204));
        LoanOriginationCompleteUpdateDataViewModel viewModel = viewModel(LoanOriginationCompleteUpdateDataViewModel.class);

        viewModel.onCreate();
        RecordedRequest sent = null;
        // 10_000_000_000 ns is ten seconds; each pass runs pending main-looper tasks and then
        // waits up to 20 ms for a request, so the loop ends on the first request or at the
        // deadline.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (sent == null && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            sent = server.takeRequest(20, TimeUnit.MILLISECONDS);
        }

        // sent is still null only when the deadline passed with no request reaching the server.
        assertNotNull("no step was saved", sent);
        assertEquals("POST", sent.getMethod());
        assertEquals("/bank/v1/loans/origination/step", sent.getPath());
        // Only the step field of the JSON body is checked; any other fields may vary.
        assertEquals("PERSONAL_DATA_UPDATED_STEP",
            JsonParser.parseString(sent.getBody().readUtf8()).getAsJsonObject().get("step").getAsString());
    }

    /** The view model as the component makes it, with the component's app.ApiService on the local server. */
    private <T extends ViewModel> T viewModel(Class<T> type) throws Exception {
        // The work-manager module is passed as null; the application context comes from the
        // Robolectric test application.
        Object singleton = ReflectionHelpers.callConstructor(
            Class.forName("ro.fenbeto.pay.DaggerApp_HiltComponents_SingletonC$SingletonCImpl"),
            ClassParameter.from(ApplicationContextModule.class, new ApplicationContextModule(RuntimeEnvironment.getApplication())),
            ClassParameter.from(WorkManagerModule.class, null));
        // The base URL ends in /bank/, so a relative path such as v1/loans/origination/step is
        // sent as /bank/v1/loans/origination/step.
        app.ApiService service = api.ApiServices.retrofit(new OkHttpClient(), server.url("/bank/").toString(),
            GsonConverterFactory.create()).create(app.ApiService.class);
        // The field is replaced before the view-model component is built from this singleton, so
        // the view model made below receives this service and not the component's own.
        ReflectionHelpers.setField(singleton, "appApiServiceProvider", (Provider<app.ApiService>) () -> service);
        Object viewModels = ReflectionHelpers.callConstructor(
            Class.forName("ro.fenbeto.pay.DaggerApp_HiltComponents_SingletonC$ViewModelCImpl"),
            ClassParameter.from(singleton.getClass(), singleton),
            ClassParameter.from(SavedStateHandle.class, new SavedStateHandle()));
        // A class missing from the map gives a null provider, and provider.get() then throws
        // NullPointerException.
        Provider<ViewModel> provider = ((HiltViewModelFactory.ViewModelFactoriesEntryPoint) viewModels).getHiltViewModelMap().get(type);
        return type.cast(provider.get());
    }
}
