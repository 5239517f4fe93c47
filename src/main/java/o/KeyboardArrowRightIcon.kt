/*
 * Builds the "Filled.KeyboardArrowRight" vector on first read and caches it in a private nullable
 * field. It follows the same order as the close icon: a 24 by 24 builder, fill and stroke
 * settings, a path, then a final call whose result is stored and returned.
 */
package o

val KeyboardArrowRight: r8lambdaaUmz1hqhPkBvCf6iodtGaRihc9g
    get() {
        if (_KeyboardArrowRight != null) {
            return _KeyboardArrowRight!!
        }
        val builder = r8lambdaaUmz1hqhPkBvCf6iodtGaRihc9g.ActivityViewModelLazyKt(
            "Filled.KeyboardArrowRight",
            getTransactionExecutor.ActivityViewModelLazyKt(24.0f),
            getTransactionExecutor.ActivityViewModelLazyKt(24.0f),
            24.0f, 24.0f, 0L, 0, false, 96
        )
        val fillType = CredentialProviderGetSignInIntentControllerhandleResponse1.write()
        val fill = getRetryables(
            getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.ActivityViewModelLazyKt(),
            0.toByte()
        ) as getJSON_KEY_RKcredentials_play_services_auth_release
        val strokeCap = getCredentialExceptionTypeToExceptioncredentials_play_services_auth_release.RemoteActionCompatParcelizer.write()
        val strokeJoin = reportResultcredentials_play_services_auth_release.ActivityViewModelLazyKt.ActivityViewModelLazyKt()
        val pathBuilder = CredentialProviderGetRestoreCredentialControllerExternalSyntheticLambda1()
        // The outline mixes absolute points with two-argument write calls. If read as offsets from
        // (10.0, 6.0), (6, 6), (-6, 6) and (-1.41, -1.41) reach (16, 12), (10, 18) and then (8.59,
        // 16.59), which is the starting point again.
        pathBuilder.IconCompatParcelizer(8.59f, 16.59f)
        pathBuilder.ActivityViewModelLazyKt(13.17f, 12.0f)
        pathBuilder.ActivityViewModelLazyKt(8.59f, 7.41f)
        pathBuilder.ActivityViewModelLazyKt(10.0f, 6.0f)
        pathBuilder.write(6.0f, 6.0f)
        pathBuilder.write(-6.0f, 6.0f)
        pathBuilder.write(-1.41f, -1.41f)
        // The argumentless write ends the point sequence before the path is taken from the
        // builder.
        pathBuilder.write()
        _KeyboardArrowRight = r8lambdaaUmz1hqhPkBvCf6iodtGaRihc9g.ActivityViewModelLazyKt.IconCompatParcelizer(
            builder, pathBuilder.IconCompatParcelizer(), fillType, "", fill, strokeCap, strokeJoin
        ).ActivityViewModelLazyKt()
        return _KeyboardArrowRight!!
    }

/**
 * This field stays null until the first read of KeyboardArrowRight, and nothing in this file
 * resets it.
 */
private var _KeyboardArrowRight: r8lambdaaUmz1hqhPkBvCf6iodtGaRihc9g? = null
