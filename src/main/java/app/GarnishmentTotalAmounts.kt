/*
 * Renders garnishment total amounts with Compose, either as a padded vertical list with one
 * warning row per amount or as a single joined sentence. Both composables open Compose groups,
 * emit optional trace events and close every group before returning. Every amount string is built
 * by amountText from a formatted amount and its currency. A local helper turns empty char arrays
 * into strings at run time through reflectively loaded methods, and those strings serve as trace
 * names and separators.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.garnishments.model.TotalAmountModel
import ro.fenbeto.pay.R

/**
 * Passed unchanged to every per-character call, and also mixed with a second constant before it
 * reaches DecryptState.prepare.
 */
private const val STRING_KEY = 7273344779052575265L

/**
 * The changed flags are fixed at 8, whatever state the caller has.
 */
fun totalAmountsText(list: List<TotalAmountModel>, composer: Composer): String =
    buildTotalAmountsText(list, composer, 8)

fun totalAmountsList(list: List<TotalAmountModel>, composer: Composer, changed: Int) {
    totalAmountsContent(list, composer, changed)
}

/** Decodes an encrypted string; the characters are resolved through reflectively loaded helpers. */
private fun decrypt(chars: CharArray, mode: Int): String {
    val state = DecryptState()
    val decoded = DecryptState.prepare(STRING_KEY xor 0xC2633718D77256E4uL.toLong(), chars, mode)
    // The first four characters of decoded are a seed: output starts at index 4, and each later
    // character is mixed with one of them.
    state.index = 4
    // The loop ends only because the second reflective call moves state.index forward.
    while (state.index < decoded.size) {
        state.offset = state.index - 4
        val position = state.index
        // For example, at index 6 the character is XORed with decoded[2], because 6 % 4 is 2.
        val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = STRING_KEY
        val decodedChar: Char
        try {
            // Each method is looked up once and cached under a fixed integer key, so later
            // characters reuse it without reflection lookup.
            var method = ReflectionCache.methods.get(-1783642377)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                ReflectionCache.methods.put(-1783642377, method)
            }
            decodedChar = (method as Method).invoke(null, mixed, offset, key) as Char
        } catch (e: Throwable) {
            // Reflection wraps errors thrown by the target, so the cause is rethrown to surface
            // the original exception.
            throw e.cause ?: e
        }
        decoded[position] = decodedChar
        try {
            var method = ReflectionCache.methods.get(-551961777)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-551961777, method)
            }
            // advances the state to the next character
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    return String(decoded, 4, decoded.size - 4)
}

private fun totalAmountsContent(list: List<TotalAmountModel>, composer: Composer, changed: Int) {
    // This restart group's key must pair with the endRestartGroup call at the end of the function.
    val composer1 = composer.startRestartGroup(-1578812573)
    if (isTraceInProgress()) {
        traceEventStart(-1578812573, changed, -1, decrypt(charArrayOf(), 1).intern())
    }
    // The layout fills the defaults of SizeModifiers and is padded by 10 dp on each side.
    val modifier = Spacing.pad(SizeModifiers.withDefaults(UiModifier.EMPTY, null, null, 3), Dimensions.dp(10.0f))
    composer1.startReplaceableGroup(-483455358)
    val policy = VerticalLayout.measurePolicy(Arrangements.INSTANCE.vertical(), Alignments.INSTANCE.horizontal(), composer1, 0)
    composer1.startReplaceableGroup(-1323940314)
    val keyHash = ComposeNodes.currentKeyHash(composer1)
    val locals = composer1.currentCompositionLocalMap
    val factory = UiNode.OPERATIONS.factory()
    val materialized = Materializers.of(modifier)
    // The node is created on the first composition and reused on later ones.
    if (composer1.applier !is Applier<*>) {
        ComposeNodes.invalidApplier()
    }
    composer1.startReusableNode()
    if (composer1.inserting) {
        composer1.createNode(factory)
    } else {
        composer1.useNode()
    }
    val updater = NodeValues.of(composer1)
    NodeValues.set(updater, policy, UiNode.OPERATIONS.setLayoutPolicy())
    NodeValues.set(updater, locals, UiNode.OPERATIONS.setLocals())
    val setKeyHash = UiNode.OPERATIONS.setKeyHash()
    // the key hash is applied on insertion or when it changed since the last composition
    if (updater.inserting || updater.rememberedValue() != keyHash) {
        updater.updateRememberedValue(keyHash)
        updater.apply(keyHash, setKeyHash)
    }
    materialized.invoke(NodeUpdater.box(NodeUpdater.from(composer1)), composer1, 0)
    composer1.startReplaceableGroup(2058660585)
    val scope = VerticalScopeImpl.INSTANCE as VerticalScope
    composer1.startReplaceableGroup(1832911423)
    // Each model gives one row in list order, with the remaining-amount label and the amount
    // followed by its currency; an empty list gives no rows.
    for (model in list) {
        val empty = UiModifier.EMPTY
        IconDetailRow.render(
            R.drawable.list_image_warning,
            Strings.text(R.string.garnishment_details_remaining_amount_item, composer1, 0),
            null,
            Strings.format(
                R.string.value_curency_template,
                arrayOf<Any?>(AmountFormat.format(model.totalAmount), model.totalAmountCcy),
                composer1,
                64
            ),
            null,
            empty,
            composer1,
            196608,
            20
        )
    }
    // Groups close in the reverse of their opening order, and any mismatch would corrupt the
    // composition.
    composer1.endReplaceableGroup()
    composer1.endReplaceableGroup()
    composer1.endNode()
    composer1.endReplaceableGroup()
    composer1.endReplaceableGroup()
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    // On recomposition the function runs again with the same list and the changed flags with bit 1
    // set.
    composer1.endRestartGroup()?.updateScope { composer3, _ ->
        val changed1 = ChangedFlags.update(changed or 1)
        totalAmountsContent(list, composer3, changed1)
    }
}

private fun buildTotalAmountsText(list: List<TotalAmountModel>, composer: Composer, changed: Int): String {
    composer.startReplaceableGroup(706244485)
    if (isTraceInProgress()) {
        traceEventStart(706244485, 8, -1, decrypt(charArrayOf(), 1).intern())
    }
    // For amounts A, B and C, A and B are joined with the separator, then combined with C through
    // value_and_value_template.
    val s: String = when {
        list.size == 1 -> amountText(list.first())
        list.size > 1 -> {
            val iterable: Iterable<TotalAmountModel> = list.dropLast(1)
            Strings.format(
                R.string.value_and_value_template,
                arrayOf<Any?>(
                    iterable.joinToString(decrypt(charArrayOf(), 1).intern(), transform = { amountText(it) }),
                    amountText(list.last())
                ),
                composer,
                64
            )
        }
        else -> ""
    }
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    composer.endReplaceableGroup()
    return s
}

/**
 * The amount is formatted by AmountFormat, then joined to its currency code by a separator
 * computed at run time.
 */
fun amountText(model: TotalAmountModel): String {
    val s = AmountFormat.format(model.totalAmount)
    val totalAmountCcy = model.totalAmountCcy
    val builder = StringBuilder().append(s)
    return builder.append(decrypt(charArrayOf(), 1).intern()).append(totalAmountCcy).toString()
}
