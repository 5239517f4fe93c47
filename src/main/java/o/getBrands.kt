/*
 * Composable helpers that turn any value into a remembered toListItem, optionally with a resolver,
 * plus plain functions that merge optional request transforms and state callbacks and read packed
 * Long span values. rememberItem and rememberItemWithKey build the item from the current Context
 * inside remember, so it is rebuilt only when a remember key changes. combineTransforms and
 * wrapCallbacks return lambdas that defer to applyTransform and dispatchCallbacks, which branch on
 * the state subtype. The span functions unpack a Long through endTransaction and PackedSpan
 * accessors.
 */
@file:JvmName("getBrands")

package o

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Built once, when this file's class is initialized, and returned by defaultSpan on every call.
 */
private val cachedSpan = endTransaction.ActivityViewModelLazyKt.read(0, 0)

/**
 * Resolver used by rememberItemWithKey when alias equals none(); one instance is shared by every
 * such call.
 */
private val defaultAlias = getAddressAliasIconId.RemoteActionCompatParcelizer(PagoAddress.read)

/**
 * Returns [value] when it already is a [toListItem]; otherwise builds one from it
 * and remembers it for the current context and [value].
 */
@Composable
fun rememberItem(value: Any?): toListItem =
    if (value is toListItem) {
        // An existing item skips remember and keeps its own configuration.
        value
    } else {
        // The cast throws ClassCastException if the current value is not a Context.
        val context = onFragmentViewDestroyed.RemoteActionCompatParcelizer().current as Context
        // Keyed on context and value, so the builder chain reruns only when either changes between
        // recompositions; otherwise the cached item is returned.
        remember(context, value) {
            toListItem.IconCompatParcelizer(context)
                .RemoteActionCompatParcelizer(value)
                .IconCompatParcelizer()
        }
    }

/**
 * Like [rememberItem], but also sets a resolver chosen by [alias], unless [value]
 * already is a [toListItem] that has one.
 */
@Composable
fun rememberItemWithKey(
    value: Any?,
    alias: generateActivityResultKey,
): toListItem {
    // An item that already has a resolver is returned untouched, and alias is ignored.
    if (value is toListItem && value.BackEventCompat().resolver() != null) return value
    // When alias is not none(), the getOrder() result is remembered with no keys, so it is
    // computed once for this call site.
    val resolvedIcon =
        if (alias == generateActivityResultKey.RemoteActionCompatParcelizer.none()) {
            defaultAlias
        } else {
            remember { getOrder() }
        }
    if (value is toListItem) {
        // The item has no resolver here, so a copy built from it gets resolvedIcon; keying on both
        // rebuilds it when either changes.
        return remember(value, resolvedIcon) {
            toListItem.invoke(value).read(resolvedIcon).IconCompatParcelizer()
        }
    }
    val context = onFragmentViewDestroyed.RemoteActionCompatParcelizer().current as Context
    // Same chain as rememberItem, with the resolver added and resolvedIcon included in the
    // remember keys.
    return remember(context, value, resolvedIcon) {
        toListItem.IconCompatParcelizer(context)
            .RemoteActionCompatParcelizer(value)
            .read(resolvedIcon)
            .IconCompatParcelizer()
    }
}

/**
 * Combines up to three request transforms into one runtime transform.
 */
fun combineTransforms(
    transform: StateContent?,
    transformOnSuccess: StateContent?,
    transformOnError: StateContent?,
): (getInitialPrice.RemoteActionCompatParcelizer) -> getInitialPrice.RemoteActionCompatParcelizer =
    if (
        transform == null && transformOnSuccess == null && transformOnError == null
    ) {
        // With nothing to apply, returns this transform from getInitialPrice instead of a wrapping
        // lambda.
        getInitialPrice.IconCompatParcelizer.RemoteActionCompatParcelizer()
    } else {
        { applyTransform(transform, transformOnError, transformOnSuccess, it) }
    }

/**
 * Success takes transform when it is given; the IconCompatParcelizer state takes transformOnError
 * or transformOnSuccess by its cause; other states pass through. Arguments are passed by position
 * in this order, which differs from combineTransforms' parameter order.
 */
private fun applyTransform(
    transform: StateContent?,
    transformOnError: StateContent?,
    transformOnSuccess: StateContent?,
    parcelizer: getInitialPrice.RemoteActionCompatParcelizer,
): getInitialPrice.RemoteActionCompatParcelizer =
    when (parcelizer) {
        is getInitialPrice.RemoteActionCompatParcelizer.Success ->
            if (transform != null) parcelizer.IconCompatParcelizer(transform) else parcelizer
        is getInitialPrice.RemoteActionCompatParcelizer.IconCompatParcelizer -> {
            // Starts as the incoming state, so it is returned unchanged when the chosen transform
            // is null.
            var error: getInitialPrice.RemoteActionCompatParcelizer.IconCompatParcelizer = parcelizer
            // A missing-data failure takes its own transform; any other failure takes the other one.
            if (error.IconCompatParcelizer().ActivityViewModelLazyKt() is coil.request.NullRequestDataException) {
                // For a NullRequestDataException cause with a null transformOnError,
                // transformOnSuccess is not tried and the state is returned as is.
                if (transformOnError != null) {
                    error = getInitialPrice.RemoteActionCompatParcelizer.IconCompatParcelizer.ActivityViewModelLazyKt(error, transformOnError)
                }
            } else if (transformOnSuccess != null) {
                error = getInitialPrice.RemoteActionCompatParcelizer.IconCompatParcelizer.ActivityViewModelLazyKt(error, transformOnSuccess)
            }
            error
        }
        else -> parcelizer
    }

