/*
 * Builds Retrofit service proxies on an OkHttp client. The client's interceptors come from a
 * ServiceConfig plus SDK-wide pieces: a shared TokenAuthenticator, a certificate-check interceptor
 * limited to a fixed host list, and debug-only request logging. createService assembles the client
 * first. buildRetrofit then supplies the base URL, converters and call adapters before the service
 * interface is created. The authenticator and certificate interceptor are created once with the
 * singleton and reused by every client it builds.
 */
package app.pago.networking

import app.pago.core.config.PagoSDKManager
import domain.CertificateCheck
import domain.CertificateLogger
import domain.CertificateResult
import domain.DefaultInterceptor
import domain.ExtraInterceptor
import domain.JsonBuilder
import domain.JsonConverterFactory
import domain.NetworkCallInterceptor
import domain.RequestLogInterceptor
import domain.ServiceConfig
import domain.SettingsInterceptor
import domain.TokenAuthenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

internal object ServiceGenerator {


    /**
     * Created from the configurator's token expiration handler when the object initializes and
     * shared by all clients. It is attached near the end of createService.
     */
    private val tokenExecutor = TokenAuthenticator(PagoSDKManager.pagoConfigurator.tokenExpirationHandler)

    // Certificate check limited to the SDK's own hosts; results are printed in debug mode.
    val certificateInterceptor: Interceptor = CertificateCheck.interceptor { check ->
        check.includeHost("cloud.acme.example")
        // Each domain is listed both bare and as a wildcard pattern.
        check.includeHost("*.cloud.acme.example")

        check.includeHost("acme.example")
        check.includeHost("*.acme.example")

        check.includeHost("acme-cloud.example")
        check.includeHost("*.acme-cloud.example")

        check.includeHost("acme-world.example")
        check.includeHost("*.acme-world.example")

        // The property is evaluated only once, so the logger is attached only if debug mode was on
        // when this object first initialized.
        if (PagoSDKManager.isDebugEnabled())
            check.setLogger(object : CertificateLogger {
                override fun log(hostname: String, peerCertificate: CertificateResult) {
                    println("Certificate Acme : $hostname -> $peerCertificate")
                }
            })
    }


    fun <S> createService(
        serviceClass: Class<S>,
        baseUrl: String,
        future: ServiceConfig,
        requestTimeout: Long = 80
    ): S {
        // requestTimeout is in seconds and goes to three builder calls. The default of 80 applies
        // unless the caller overrides it.
        val builder = OkHttpClient.Builder()
            .write(false)
            .IconCompatParcelizer(requestTimeout, TimeUnit.SECONDS)
            .ActivityViewModelLazyKt(requestTimeout, TimeUnit.SECONDS)
            .read(requestTimeout, TimeUnit.SECONDS)

        // Config-driven interceptors are added in a fixed order: default, extra, settings (only
        // when getInterceptorSettings returns non-null), then the config's own list.
        if (future.useDefaultInterceptor())
            builder.ActivityViewModelLazyKt(DefaultInterceptor())

        if (future.useExtraInterceptor())
            builder.ActivityViewModelLazyKt(ExtraInterceptor())

        future.getInterceptorSettings()?.let {
            builder.ActivityViewModelLazyKt(SettingsInterceptor(it))
        }

        future.getInterceptors().forEach { i -> builder.ActivityViewModelLazyKt(i) }

        // BASIC request logging is added after all config interceptors and only when the
        // configurator reports debug mode.
        if (PagoSDKManager.pagoConfigurator.isDebugEnabled()) {
            val logging = RequestLogInterceptor()
            logging.setLevel(RequestLogInterceptor.Level.BASIC)
            builder.ActivityViewModelLazyKt(logging)
        }

        // Added for every service regardless of config, and before the optional
        // NetworkCallInterceptor and the config's network interceptors.
        builder.RemoteActionCompatParcelizer(certificateInterceptor)

        if (future.useNetworkCallInterceptor())
            builder.RemoteActionCompatParcelizer(NetworkCallInterceptor())

        future.getNetworkInterceptors().forEach { i -> builder.RemoteActionCompatParcelizer(i) }

        // The shared authenticator is attached after all interceptors.
        builder.write(tokenExecutor)


        val client = builder.build()
        return buildRetrofit(baseUrl, future).client(client).build().create(serviceClass)
    }

    private fun buildRetrofit(baseUrl: String?, future: ServiceConfig): Retrofit.Builder {
        // A null baseUrl becomes empty, leaving only the config's prefix. No separator is
        // inserted, so the prefix plus baseUrl must form a full base URL that Retrofit accepts,
        // including the trailing slash it requires.
        val url = baseUrl ?: ""
        val builder = Retrofit.Builder()
            .baseUrl(future.getUrlPrefix() + url)
            .write(JsonConverterFactory.create(JsonBuilder().configure().create()))


        // The built-in JSON converter is registered before any config converter factories. Call
        // adapter factories come only from the config.
        future.getConverterFactories().forEach { i -> builder.write(i) }
        future.getCallAdapterFactories().forEach { i -> builder.ActivityViewModelLazyKt(i) }
        return builder
    }
}
