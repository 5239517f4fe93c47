package domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.telreno.network.error.InternalServerError;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The terms (J004) and invitation reward (J026) use cases over the bank's services, built with api.ApiServices'
 * Retrofit set-up on a local server's address (the component's services read their address from hidden data).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TermsAndRewardUseCasesTest {

    private final MockWebServer server = new MockWebServer();

    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        server.start();
        retrofit = api.ApiServices.retrofit(new OkHttpClient(), server.url("/bank/").toString(), GsonConverterFactory.create());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theTermsScreensShowTheHtmlOfTheirOwnTermsAndNothingWhenTheAnswerHasNone() throws Exception {
        api.ApiService service = retrofit.create(api.ApiService.class);

        server.enqueue(new MockResponse().setBody("{\"terms\":\"T-9\",\"tncHTML\":\"<p>Terms</p>\"}"));
        Object html = onMainThread(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> new LoadTncHtmlUseCaseImpl(() -> service).run(Unit.INSTANCE, continuation)));
        RecordedRequest read = server.takeRequest();
        assertEquals("GET", read.getMethod());
        assertEquals("/bank/v1/tnc", read.getPath());
        assertEquals("<p>Terms</p>", html);

        server.enqueue(new MockResponse().setBody("{\"terms\":\"T-10\"}"));
        Object scaHtml = onMainThread(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> new LoadTncScaHtmlUseCaseImpl(() -> service).run(Unit.INSTANCE, continuation)));
        assertEquals("/bank/v1/sca/termsAndConditions", server.takeRequest().getPath());
        assertEquals("", scaHtml);
    }

    @Test
    public void acceptingTheTermsIsTrueOnlyOnceTheServerTookIt() throws Exception {
        BankingApiService service = retrofit.create(BankingApiService.class);
        AcceptTncUseCaseImpl useCase = new AcceptTncUseCaseImpl(() -> service);

        server.enqueue(new MockResponse().setBody("{}"));
        Object accepted = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> useCase.run(Unit.INSTANCE, continuation));
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        assertEquals("/bank/v1/tnc/accept", sent.getPath());
        assertEquals(Boolean.TRUE, accepted);

        server.enqueue(new MockResponse().setResponseCode(500));
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useCase.run(Unit.INSTANCE, continuation));
            throw new AssertionError("a failed answer must not accept the terms");
        } catch (Exception failure) {
            assertTrue(failure instanceof InternalServerError);
        }
    }

    @Test
    public void theRewardCodeComesWithItsTexts() throws Exception {
        api.ApiService service = retrofit.create(api.ApiService.class);
        server.enqueue(new MockResponse().setBody(
            "{\"code\":\"FRIEND42\",\"title\":\"Invite\",\"description\":\"Both get 20\",\"terms\":\"Until June\"}"));

        RewardInvitation invitation = (RewardInvitation) onMainThread(() -> BuildersKt.runBlocking(
            EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> new RequestRewardCodeUseCaseImpl(() -> service).run(Unit.INSTANCE, continuation)));

        assertEquals("/bank/v1/reward/invitation", server.takeRequest().getPath());
        assertEquals(new RewardInvitation("FRIEND42", "Invite", "Both get 20", "Until June"), invitation);
    }

    /** Runs [work] off the test thread while the test thread drives the main looper (LiveData calls start there). */
    private static Object onMainThread(Callable<Object> work) throws Exception {
        FutureTask<Object> run = new FutureTask<>(work);
        new Thread(run).start();
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!run.isDone() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        try {
            return run.get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }
}
