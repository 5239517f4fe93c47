/*
 * On each BrandTextState it receives, calls PageLoader.refresh with the loader and the current
 * time in milliseconds cast to Int.
 */
package o

private class PageLoaderPromise(private val loader: PageLoader) : (BrandTextState) -> Unit {
    override fun invoke(state: BrandTextState) {
        PageLoader.refresh(
            arrayOf(loader), 1425137953, -1425137950, System.currentTimeMillis().toInt()
        )
    }
}
