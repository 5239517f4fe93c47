package core

/** The certificate-transparency library's interceptor builder under the name that [interceptor] uses. */
typealias InterceptorBuilder = com.appmattus.certificatetransparency.CTInterceptorBuilder
