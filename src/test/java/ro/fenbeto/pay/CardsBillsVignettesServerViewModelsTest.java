/*
 * Drives four bank features against a MockWebServer. The vignette list and delete use cases and
 * the freeze-screen use case are built directly over Retrofit services bound to the server and run
 * with runBlocking. The Pago bill-payment and Pago login view models come from the component built
 * by reflection, with three service providers replaced by server-bound ones. Each test queues a
 * response before the call it answers, then reads the recorded request; the view-model tests poll
 * the main looper through awaitRequest, idleFor and await, since their results reach LiveData only
 * after looper tasks run.
 */
package ro.fenbeto.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.VignetteDto;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import ro.fenbeto.commons.di.module.WorkManagerModule;
import ro.fenbeto.p2p.viewmodel.PagoTransactionDetailsViewModel;
import ro.fenbeto.feature_pago.viewmodel.ConnectWithPagoViewModel;

/**
 * The Pago payment details (J073) and the Pago account connection (J072) as the component makes the view models, and the use cases of the freeze screen (J042)
 * and the vignette dashboard (J081), with the bank's services on a local server (their real address is hidden data,
 * so on the device the calls stop there).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardsBillsVignettesServerViewModelsTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server and an empty
     * response queue.
     */
    private final MockWebServer server = new MockWebServer();

    /**
     * Built in setUp once the server has started, because the base URL needs the server's port;
     * the use-case tests and onServer both create their services from it.
     */
    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        server.start();
        retrofit = api.ApiServices.retrofit(new OkHttpClient(), server.url("/bank/").toString(), GsonConverterFactory.create());
        // The shadow connectivity manager reports the active network with the internet, validated
        // and Wi-Fi capabilities, so a connectivity check run during the test sees the device as
        // online.
        ConnectivityManager connectivity = (ConnectivityManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theDashboardListsTheServersVignettesThenDeletesOneByItsUuid() throws Exception {
        // The dashboard's handleEvent stops first in ComposeViewModel.handleEvent (its log line decodes hidden
        // strings), so the dashboard's use cases are run here as the component builds them.
        domain.BankingApiService bankingApiService = retrofit.create(domain.BankingApiService.class);
        app.ApiService apiService = retrofit.create(app.ApiService.class);
        // Each use case gets its service through a lambda, in the shape of the provider that the
        // component would pass.
        shared.VignetteListUseCaseImpl list = new shared.VignetteListUseCaseImpl(() -> bankingApiService);
        shared.DeleteVignetteUseCaseImpl delete = new shared.DeleteVignetteUseCaseImpl(() -> apiService);
        // The JSON holds no vehicleCountry field; the DTO still reports it as an empty string, as
        // asserted below.
        server.enqueue(new MockResponse().setBody("[{\"availabilityStatus\":\"ACTIVE\",\"cardInstanceUuid\":\"card-1\","
            + "\"currency\":\"EUR\",\"currencyAmount\":7.5,\"endOfValidity\":1700000000000,\"periodId\":3,"
            + "\"vehicleRegistrationNumber\":\"B 12 ABC\",\"vehicleChassisNumber\":\"WVW123\",\"uuid\":\"v-uuid-9\","
            + "\"vignetteId\":\"RO-555\",\"timeUnits\":30}]"));

        // runBlocking runs the suspending run on this thread; from Java it returns Object, hence
        // the cast to the list.
        @SuppressWarnings("unchecked")
        List<VignetteDto> vignettes = (List<VignetteDto>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> list.run(kotlin.Unit.INSTANCE, continuation));
        // takeRequest returns null when nothing arrives within one second, and read.getMethod()
        // would then throw NullPointerException.
        RecordedRequest read = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("GET", read.getMethod());
        assertEquals("/bank/v1/vignette", read.getPath());
        assertEquals(1, vignettes.size());
        VignetteDto vignette = vignettes.get(0);
        assertEquals("card-1", vignette.getCardInstanceUuid());
        assertEquals("RO-555", vignette.getVignetteId());
        assertEquals("WVW123", vignette.getVehicleChassisNumber());
        assertEquals(shared.CurrencyType.EUR, vignette.getCurrency());
        // BigDecimal.equals also compares scale, so the amount must come out as 7.5 with scale 1;
        // 7.50 would not be equal.
        assertEquals(new BigDecimal("7.5"), vignette.getCurrencyAmount());
        // endOfValidity is epoch milliseconds, kept as a long.
        assertEquals(1700000000000L, vignette.getEndOfValidity());
        assertEquals("", vignette.getVehicleCountry());

        server.enqueue(new MockResponse().setResponseCode(204));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> delete.run(new domain.DeleteVignetteRequest(vignette), continuation));
        // The delete path ends with the vignette's uuid (v-uuid-9), not its vignetteId or
        // cardInstanceUuid.
        RecordedRequest deleted = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("DELETE", deleted.getMethod());
        assertEquals("/bank/v1/vignette/v-uuid-9", deleted.getPath());
    }

    @Test
    public void theFreezeScreenReadsTheTitleAndMessageTheServerSends() throws Exception {
        // As for the dashboard, FreezeViewModel's handleEvent stops on hidden data first; its use case runs here.
        domain.BankingApiService service = retrofit.create(domain.BankingApiService.class);
        common.GetFreezeScreenDataUseCaseImpl useCase = new common.GetFreezeScreenDataUseCaseImpl(() -> service);
        server.enqueue(new MockResponse().setBody("{\"title\":\"Card frozen\",\"message\":\"Unfreeze it any time\"}"));

        common.FreezeScreenData data = (common.FreezeScreenData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> useCase.run(kotlin.Unit.INSTANCE, continuation));
        // This endpoint is under v3, while the vignette endpoints are under v1; title and message
        // come back unchanged in FreezeScreenData.
        RecordedRequest read = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("GET", read.getMethod());
        assertEquals("/bank/v3/settings/freezeScreenContent", read.getPath());
        assertEquals("Card frozen", data.getTitle());
        assertEquals("Unfreeze it any time", data.getMessage());
    }

    @Test
    public void aBillPaymentIsDeletedOnTheServerAndOnlyThenMarkedDeleted() throws Exception {
        PagoTransactionDetailsViewModel viewModel = viewModel(PagoTransactionDetailsViewModel.class);
        // The 404 comes first: the request still reaches the server, but afterwards the live data
        // must not report the payment as deleted.
        server.enqueue(new MockResponse().setResponseCode(404));
        viewModel.deletePayment("pay-404");
        assertEquals("/bank/v1/pago/billPayment/pay-404", awaitRequest().getPath());
        // The looper runs for 200 ms so that whatever the view model posts after the failed
        // response has happened before the negative check reads the state.
        idleFor(200);
        // Null live data also counts as not deleted, since after the 404 the view model may post
        // nothing at all.
        assertTrue(viewModel.getLiveData().getValue() == null || !viewModel.getLiveData().getValue().isPaymentDeleted());

        server.enqueue(new MockResponse().setResponseCode(204));
        viewModel.deletePayment("pay-7");
        RecordedRequest deleted = awaitRequest();
        assertEquals("DELETE", deleted.getMethod());
        assertEquals("/bank/v1/pago/billPayment/pay-7", deleted.getPath());
        // The same view model is reused, so after the 204 the flag has to turn from not deleted to
        // deleted.
        await(() -> viewModel.getLiveData().getValue() != null && viewModel.getLiveData().getValue().isPaymentDeleted());
    }

    @Test
    public void aPagoAccountIsConnectedOnlyWhenTheServerAcceptsItsCodeAndPassword() throws Exception {
        ConnectWithPagoViewModel viewModel = viewModel(ConnectWithPagoViewModel.class);
        server.enqueue(new MockResponse().setResponseCode(400));
        viewModel.loginWithPago("client-1", "wrong");
        // The first wait ends on any non-null result, so the test sees FALSE instead of timing out
        // while waiting for TRUE.
        await(() -> viewModel.getLiveData().getValue() != null && viewModel.getLiveData().getValue().loginResult() != null);
        assertEquals(Boolean.FALSE, viewModel.getLiveData().getValue().loginResult());
        // The rejected request is taken off the server here so that the next takeRequest returns
        // the request of the accepted login.
        server.takeRequest(1, TimeUnit.SECONDS);

        server.enqueue(new MockResponse().setResponseCode(200));
        viewModel.loginWithPago("client-1", "s3cret");
        // The value is already non-null from the first attempt, so this wait is on TRUE
        // specifically.
        await(() -> Boolean.TRUE.equals(viewModel.getLiveData().getValue().loginResult()));
        RecordedRequest sent = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("POST", sent.getMethod());
        assertEquals("/bank/v1/pago/account/import", sent.getPath());
        // The code and password are sent as the username and password fields of the JSON body of
        // the import request.
        JsonObject body = JsonParser.parseString(sent.getBody().readUtf8()).getAsJsonObject();
        assertEquals("client-1", body.get("username").getAsString());
        assertEquals("s3cret", body.get("password").getAsString());
    }

    /** The view model as the component makes it, with the component's bank services on the local server. */
    private <T extends ViewModel> T viewModel(Class<T> type) throws Exception {
        Object singleton = ReflectionHelpers.callConstructor(
            Class.forName("ro.fenbeto.pay.DaggerApp_HiltComponents_SingletonC$SingletonCImpl"),
            ClassParameter.from(ApplicationContextModule.class, new ApplicationContextModule(RuntimeEnvironment.getApplication())),
            ClassParameter.from(WorkManagerModule.class, null));
        // Three providers are replaced before the view-model component is built, so a view model
        // that injects any of these three services reaches the local server.
        onServer(singleton, "domainBankingApiServiceProvider", domain.BankingApiService.class);
        onServer(singleton, "appApiServiceProvider", app.ApiService.class);
        onServer(singleton, "apiApiServiceProvider", api.ApiService.class);
        Object viewModels = ReflectionHelpers.callConstructor(
            Class.forName("ro.fenbeto.pay.DaggerApp_HiltComponents_SingletonC$ViewModelCImpl"),
            ClassParameter.from(singleton.getClass(), singleton),
            ClassParameter.from(SavedStateHandle.class, new SavedStateHandle()));
        Provider<ViewModel> provider = ((HiltViewModelFactory.ViewModelFactoriesEntryPoint) viewModels).getHiltViewModelMap().get(type);
        return type.cast(provider.get());
    }

    /**
     * Each call makes its own service from the shared retrofit and stores a provider that always
     * returns that single instance.
     */
    private <S> void onServer(Object singleton, String field, Class<S> service) {
        S created = retrofit.create(service);
        ReflectionHelpers.setField(singleton, field, (Provider<S>) () -> created);
    }

    /**
     * The view model may send its request only after a looper task runs, so each pass runs the
     * looper and then polls the server for 10 ms, for up to ten seconds.
     */
    private RecordedRequest awaitRequest() throws InterruptedException {
        long deadline = System.nanoTime() + 10_000_000_000L;
        RecordedRequest request = null;
        while (request == null && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            request = server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
        // The test fails here if the deadline passed with no request.
        assertTrue("no request reached the server", request != null);
        return request;
    }

    /**
     * Runs the looper for a fixed time, with no condition to end early; for example, idleFor(200)
     * makes about 20 passes of one idle and a 10 ms sleep.
     */
    private static void idleFor(long millis) throws InterruptedException {
        long deadline = System.nanoTime() + millis * 1_000_000L;
        while (System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * The condition is tested before each pass, and once more in the final assert, so a condition
     * that turns true right at the deadline still passes.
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
