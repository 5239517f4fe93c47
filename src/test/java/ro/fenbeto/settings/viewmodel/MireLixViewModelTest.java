/*
 * Builds the card-limits view model from the generated Hilt component with its ApiService provider
 * swapped for a Retrofit service on a MockWebServer, then checks one GET and one PUT in turn. Each
 * answer is queued before the call that triggers it, since the server answers in queue order. The
 * two polling helpers keep running the main looper while waiting, so work the view model posts
 * there can run and send its request or publish its state.
 */
package ro.fenbeto.settings.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import ro.fenbeto.commons.di.module.WorkManagerModule;

/**
 * Card limits (J044) as the component makes the view model: the limits of the card are read from the bank, shown as
 * whole amounts, and the changed limits go back to the bank for the same card (the services' real address is hidden
 * data, so here they run on a local server).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MireLixViewModelTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theCardsLimitsAreReadFromTheBankAndTheChangedOnesSentBack() throws Exception {
        server.start();
        // Every path asserted below starts with this /bank/ base, followed by the service's own
        // endpoint.
        Retrofit retrofit = api.ApiServices.retrofit(new OkHttpClient(), server.url("/bank/").toString(), GsonConverterFactory.create());
        MireLixViewModel viewModel = viewModel(MireLixViewModel.class, retrofit);

        // The JSON gives limitValue as 1500.0, but it is expected back in the state as the long
        // 1500; limitMaxValue stays a Double of 5000.0.
        server.enqueue(new MockResponse().setBody("{\"mireLix\":[{\"cardLimitType\":\"WITHDRAWAL_AMOUNT\","
            + "\"limitValue\":1500.0,\"limitMaxValue\":5000.0,\"endDate\":1700000000000}]}"));
        viewModel.loadMireLixSettings("card-7");
        RecordedRequest read = awaitRequest();
        assertEquals("GET", read.getMethod());
        assertEquals("/bank/v1/card/card-7/limits", read.getPath());
        // The state is published after the answer is parsed, so the test polls for the list
        // instead of reading it once.
        await(() -> viewModel.getLiveData().getValue() != null && viewModel.getLiveData().getValue().getMireLix() != null);
        List<app.CardLimit> limits = viewModel.getLiveData().getValue().getMireLix();
        assertEquals(1, limits.size());
        assertEquals(shared.CardLimitType.WITHDRAWAL_AMOUNT, limits.get(0).getCardLimitType());
        assertEquals(1500L, limits.get(0).getLimitValue());
        assertEquals(Double.valueOf(5000.0), limits.get(0).getLimitMaxValue());

        server.enqueue(new MockResponse().setResponseCode(204));
        viewModel.updateMireLixSettings("card-7", limits);
        RecordedRequest sent = awaitRequest();
        assertEquals("PUT", sent.getMethod());
        assertEquals("/bank/v1/card/card-7/limits", sent.getPath());
        // The PUT body holds the limits under limitsToUpdate; its first entry must carry the type
        // and the value 1500 that were read above.
        JsonObject limit = JsonParser.parseString(sent.getBody().readUtf8()).getAsJsonObject()
            .getAsJsonArray("limitsToUpdate").get(0).getAsJsonObject();
        assertEquals("WITHDRAWAL_AMOUNT", limit.get("cardLimitType").getAsString());
        assertEquals(1500L, limit.get("limitValue").getAsLong());
        await(() -> viewModel.getLiveData().getValue().isUpdated());
    }

    /** The view model as the component makes it, with the component's bank service on the local server. */
    private static <T extends ViewModel> T viewModel(Class<T> type, Retrofit retrofit) throws Exception {
        // Builds the generated singleton component by reflection, with an application-context
        // module and a null WorkManagerModule.
        Object singleton = ReflectionHelpers.callConstructor(
            Class.forName("ro.fenbeto.pay.DaggerApp_HiltComponents_SingletonC$SingletonCImpl"),
            ClassParameter.from(ApplicationContextModule.class, new ApplicationContextModule(RuntimeEnvironment.getApplication())),
            ClassParameter.from(WorkManagerModule.class, null));
        api.ApiService service = retrofit.create(api.ApiService.class);
        // Set before the view-model component is built, so that component sees the Retrofit
        // service whether it reads this field when it is built or later.
        ReflectionHelpers.setField(singleton, "apiApiServiceProvider", (Provider<api.ApiService>) () -> service);
        Object viewModels = ReflectionHelpers.callConstructor(
            Class.forName("ro.fenbeto.pay.DaggerApp_HiltComponents_SingletonC$ViewModelCImpl"),
            ClassParameter.from(singleton.getClass(), singleton),
            ClassParameter.from(SavedStateHandle.class, new SavedStateHandle()));
        // The map is keyed by view-model class; Map.get gives null for a class the component does
        // not provide, and provider.get() would then throw.
        Provider<ViewModel> provider = ((HiltViewModelFactory.ViewModelFactoriesEntryPoint) viewModels).getHiltViewModelMap().get(type);
        return type.cast(provider.get());
    }

    /**
     * For up to ten seconds (10_000_000_000 ns), this runs the main looper and then waits 10 ms on
     * the server, because the request may only go out after work posted to the main thread.
     */
    private RecordedRequest awaitRequest() throws InterruptedException {
        long deadline = System.nanoTime() + 10_000_000_000L;
        RecordedRequest request = null;
        while (request == null && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            request = server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
        assertTrue("no request reached the server", request != null);
        return request;
    }

    /**
     * This repeats the same ten-second loop for a condition on the state; the last check, made
     * after the deadline, turns a timeout into a failed assertion.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the view model did not finish", done.getAsBoolean());
    }
}
