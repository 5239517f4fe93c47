/*
 * Follows the same pattern as the other use-case tests, but with its own Gson converter: each test
 * queues answers on a MockWebServer, runs a use case inside runBlocking and inspects the recorded
 * request. The language test checks a success, then checks that a 500 answer makes the use case
 * throw InternalServerError after the request has still been sent. The pension test reads the
 * contributions and then posts a claim for the same application id with an empty body.
 */
package shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.gson.Gson;
import com.telreno.network.error.InternalServerError;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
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
 * The use cases of the language settings (J114) and the pension claim (J098) over the bank's services, built with
 * api.ApiServices' Retrofit set-up on a local server's address (the component's services read their address from
 * hidden data, so the view models' calls stop there).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerUseCasesTest {

    private final MockWebServer server = new MockWebServer();

    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The JsonBodies converter below is passed in, so requests and answers in this file go
        // through plain Gson.
        retrofit = api.ApiServices.retrofit(new OkHttpClient(), server.url("/bank/").toString(), new JsonBodies());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theChosenLanguageIsSentByItsNameAndAFailedAnswerFails() throws Exception {
        app.ApiService service = retrofit.create(app.ApiService.class);
        SetUserLanguageUseCaseImpl useCase = new SetUserLanguageUseCaseImpl(() -> service);

        // The language goes out as a query parameter named type, taken from the enum's name, for
        // example type=Italian.
        server.enqueue(new MockResponse().setResponseCode(204));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> useCase.run(Language.Italian, continuation));
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/bank/v1/onb/language?type=Italian", request.getPath());

        // The second call gets a 500, and the use case must throw.
        server.enqueue(new MockResponse().setResponseCode(500));
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useCase.run(Language.Romanian, continuation));
            // This line is reached only if runBlocking returned; AssertionError is an Error, not
            // an Exception, so the catch below does not catch it.
            throw new AssertionError("a failed answer must fail the use case");
        } catch (Exception failure) {
            // The failure is matched by type: a 500 must come out as InternalServerError.
            assertTrue(failure instanceof InternalServerError);
            // The Romanian request still reached the server, so the failure came from the 500
            // answer and not from a refusal before sending.
            assertEquals("/bank/v1/onb/language?type=Romanian", server.takeRequest().getPath());
        }
    }

    @Test
    public void theClaimScreenReadsTheContributionsAndSendsTheClaimOfItsApplication() throws Exception {
        domain.BankingApi service = retrofit.create(domain.BankingApi.class);
        GetPensionContributionsUseCaseImpl contributions = new GetPensionContributionsUseCaseImpl(() -> service);
        PensionClaimUseCaseImpl claim = new PensionClaimUseCaseImpl(() -> service);

        server.enqueue(new MockResponse().setBody("{\"isValid\":true,\"balance\":1520.75}"));
        PensionContributions answer = (PensionContributions) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> contributions.run(new PensionContributionsParams("APP-77"), continuation));
        RecordedRequest read = server.takeRequest();
        assertEquals("GET", read.getMethod());
        assertEquals("/bank/v1/pension/contributions/APP-77", read.getPath());
        assertTrue(answer.isValid());
        // BigDecimal.equals also compares scale, so 1520.75 must parse with its two decimals.
        assertEquals(new BigDecimal("1520.75"), answer.getBalance());

        // A 200 with no body; the claim's answer is not read.
        server.enqueue(new MockResponse().setResponseCode(200));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> claim.run(new PensionClaimParams("APP-77"), continuation));
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        assertEquals("/bank/v1/pension/claim/APP-77", sent.getPath());
        // The application id goes only in the path of this POST, and the request body is expected
        // to be empty.
        assertFalse(sent.getBodySize() > 0);
    }

    /** JSON bodies for the test's client (the app's converter comes with its Retrofit set-up). */
    private static final class JsonBodies extends Converter.Factory {
        private final Gson gson = new Gson();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Parses each answer with the Type that Retrofit passes in, so generic result types
            // keep their element types.
            return body -> gson.fromJson(body.charStream(), type);
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            // Writes the value with its declared type rather than its runtime class, and marks the
            // body as application/json.
            return value -> RequestBody.create(gson.toJson(value, type), MediaType.get("application/json"));
        }
    }
}
