package common

/** The result of an API call: [domain.ApiResult] under this name. */
typealias ApiResult<T> = domain.ApiResult<T>
