/*
 * Exposes permission checks, permission clearing and generic requests of a bound health service as
 * ListenableFuture calls. Each operation passes a lambda to the inherited execute, which hands it
 * a service stub and a result callback. The lambda builds a fresh caller context, converts its
 * arguments, and wraps the callback so the stub's reply can complete the future.
 */
package o

import common.GrantedPermissionsCallback
import app.RequestCallback

import core.ConnectionManager
import android.content.Context
import androidx.health.platform.client.permission.Permission
import com.google.common.util.concurrent.ListenableFuture

class HealthPlatformClient(private val context: Context, lambda: ClientConfiguration, service: ConnectionManager = ConnectionManagerHolder.Companion.getInstance(context)) : BoundServiceClient<HealthPlatformService>(lambda, service, HealthPlatformService.Binding::fromBinder, HealthPlatformService::getVersion), HealthPlatformOperations {
    /**
     * Read once at construction and reused in every caller context.
     */
    private val packageName = context.packageName

    /** Builds the caller context sent with every service call. */
    private fun buildCompanion() =
        CallerContext(packageName, 112, ClientTokens.get(context), ProcessState.isForeground())

    /**
     * 1.coerceAtMost(5) evaluates to 1, the same value the other two operations pass to execute.
     */
    override fun filterGrantedPermissions(permissions: Set<PermissionTypes.Type>): ListenableFuture<Set<PermissionTypes.Type>> =
        execute(1.coerceAtMost(5)) { stub, resultCallback ->
            val companion = buildCompanion()
            // Each type is wrapped in a Permission and sent as a list that follows the set's
            // iteration order.
            stub.filterGrantedPermissions(
                companion,
                permissions.map(::Permission).toList(),
                GrantedPermissionsCallback(resultCallback),
            )
        }

    override fun clearPermissions(): ListenableFuture<Unit> =
        execute(1) { destroyLock, resultCallback ->
            val companion = buildCompanion()
            destroyLock.clearPermissions(
                companion,
                ClearPermissionsCallback(resultCallback),
            )
        }

    override fun executeRequest(initialRatePolicy: RequestTypes.Request): ListenableFuture<ResponseTypes.Response> =
        execute(1) { consumer, callback ->
            val companion = buildCompanion()
            // The request is wrapped in ParcelableRequest before it is handed to the stub.
            consumer.executeRequest(
                companion,
                ParcelableRequest(initialRatePolicy),
                RequestCallback(callback),
            )
        }
}
