/*
 * Drives the car, address and extra-info repositories against dynamic-proxy fakes of their server
 * APIs and DAOs, then reads the answer each one gives. The car and address calls answer through a
 * callback, so each test waits on a CountDownLatch for it, and the car path also drains the
 * Robolectric main looper before waiting. The shared calls list records each RcaApi method the car
 * path invokes, with its first two arguments. The extra-info test fills the repository's cache
 * from an empty store before it asks for a key.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import app.pago.buffer.data.db.UserExtraInfoDao;
import app.pago.buffer.data.repository.ExtraInfoApiService;
import app.pago.buffer.data.repository.ExtraInfoRepository;
import app.pago.core.sdkApi.PagoResponse;
import domain.CarDao;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import retrofit2.Response;

/**
 * Buying motor insurance (RCA): removing a car of the user goes to the server as a delete of that car, with the
 * partner flag that the car repository gives; the car service answers the server's error flag (and true as data,
 * whatever the outcome), and a failed call (HTTP error) as an error; so does the address service when it removes
 * an address. A stored answer (the RCA terms' extra info) that an empty store lacks is read as none at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagoCarRepositoryImplTest {

    /**
     * The RcaApi proxy in updateCarFlag writes to this list as "method arg0 arg1", and
     * updateCarFlag clears it before each service call, so it holds only the latest run's
     * requests.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void removingACarDeletesItOnTheServerAndReportsTheServersAnswer() throws Exception {
        // This is a success response whose body carries error false. The car service still reports
        // TRUE as its data.
        PagoResponse<Boolean> removed = updateCarFlag(Response.success(new PagoResponse<>(false, null, null, null, "deleted")));
        // Exactly one server call was made: deleteCar with the car id and the true flag that
        // updateCarFlag passed.
        assertEquals(List.of("deleteCar car-7 true"), calls);
        assertFalse(removed.getError());
        assertEquals(Boolean.TRUE, removed.getData());

        // The body's error flag and its message pass through to the caller unchanged.
        PagoResponse<Boolean> refused = updateCarFlag(Response.success(new PagoResponse<>(true, "RCA-12", "car has a policy", null, null)));
        assertTrue(refused.getError());
        assertEquals("car has a policy", refused.getErrorMsg());

        // An HTTP 500 with an empty body has no PagoResponse to read, yet the caller still gets an
        // error answer.
        PagoResponse<Boolean> failed = updateCarFlag(Response.error(500, ResponseBody.create(null, "")));
        assertTrue(failed.getError());
    }

    @Test
    public void removingAnAddressThatTheServerFailsOnReportsAnError() throws Exception {
        // Every RcaApi method of this fake answers HTTP 500, whichever one the address repository
        // calls.
        RcaApi api = (RcaApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {RcaApi.class},
            (p, m, a) -> Response.error(500, ResponseBody.create(null, "")));
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<PagoResponse<Boolean>> result = new AtomicReference<>();
        // The callback returns Unit.INSTANCE because it implements a Kotlin function type from
        // Java.
        new common.AddressRepositoryImpl(api, Dispatchers.getIO()).removeAddress("address-3", response -> {
            result.set(response);
            done.countDown();
            return Unit.INSTANCE;
        });
        // await returns false after 5 seconds, so a callback that never runs fails the test
        // instead of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(result.get().getError());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void anAnswerThatAnEmptyStoreLacksIsNoneAtOnce() throws Exception {
        // Every DAO method answers an empty list, which makes the store empty.
        UserExtraInfoDao stored = (UserExtraInfoDao) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {UserExtraInfoDao.class}, (p, m, a) -> List.of());
        ExtraInfoApiService server = (ExtraInfoApiService) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {ExtraInfoApiService.class}, (p, m, a) -> null);
        ExtraInfoRepository repository = new ExtraInfoRepository(server, stored);
        // The cache must be loaded from the store before the lookup. The Continuation is cast raw
        // because runBlocking is called through its Java signature.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.loadCacheFromDb((Continuation) c));
        // The lookup runs on its own thread and is read with a 5-second limit, so a lookup that
        // blocks fails the test rather than stalling it.
        Future<Object> answer = Executors.newSingleThreadExecutor().submit(() -> BuildersKt.runBlocking(
            EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getUserExtraInfoByKey("rca_terms", (Continuation) c)));
        assertNull(answer.get(5, TimeUnit.SECONDS));
    }

    /**
     * Fresh fakes are built on every call, so each canned answer is seen only by its own run. The
     * method returns whatever the callback received.
     */
    private PagoResponse<Boolean> updateCarFlag(Response<?> answer) throws Exception {
        RcaApi api = (RcaApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {RcaApi.class},
            (p, m, a) -> {
                // a[0] and a[1] are the car id and the flag that updateCarFlag sends.
                calls.add(m.getName() + " " + a[0] + " " + a[1]);
                return answer;
            });
        CarDao cars = (CarDao) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {CarDao.class},
            (p, m, a) -> null);
        CarApi service = new PagoCarRepositoryImpl(cars, new PagoCarRemoteApi(api), Dispatchers.getIO());
        calls.clear();
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<PagoResponse<Boolean>> result = new AtomicReference<>();
        service.updateCarFlag("car-7", true, response -> {
            result.set(response);
            done.countDown();
            return Unit.INSTANCE;
        });
        // Runs the work queued on the main looper, where the callback may be posted, before the
        // latch wait begins.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return result.get();
    }
}
