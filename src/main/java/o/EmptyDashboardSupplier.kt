/*
 * Returns a new DashboardKeyModule built with an empty string on each call.
 */
package o

object EmptyDashboardSupplier: () -> DashboardKeyModule {
    override fun invoke(): DashboardKeyModule {
        return DashboardKeyModule("")
    }
}
