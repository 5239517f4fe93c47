/*
 * Configures a NoContent resource to fetch from PermissionLiveDataProvider.
 */
package o

object PermissionDataLoader : (NetworkResourceBuilder<NoContent>) -> Unit {
    override fun invoke(builder: NetworkResourceBuilder<NoContent>) {
        builder.fetchFrom(source = PermissionLiveDataProvider)
    }
}
