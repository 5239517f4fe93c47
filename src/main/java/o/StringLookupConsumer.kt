/*
 * Configures a string LiveDataSource by calling LiveDataSource.configure with StringLookupLambda,
 * two false flags and 3, and invoking the object does the same.
 */
package o

internal object StringLookupConsumer : (LiveDataSource<String>) -> Unit {

    override fun invoke(source: LiveDataSource<String>) {
        setUp(source)
    }

    fun setUp(source: LiveDataSource<String>) {
        LiveDataSource.configure(source, false, false, StringLookupLambda, 3)
    }
}
