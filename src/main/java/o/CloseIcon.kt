/*
 * Builds the "Filled.Close" vector the first time it is read and caches it in a private nullable
 * field, so later reads of Close return that same object. The getter makes a builder sized 24 by
 * 24 and gathers fill and stroke settings. It then feeds twelve points into a path builder and
 * passes the builder, the path and those settings to a final call, whose result is stored and
 * returned.
 */
package o

val Close: r8lambdaaUmz1hqhPkBvCf6iodtGaRihc9g
    get() {
        // The null check on the backing field is the only guard, so only the first read pays for
        // construction.
        if (_Close != null) {
            return _Close!!
        }
        val builder = r8lambdaaUmz1hqhPkBvCf6iodtGaRihc9g.ActivityViewModelLazyKt(
            "Filled.Close",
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
        // The twelve points trace a symmetric X. Starting at (19, 6.41), the outline dips to (12,
        // 10.59), goes round each arm end and ends at (13.41, 12.0).
        pathBuilder.IconCompatParcelizer(19.0f, 6.41f)
        pathBuilder.ActivityViewModelLazyKt(17.59f, 5.0f)
        pathBuilder.ActivityViewModelLazyKt(12.0f, 10.59f)
        pathBuilder.ActivityViewModelLazyKt(6.41f, 5.0f)
        pathBuilder.ActivityViewModelLazyKt(5.0f, 6.41f)
        pathBuilder.ActivityViewModelLazyKt(10.59f, 12.0f)
        pathBuilder.ActivityViewModelLazyKt(5.0f, 17.59f)
        pathBuilder.ActivityViewModelLazyKt(6.41f, 19.0f)
        pathBuilder.ActivityViewModelLazyKt(12.0f, 13.41f)
        pathBuilder.ActivityViewModelLazyKt(17.59f, 19.0f)
        pathBuilder.ActivityViewModelLazyKt(19.0f, 17.59f)
        pathBuilder.ActivityViewModelLazyKt(13.41f, 12.0f)
        // This argumentless call comes after the last point and before the path is taken back from
        // the builder.
        pathBuilder.write()
        // What gets cached is the result of the trailing call, not the intermediate object built
        // from the settings.
        _Close = r8lambdaaUmz1hqhPkBvCf6iodtGaRihc9g.ActivityViewModelLazyKt.IconCompatParcelizer(
            builder, pathBuilder.IconCompatParcelizer(), fillType, "", fill, strokeCap, strokeJoin
        ).ActivityViewModelLazyKt()
        return _Close!!
    }

private var _Close: r8lambdaaUmz1hqhPkBvCf6iodtGaRihc9g? = null
