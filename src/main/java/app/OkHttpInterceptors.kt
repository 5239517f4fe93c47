package app

import okhttp3.Interceptor
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addInterceptors(list: List<Interceptor>) {
  getFullyDrawnReporter().removeAll(list)
  for (interceptor in list) {
    ActivityViewModelLazyKt(interceptor)
  }
}
