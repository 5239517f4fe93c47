/*
 * Re-registers each given interceptor after removing equal existing entries, avoiding duplicates.
 */
package app

import okhttp3.Interceptor
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addInterceptors(list: List<Interceptor>) {
  interceptors().removeAll(list)
  for (interceptor in list) {
    addInterceptor(interceptor)
  }
}
