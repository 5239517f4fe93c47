package api;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Builds the Retrofit of the bank's services over the client that it is given (the component gives the app's own
 * OkHttp client, with its interceptors and pinning, and the app's API address); every service interface of the
 * tree gets its LiveData and Flow results through {@link ApiCallAdapterFactory}, and its RxJava 3 results through
 * Retrofit's RxJava 3 adapter.
 */
public final class ApiServices {

    private ApiServices() {
    }

    /** The Retrofit for the services at baseUrl (which ends in "/": the routes are relative), reading bodies with converters. */
    public static Retrofit retrofit(OkHttpClient client, String baseUrl, Converter.Factory... converters) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(new ApiCallAdapterFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        for (Converter.Factory converter : converters) {
            builder.addConverterFactory(converter);
        }
        return builder.build();
    }
}
