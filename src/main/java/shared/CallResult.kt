package shared

/** The HTTP answer of a call, as Retrofit returns it (its success flag and its body). */
typealias CallResult = retrofit2.Response<*>
