/*
 * Calls each use case's run method directly inside runBlocking, with a service interface that
 * Retrofit builds against a MockWebServer started anew before every test. Each test queues one
 * answer, runs the use case, and then takes the recorded request to check its method, its path and
 * its JSON fields by name. Where an answer has a body, the test also checks the parsed result.
 * Each use case gets its service from a lambda, so no component is built.
 */
package shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import domain.ErrorState;
import domain.KiddoAccessAuthorizationRequest;
import domain.RenameParams;
import domain.UpdateAliasParams;
import domain.ValidationStatus;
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
 * The use cases of the kids terms (J102), the kiddo access authorization (J106), the deposit alias (J092/J093), the cancel of a negotiated
 * deposit (J093), the negotiated FX decision
 * (J100), the pension contribution update (J097) and the pension claim's texts (J098), over services built with api.ApiServices' Retrofit set-up on a local
 * server's address (the component's services read their address from hidden data).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DepositKidsFxPensionUseCasesTest {

    private final MockWebServer server = new MockWebServer();

    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The Gson converter turns the params objects into JSON bodies and parses the JSON answers
        // into the result types; every expected path below begins with this /bank/ base.
        retrofit = api.ApiServices.retrofit(new OkHttpClient(), server.url("/bank/").toString(), GsonConverterFactory.create());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theParentsAnswerGoesOutWithTheRequestIdAndStatus() throws Exception {
        domain.BankingApi service = retrofit.create(domain.BankingApi.class);
        // The use case asks this lambda for its service, which here is the Retrofit one on the
        // local server.
        SendKiddoAccessAuthorizationUseCaseImpl useCase = new SendKiddoAccessAuthorizationUseCaseImpl(() -> service);

        // A 204 has no body, and only the request side is checked in this test.
        server.enqueue(new MockResponse().setResponseCode(204));
        run((scope, continuation) -> useCase.run(new KiddoAccessAuthorizationRequest("REQ-9", ValidationStatus.REJECTED), continuation));
        // runBlocking has already returned, so the request has been sent and takeRequest finds it
        // without waiting.
        RecordedRequest sent = server.takeRequest();
        assertEquals("PUT", sent.getMethod());
        assertEquals("/bank/v1/btkids/u14/authorization", sent.getPath());
        JsonObject body = JsonParser.parseString(sent.getBody().readUtf8()).getAsJsonObject();
        assertEquals("REQ-9", body.get("requestId").getAsString());
        assertEquals("REJECTED", body.get("status").getAsString());
    }

    @Test
    public void theKidsTermsOfTheFlowAreReadWithTheirVersion() throws Exception {
        app.ApiService service = retrofit.create(app.ApiService.class);
        GetBtPayKidsTermsAndConditionsUseCaseImpl useCase = new GetBtPayKidsTermsAndConditionsUseCaseImpl(() -> service);

        // The answer's content and version are expected to map straight onto
        // KidsTermsAndConditions.
        server.enqueue(new MockResponse().setBody("{\"content\":\"<p>Terms</p>\",\"version\":\"3.1\"}"));
        // run returns Object, so the result is cast to the use case's result type.
        KidsTermsAndConditions terms = (KidsTermsAndConditions) run((scope, continuation) ->
            useCase.run(new TermsAndConditionsParams("U14"), continuation));
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        assertEquals("/bank/v1/btkids/showTnc", sent.getPath());
        assertEquals("U14", JsonParser.parseString(sent.getBody().readUtf8()).getAsJsonObject().get("flowType").getAsString());
        assertEquals("3.1", terms.getVersion());
        assertEquals("<p>Terms</p>", terms.getContent());
    }

    @Test
    public void theAliasGoesOutForItsAccountAndAFormWithNoAccountSendsNothing() throws Exception {
        o.getInternalCertificate service = retrofit.create(o.getInternalCertificate.class);
        UpdateSavingAliasUseCaseImpl useCase = new UpdateSavingAliasUseCaseImpl(() -> service);

        server.enqueue(new MockResponse().setResponseCode(204));
        run((scope, continuation) -> useCase.run(new UpdateAliasParams("RO49DEP1", "Holiday"), continuation));
        RecordedRequest sent = server.takeRequest();
        assertEquals("PUT", sent.getMethod());
        assertEquals("/bank/v1/savings/updateAccountAlias", sent.getPath());
        JsonObject body = JsonParser.parseString(sent.getBody().readUtf8()).getAsJsonObject();
        assertEquals("RO49DEP1", body.get("accountId").getAsString());
        assertEquals("Holiday", body.get("alias").getAsString());

        try {
            // RenameParams is a different params type; the use case must throw
            // IllegalArgumentException for it, and the request count staying at 1 shows that
            // nothing was sent for it.
            run((scope, continuation) -> useCase.run(new RenameParams("Old", "New"), continuation));
            // This line is reached only if nothing was thrown; AssertionError is not an
            // IllegalArgumentException, so the catch lets it through and the test fails.
            throw new AssertionError("a form that names no account must fail");
        } catch (IllegalArgumentException expected) {
            assertEquals(1, server.getRequestCount());
        }
    }

    @Test
    public void theNegotiationToCancelGoesOutByItsId() throws Exception {
        app.ApiService service = retrofit.create(app.ApiService.class);
        CancelNegotiatedDepositFlowUseCaseImpl useCase = new CancelNegotiatedDepositFlowUseCaseImpl(() -> service);

        server.enqueue(new MockResponse().setResponseCode(204));
        run((scope, continuation) -> useCase.run(new CancelNegotiatedDepositFlowParams("NEG-12"), continuation));
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        assertEquals("/bank/v1/savings/negotiated/cancelFlow", sent.getPath());
        assertEquals("NEG-12", JsonParser.parseString(sent.getBody().readUtf8()).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void theRejectedQuoteGoesOutWithItsReasons() throws Exception {
        api.BankingApi service = retrofit.create(api.BankingApi.class);
        FxNegotiatedQuoteDecisionUseCaseImpl useCase = new FxNegotiatedQuoteDecisionUseCaseImpl(() -> service);

        server.enqueue(new MockResponse().setResponseCode(204));
        // The first, second and fourth arguments are expected in the body as reason, cancelReason
        // and decision; the cancel reason's text is expected to be CANCELED_BY_CLIENT.
        run((scope, continuation) -> useCase.run(
            new ErrorState("rate too high", domain.CancelReason.CANCELED_BY_CLIENT.text(), "", "REJECT"), continuation));
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        assertEquals("/bank/v1/fx/fxNegotiatedQuoteDecision", sent.getPath());
        JsonObject body = JsonParser.parseString(sent.getBody().readUtf8()).getAsJsonObject();
        assertEquals("rate too high", body.get("reason").getAsString());
        assertEquals("CANCELED_BY_CLIENT", body.get("cancelReason").getAsString());
        assertEquals("REJECT", body.get("decision").getAsString());
    }

    @Test
    public void theNewContributionGoesOutWithItsContractAmountAndDay() throws Exception {
        o.getInternalCertificate service = retrofit.create(o.getInternalCertificate.class);
        UpdatePensionContributionUseCaseImpl useCase = new UpdatePensionContributionUseCaseImpl(() -> service);

        server.enqueue(new MockResponse().setResponseCode(204));
        // The amount is built from a string so that 150.50 keeps its two decimals; the last two
        // arguments are null and are not checked.
        run((scope, continuation) -> useCase.run(
            new domain.UpdatePensionContributionParams("PC-31", new java.math.BigDecimal("150.50"), 15, null, null), continuation));
        RecordedRequest sent = server.takeRequest();
        assertEquals("POST", sent.getMethod());
        assertEquals("/bank/v1/pension/contributions/update", sent.getPath());
        JsonObject body = JsonParser.parseString(sent.getBody().readUtf8()).getAsJsonObject();
        assertEquals("PC-31", body.get("contractNumber").getAsString());
        // BigDecimal.equals also compares scale, so the body must carry 150.50 and not 150.5.
        assertEquals(new java.math.BigDecimal("150.50"), body.get("amount").getAsBigDecimal());
        assertEquals(15, body.get("paymentDay").getAsInt());
    }

    @Test
    public void theClaimScreenReadsWhichQuestionsItShows() throws Exception {
        o.getInternalCertificate service = retrofit.create(o.getInternalCertificate.class);
        GetPensionStringsUseCaseImpl useCase = new GetPensionStringsUseCaseImpl(() -> service);

        // The answer has no question3, so that field is expected to stay null, while question1 and
        // question2 map to true and false.
        server.enqueue(new MockResponse().setBody("{\"question1\":true,\"question2\":false,\"primaryText\":\"Claim\"}"));
        PensionStrings strings = (PensionStrings) run((scope, continuation) ->
            useCase.run(new PensionStringsParams(StringsScreen.PENSION_CLAIM), continuation));
        RecordedRequest read = server.takeRequest();
        assertEquals("GET", read.getMethod());
        // The screen's enum name, here PENSION_CLAIM, goes into the path of a GET.
        assertEquals("/bank/v1/pension/getPensionStrings/PENSION_CLAIM", read.getPath());
        assertTrue(strings.getQuestion1());
        assertFalse(strings.getQuestion2());
        assertNull(strings.getQuestion3());
        assertEquals("Claim", strings.getPrimaryText());
    }

    /**
     * Runs the use case's suspend call as a lambda of scope and continuation and blocks the test
     * thread until it ends; the result comes back as Object, and an exception from the call is
     * thrown out of runBlocking.
     */
    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
