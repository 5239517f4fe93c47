/*
 * Handles a view inflation request by asking a FallbackViewFactory, obtained through
 * ViewInflateRequest.dispatch, to create the view. It returns that view, which may be null,
 * together with a name, the request context and attributes.
 */
package app

internal class FallbackViewInterceptor: ViewInflateInterceptor {

    override fun intercept(chain: ViewInflateInterceptor.Chain): ViewInflateResult {
        val fullName = chain.request()
        val originalView = ViewInflateRequest.dispatch(arrayOf<Any>(fullName), 1227611395, -1227611395, System.identityHashCode(fullName)) as FallbackViewFactory
        val viewNameProvider = originalView.createView(fullName.parent, fullName.name, fullName.context, fullName.attrs)
        // If the factory returns no view, the requested name is kept in place of a concrete class
        // name.
        val viewName = viewNameProvider?.javaClass?.name ?: fullName.name
        val context = fullName.context
        val attributeSet = fullName.attrs
        return ViewInflateResult(viewNameProvider, viewName, context, attributeSet)
    }
}
