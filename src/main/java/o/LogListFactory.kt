/*
 * Builds the two parts of the log-list pipeline: a LogListSource that downloads log_list.zip over
 * OkHttp, and a DataLoader that combines a fresh MemoryCache, an optional persistent cache, a
 * LogListDecoder, a NetworkSource wrapping the given source, a public key and a clock. The HTTP
 * client is created lazily on the first download and is reused by later downloads from the same
 * source.
 */
package o

import datasource.NetworkSource

import java.security.PublicKey
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

object LogListFactory {

  fun createLogListSource(
    baseUrl: String = "https://www.gstatic.com/ct/log_list/v3/",
    clientProvider: (() -> OkHttpClient)? = null,
    timeoutSeconds: Long = 30,
    trustManager: X509TrustManager?,
    connectionSettings: ConnectionSettings = ConnectionSettings.DEFAULT,
  ): LogListSource {
    // The lazy delegate is local to this call and captured by the returned object, so each source
    // gets its own client and no client is built until a download runs.
    val client by lazy {
      val builder = clientProvider?.invoke()?.newBuilder()
        ?: OkHttpClient.Builder()
      // A null trustManager falls back to TrustManagers.defaultTrustManager(), and that same
      // manager is passed along with the socket factory built from it.
      val manager = trustManager ?: TrustManagers.defaultTrustManager()
      val platform = TlsPlatform.Companion
      builder.sslSocketFactory(
        (TlsPlatform.Companion.dispatch(
          arrayOf<Any?>(platform),
          1215663501,
          -1215663500,
          System.identityHashCode(platform)
        ) as TlsPlatform).newSslSocketFactory(manager),
        manager
      )
      builder.write(listOf(connectionSettings))
      builder.ActivityViewModelLazyKt(LogListInterceptor())
      // The three calls that take timeoutSeconds each apply the same value in seconds.
      builder.read(timeoutSeconds, TimeUnit.SECONDS)
      builder.IconCompatParcelizer(timeoutSeconds, TimeUnit.SECONDS)
      builder.ActivityViewModelLazyKt(timeoutSeconds, TimeUnit.SECONDS)
      builder.ActivityViewModelLazyKt()
      builder.build()
    }
    return object : LogListSource {
      override suspend fun downloadLogList(): ByteArray {
        return download("log_list.zip")
      }

      private suspend fun download(fileName: String): ByteArray {
        // baseUrl is parsed again on every download, and fileName is appended to it as a single
        // path segment.
        val request = HttpRequest.Builder()
          .url(
            ParsedUrl.Companion.parse(baseUrl)
              .newBuilder()
              .addPathSegment(fileName).build()
          ).cacheControl(
            CachePolicy.Builder().noCache().noStore().build()
          ).header("Max-Size", "").build()
        return client.newCall(request).await()
      }
    }
  }

  fun createDataSource(
    logListSource: LogListSource,
    cache: LogListCache?,
    publicKey: PublicKey = LogListKeys.publicKey(),
    now: () -> Instant = { Instant.now() },
  ): DataLoader<LogListResult> {
    val memoryCache = MemoryCache()
    val decoder = LogListDecoder()
    val networkSource = NetworkSource(logListSource)
    // Each call creates a new MemoryCache, so loaders from separate calls share no in-memory
    // cache.
    return DataLoaderBuilder(
      memoryCache,
      cache,
      decoder,
      networkSource,
      publicKey,
      now
    ).build()
  }
}
