package app

/** The Retrofit response under the name that these callers use (isSuccessful, code(), body(), errorBody()). */
typealias ApiResponse<T> = retrofit2.Response<T>
