/*
 * Runs the app's Retrofit services against a local MockWebServer under Robolectric. setUp starts
 * the server and builds Retrofit at its /bank/ address with a Gson converter. Each test enqueues a
 * canned answer, calls a service, and then checks both the request the server recorded and what
 * the caller got back. LiveData answers are awaited through valueOf and coroutine answers through
 * runBlocking, while main-thread work is run by idling the Robolectric main looper.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import com.google.gson.Gson;
import common.CheckOverdraftCurrentStepUseCaseImpl;
import common.OverdraftCurrentStep;
import common.OverdraftStep;
import com.telreno.network.error.InternalServerError;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.concurrent.FutureTask;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The bank's services as the component builds them (ApiServices over an OkHttp client and a base address): the
 * request that a service method sends, and its answer as the repositories read it through the call adapter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiServicesTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, port and
     * answer queue.
     */
    private final MockWebServer server = new MockWebServer();

    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Service routes resolve under /bank/, which is why every recorded path below starts with
        // it. Retrofit requires the base address to end in a slash.
        retrofit = ApiServices.retrofit(new OkHttpClient(), server.url("/bank/").toString(), new JsonBodies());
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, failing ones included, so the server's port is released.
        server.shutdown();
    }

    @Test
    public void aServiceCallSendsItsRouteAndTheRepositoryReadsItsAnswer() throws Exception {
        ApiService service = retrofit.create(ApiService.class);

        // An empty JSON object is enough, since the answer only has to convert to a non-null body.
        server.enqueue(new MockResponse().setBody("{}"));
        ApiResponse<CardAmountResult> amount = valueOf(service.postCardAmount("card-1", new BigDecimal("12.50"), "RON"));
        RecordedRequest amountRequest = server.takeRequest();
        assertEquals("POST", amountRequest.getMethod());
        // BigDecimal keeps its scale of 2, so the query shows 12.50 and not 12.5.
        assertEquals("/bank/v1/card/card-1?amount=12.50&currency=RON", amountRequest.getPath());
        assertTrue(amount.isSuccessful());
        assertEquals(200, amount.code());
        assertNotNull(amount.body());

        // A 400 status still yields a response, but an unsuccessful one; its error body keeps the
        // raw JSON and is not converted.
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"code\":\"OTP\"}"));
        ApiResponse<OtpResult> otp = valueOf(service.putScaOtp(new o.OtpRequest("tx-9", "123456", true)));
        RecordedRequest otpRequest = server.takeRequest();
        assertEquals("PUT", otpRequest.getMethod());
        assertEquals("/bank/v1/sca/otp", otpRequest.getPath());
        assertEquals("{\"otpTransactionUUID\":\"tx-9\",\"otp\":\"123456\",\"confirmCardRemoval\":true}",
            otpRequest.getBody().readUtf8());
        assertFalse(otp.isSuccessful());
        assertEquals(400, otp.code());
        assertEquals("{\"code\":\"OTP\"}", otp.errorBody().string());
    }

    @Test
    public void aFlowResultCarriesTheErrorOfItsHttpStatus() throws Exception {
        domain.BankingApi service = retrofit.create(domain.BankingApi.class);
        server.enqueue(new MockResponse().setResponseCode(500));

        // Only the first value of the flow is collected. A 500 status comes back as a failed
        // ApiResult carrying InternalServerError, not as a thrown exception.
        domain.ApiResult<?> result = (domain.ApiResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> FlowKt.first(service.getLoans(), continuation));

        assertEquals("/bank/v1/loans/", server.takeRequest().getPath());
        assertFalse(result.isSuccess());
        assertTrue(result.getError() instanceof InternalServerError);
    }

    @Test
    public void theOverdraftStepCheckReadsTheStepThatTheServerAnswers() throws Exception {
        ApiService service = retrofit.create(ApiService.class);
        // The use case gets its service through a lambda, which here hands back the test's
        // service.
        CheckOverdraftCurrentStepUseCaseImpl useCase = new CheckOverdraftCurrentStepUseCaseImpl(() -> service);
        // The body is a JSON string, which the use case reads as a step name.
        server.enqueue(new MockResponse().setBody("\"SIGN_ANAF_DOC_STEP\""));

        // The use case waits for its answer on the main thread, which the test thread drives.
        FutureTask<Object> run = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> useCase.run(Unit.INSTANCE, continuation)));
        new Thread(run).start();
        // The test thread runs main-looper tasks until the task finishes or 10 s (10_000_000_000
        // ns) pass.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!run.isDone() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("/bank/v1/overdraft/overdraftStep", server.takeRequest().getPath());
        // An exception in the use case would surface here from run.get() as an ExecutionException.
        assertEquals(OverdraftStep.SIGN_ANAF_DOC_STEP, ((OverdraftCurrentStep) run.get()).toStep());
    }

    /** The value that the LiveData gets once an observer starts the call (the answer arrives off the main thread). */
    private static <T> T valueOf(LiveData<T> liveData) {
        // The observer does nothing; it only makes the LiveData active.
        liveData.observeForever(value -> { });
        long deadline = System.nanoTime() + 10_000_000_000L;
        T value;
        do {
            // Idling runs the tasks posted to the main thread, so a value posted from the network
            // thread becomes visible. The loop ends at the first non-null value, or after 10 s, in
            // which case null is returned.
            shadowOf(Looper.getMainLooper()).idle();
            value = liveData.getValue();
        } while (value == null && System.nanoTime() < deadline);
        return value;
    }

    /** JSON bodies for the test's client (the app's converter comes with its Retrofit set-up). */
    private static final class JsonBodies extends Converter.Factory {
        private final Gson gson = new Gson();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Reads each answer body as JSON into the return type declared by the service method.
            return body -> gson.fromJson(body.charStream(), type);
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            // Writes each request body as JSON of its declared parameter type, with content type
            // application/json.
            return value -> RequestBody.create(gson.toJson(value, type), MediaType.get("application/json"));
        }
    }
}