/**
 * Returns one callback that forwards each state to the matching callback,
 * or `null` when no callback is given.
 */
fun wrapCallbacks(
    onSuccess: ((getInitialPrice.RemoteActionCompatParcelizer.Success) -> Unit)?,
    onStart: ((getInitialPrice.RemoteActionCompatParcelizer.write) -> Unit)?,
    onError: ((getInitialPrice.RemoteActionCompatParcelizer.IconCompatParcelizer) -> Unit)?,
): ((getInitialPrice.RemoteActionCompatParcelizer) -> Unit)? =
    if (
        onStart == null && onSuccess == null && onError == null
    ) {
        null
    } else {
        { dispatchCallbacks(onSuccess, onStart, onError, it) }
    }

/**
 * A null callback for the matched state means that state is ignored.
 */
private fun dispatchCallbacks(
    onSuccess: ((getInitialPrice.RemoteActionCompatParcelizer.Success) -> Unit)?,
    onStart: ((getInitialPrice.RemoteActionCompatParcelizer.write) -> Unit)?,
    onError: ((getInitialPrice.RemoteActionCompatParcelizer.IconCompatParcelizer) -> Unit)?,
    result: getInitialPrice.RemoteActionCompatParcelizer,
) {
    // The ActivityViewModelLazyKt state has no callback and does nothing.
    when (result) {
        is getInitialPrice.RemoteActionCompatParcelizer.write -> onStart?.invoke(result)
        is getInitialPrice.RemoteActionCompatParcelizer.Success -> onSuccess?.invoke(result)
        is getInitialPrice.RemoteActionCompatParcelizer.IconCompatParcelizer -> onError?.invoke(result)
        is getInitialPrice.RemoteActionCompatParcelizer.ActivityViewModelLazyKt -> Unit
    }
}

/**
 * Returns a copy configured with [key] when [key] is not null; otherwise returns this unchanged.
 */
fun Attributes.bindStateOwner(
    key: String?,
): Attributes =
    key?.let {
        // The scope block first passes the key to read, then sets a value from
        // ProcessLifecycleInitializer; a null key skips the wrapping and returns this.
        onActivityPostStarted.RemoteActionCompatParcelizer(this) { scope: AttributeScope ->
            scope.read(it)
            scope.RemoteActionCompatParcelizer(ProcessLifecycleInitializer.IconCompatParcelizer.RemoteActionCompatParcelizer())
        }
    } ?: this

/**
 * The read() and IconCompatParcelizer() values map to FIT; every other value maps to FILL.
 */
fun generateActivityResultKey.scaleTypeOf() =
    when (this) {
        generateActivityResultKey.RemoteActionCompatParcelizer.read(),
        generateActivityResultKey.RemoteActionCompatParcelizer.IconCompatParcelizer(),
        -> getAddressAliasName.FIT
        else -> getAddressAliasName.FILL
    }

/**
 * Returns `null` when [span] is empty; otherwise builds a [PagoAddress] from its two bounds.
 */
fun toPagoAddress(span: Long): PagoAddress? {
    // An empty span returns null before either bound is read.
    if (endTransaction.isEmpty(span)) return null

    // Each bound falls back to ListItemAddressAlias.IconCompatParcelizer.read when its
    // endTransaction check is false; here the check is read and the value is viewModels.
    val topAlias =
        if (endTransaction.read(span)) isSelected.read(endTransaction.viewModels(span))
        else ListItemAddressAlias.IconCompatParcelizer.read

    // Same pattern as the top bound, with ActivityViewModelLazyKt as the check and invoke as the
    // value.
    val bottomAlias =
        if (endTransaction.ActivityViewModelLazyKt(span)) isSelected.read(endTransaction.invoke(span))
        else ListItemAddressAlias.IconCompatParcelizer.read

    return PagoAddress(topAlias, bottomAlias)
}

/**
 * Passes requestedScale with the span's minTop and viewModels values to
 * paintCaptureArea.IconCompatParcelizer; spanOffset makes the same call with minBottom and invoke.
 */
fun spanScale(span: Long, requestedScale: Float): Float =
    paintCaptureArea.IconCompatParcelizer(requestedScale, endTransaction.minTop(span), endTransaction.viewModels(span))

fun spanOffset(span: Long, requestedOffset: Float): Float =
    paintCaptureArea.IconCompatParcelizer(requestedOffset, endTransaction.minBottom(span), endTransaction.invoke(span))

fun combineSpans(span: Long): Long {
    // Each packed component is converted to Int by getOvalDashLength.read, and both are repacked
    // in the same order by setAutoMigrationSpecs.ActivityViewModelLazyKt.
    val topSpan: Int = getOvalDashLength.read(PackedSpan.ActivityViewModelLazyKt(span))
    val bottomSpan: Int = getOvalDashLength.read(PackedSpan.RemoteActionCompatParcelizer(span))
    return setAutoMigrationSpecs.ActivityViewModelLazyKt(topSpan, bottomSpan)
}

/**
 * Returns `true` if both packed components of [span] are at least 0.5.
 */
fun isFullySpanned(span: Long): Boolean {
    // The test is inclusive and short-circuits: components 0.5 and 0.7 give true, while 0.49 and
    // 1.0 give false without reading the second.
    return PackedSpan.ActivityViewModelLazyKt(span) >= 0.5 &&
        PackedSpan.RemoteActionCompatParcelizer(span) >= 0.5
}

/** Span built once from (0, 0). */
fun defaultSpan(): Long = cachedSpan
