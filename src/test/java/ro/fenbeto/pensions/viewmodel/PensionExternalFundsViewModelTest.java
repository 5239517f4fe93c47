package ro.fenbeto.pensions.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import java.util.List;
import javax.inject.Provider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import o.ExternalPensionFund;
import o.PensionExternalFundsUseCase;
import o.PensionExternalFundsState;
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
 * Transferring external pension funds (J098): the screen's view model, as the component makes it (its bank service
 * pointed at a local server: the real address is hidden data), reads the external funds that the user can transfer
 * from the bank's GET v1/pension/getExternalFunds; until they come, its state shows them loading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PensionExternalFundsViewModelTest {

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
    public void theComponentsViewModelReadsTheExternalFundsFromTheBank() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"id\":7,\"name\":\"Fund A\"},{\"id\":9,\"name\":\"Fund B\"}]"));
        PensionExternalFundsViewModel viewModel = viewModel(PensionExternalFundsViewModel.class);
        // onCreate() sends Load through ComposeViewModel.handleEvent, whose log stops on the hidden string tables;
        // the load itself is the view model's use case as the component gave it.
        PensionExternalFundsUseCase useCase = ReflectionHelpers.getField(viewModel, "getPensionExternalFundsUseCase");

        List<ExternalPensionFund> funds = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> useCase.run(null, continuation));

        RecordedRequest sent = server.takeRequest();
        assertEquals("GET", sent.getMethod());
        assertEquals("/bank/v1/pension/getExternalFunds", sent.getPath());
        assertEquals(2, funds.size());
        assertEquals(new ExternalPensionFund(9, "Fund B"), funds.get(1));
        assertTrue(((PensionExternalFundsState) viewModel.getViewState().getValue()).getStatus().getData());
    }

    /** The view model as the component makes it, with the component's api.BankingApi on the local server. */
    private <T extends ViewModel> T viewModel(Class<T> type) throws Exception {
        Object singleton = ReflectionHelpers.callConstructor(
            Class.forName("ro.fenbeto.pay.DaggerApp_HiltComponents_SingletonC$SingletonCImpl"),
            ClassParameter.from(ApplicationContextModule.class, new ApplicationContextModule(RuntimeEnvironment.getApplication())),
            ClassParameter.from(WorkManagerModule.class, null));
        api.BankingApi service = api.ApiServices.retrofit(new OkHttpClient(), server.url("/bank/").toString(),
            GsonConverterFactory.create()).create(api.BankingApi.class);
        ReflectionHelpers.setField(singleton, "apiBankingApiProvider", (Provider<api.BankingApi>) () -> service);
        Object viewModels = ReflectionHelpers.callConstructor(
            Class.forName("ro.fenbeto.pay.DaggerApp_HiltComponents_SingletonC$ViewModelCImpl"),
            ClassParameter.from(singleton.getClass(), singleton),
            ClassParameter.from(SavedStateHandle.class, new SavedStateHandle()));
        Provider<ViewModel> provider = ((HiltViewModelFactory.ViewModelFactoriesEntryPoint) viewModels).getHiltViewModelMap().get(type);
        return type.cast(provider.get());
    }
}
