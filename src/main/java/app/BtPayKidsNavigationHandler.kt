/*
 * Turns each navigation effect from the kids screen into a move to a destination, with arguments
 * attached. handle picks a branch by effect subtype. Each branch asks the stored screen for its
 * navigator. For every destination except OpenExternal, it builds key/value pairs, combines them
 * through putFloat.Va_, applies them to the route's DESTINATION and then calls
 * NavigationActions.dispatch. The keys come from decode, which fills a one-element array, and
 * decode gets its per-character transform and step helper by reflection through ReflectionCache.
 */
package app

import android.os.Parcelable
import app.BtPayKidsContract.Effect.Navigation
import java.lang.reflect.Method
import o.putFloat

// Routes the navigation effects of BtPayKidsScreen to their destinations.
internal class BtPayKidsNavigationHandler(
    thisComponent: BtPayKidsScreen
) : (Navigation) -> Unit {
    /**
     * Only the screen is kept, not its navigator, so every effect reads navigator() at the moment
     * it is handled.
     */
    private val this0: BtPayKidsScreen = thisComponent

    /**
     * Implementing the function type lets the handler be passed wherever a (Navigation) -> Unit
     * callback is expected, as BtPayKidsScreen.Content does. All the work is done in handle.
     */
    override fun invoke(event: Navigation) {
        handle(event)
    }

    /**
     * An effect that matches none of the branches is ignored without an error. The four route
     * branches that build a card repeat the same card-building block, so a change to the card must
     * be made in each of them.
     */
    fun handle(event: Navigation) {
        if (event is Navigation.OpenEnrollment) {
            // The cast throws ClassCastException if the screen's navigator is not a
            // ScreenNavigator. This happens before any argument is built.
            val fragment = this0.navigator() as ScreenNavigator
            val enrollment = EnrollmentRoute.DESTINATION
            val keyOut = arrayOfNulls<Any>(1)
            // decode returns its string through keyOut[0]. The argument set (true, 4, 24, 157) is
            // the one used for the reference-id key in the enrollment, dynamic-challenges and
            // update-dialog branches.
            decode(true, 4, charArrayOf(), 24, 157, keyOut)
            // intern() gives back the canonical String instance, so equal keys built in different
            // branches share one object.
            val first = Pair((keyOut[0] as String).intern(), event.referenceId())
            val keyOut2 = arrayOfNulls<Any>(1)
            decode(false, 12, charArrayOf(), 32, 157, keyOut2)
            val second = Pair((keyOut2[0] as String).intern(), event.items())
            val keyOut3 = arrayOfNulls<Any>(1)
            decode(false, 4, charArrayOf(), 8, 152, keyOut3)
            val third = Pair((keyOut3[0] as String).intern(), Parcels.wrap(event.details()))
            enrollment.applyArguments(putFloat.Va_(first, second, third))
            // Every route branch passes this same call shape: the navigator, the destination, four
            // false flags and 510, with identical numeric arguments.
            NavigationActions.dispatch(
                arrayOf<Any?>(fragment, enrollment, false, false, false, false, 510),
                1269420002,
                -1269419997,
                510
            )
        } else if (event is Navigation.OpenDynamicChallenges) {
            val fragment = this0.navigator() as ScreenNavigator
            val dynamicChallenges = DynamicChallengesRoute.DESTINATION
            val keyOut = arrayOfNulls<Any>(1)
            decode(true, 4, charArrayOf(), 24, 157, keyOut)
            val first = Pair((keyOut[0] as String).intern(), event.referenceId())
            // A card is built only when the item has an image. Otherwise the second pair carries
            // null as its value under the same key.
            val imageData = event.item().image()
            val drawableArgs: Parcelable?
            if (imageData != null) {
                val title = event.item().title()
                val item = event.item()
                // The subtitle comes from KidItem.dispatch, given the item and its identity hash.
                // The `as String` cast throws if that call returns anything other than a String.
                val subtitle = KidItem.dispatch(
                    arrayOf<Any?>(item), -1974276986, 1974276989, System.identityHashCode(item)
                ) as String
                val details = event.item().details()
                val caption = event.item().caption()
                val active = KidItemRules.isActive(event.item())
                val item2 = event.item()
                val note = KidItem.dispatch(
                    arrayOf<Any?>(item2), 351577842, -351577842, System.identityHashCode(item2)
                ) as String
                val footer = event.item().footer()
                // The card bundles the title, subtitle, details, caption, the active flag from
                // KidItemRules.isActive and the image. The constant 2131230878 is passed unchanged
                // in all three card builds.
                drawableArgs = Parcels.wrap(
                    CardDisplayData(
                        title,
                        subtitle,
                        details,
                        caption,
                        active,
                        imageData,
                        2131230878,
                        announceForA11y = note,
                        trailingIcon = footer
                    )
                )
            } else {
                drawableArgs = null
            }
            val keyOut2 = arrayOfNulls<Any>(1)
            decode(false, 4, charArrayOf(), 8, 152, keyOut2)
            // The (false, 4, 8, 152) key is used for the card in all three card branches and for
            // the details in OpenEnrollment.
            val second = Pair((keyOut2[0] as String).intern(), drawableArgs)
            val item3 = event.item()
            // The `as Boolean` cast throws if the dispatch result is not a Boolean. This value
            // becomes the third argument, which only this branch adds.
            val booleanValue = KidItem.dispatch(
                arrayOf<Any?>(item3), 1391970714, -1391970713, System.identityHashCode(item3)
            ) as Boolean
            val keyOut3 = arrayOfNulls<Any>(1)
            decode(false, 12, charArrayOf(), 18, 158, keyOut3)
            val third = Pair((keyOut3[0] as String).intern(), booleanValue)
            dynamicChallenges.applyArguments(putFloat.Va_(first, second, third))
            NavigationActions.dispatch(
                arrayOf<Any?>(fragment, dynamicChallenges, false, false, false, false, 510),
                1269420002,
                -1269419997,
                510
            )
        } else if (event is Navigation.OpenGoogleIdDialog) {
            val fragment = this0.navigator() as ScreenNavigator
            val googleIdfiCDialog = GoogleIdDialogRoute.DESTINATION
            // This dialog gets just two pairs, the wrapped payload and extras, and no reference id
            // or card.
            val payload = Parcels.wrap(event.payload())
            val keyOut = arrayOfNulls<Any>(1)
            decode(false, 15, charArrayOf(), 43, 157, keyOut)
            val first = Pair((keyOut[0] as String).intern(), payload)
            val extras = Parcels.wrap(event.extras())
            val keyOut2 = arrayOfNulls<Any>(1)
            decode(false, 3, charArrayOf(), 47, 158, keyOut2)
            val second = Pair((keyOut2[0] as String).intern(), extras)
            googleIdfiCDialog.applyArguments(putFloat.Va_(first, second))
            NavigationActions.dispatch(
                arrayOf<Any?>(fragment, googleIdfiCDialog, false, false, false, false, 510),
                1269420002,
                -1269419997,
                510
            )
        } else if (event is Navigation.OpenUpdateDialog) {
            val fragment = this0.navigator() as ScreenNavigator
            val updateDialog = UpdateDialogRoute.DESTINATION
            val keyOut = arrayOfNulls<Any>(1)
            decode(true, 4, charArrayOf(), 24, 157, keyOut)
            // The update dialog receives only the reference id and the optional card, so Va_ is
            // called with two pairs here.
            val first = Pair((keyOut[0] as String).intern(), event.referenceId())
            val imageData = event.item().image()
            val drawableArgs: Parcelable?
            if (imageData != null) {
                val title = event.item().title()
                val item = event.item()
                val subtitle = KidItem.dispatch(
                    arrayOf<Any?>(item), -1974276986, 1974276989, System.identityHashCode(item)
                ) as String
                val details = event.item().details()
                val caption = event.item().caption()
                val active = KidItemRules.isActive(event.item())
                val item2 = event.item()
                val note = KidItem.dispatch(
                    arrayOf<Any?>(item2), 351577842, -351577842, System.identityHashCode(item2)
                ) as String
                val footer = event.item().footer()
                drawableArgs = Parcels.wrap(
                    CardDisplayData(
                        title,
                        subtitle,
                        details,
                        caption,
                        active,
                        imageData,
                        2131230878,
                        announceForA11y = note,
                        trailingIcon = footer
                    )
                )
            } else {
                drawableArgs = null
            }
            val keyOut2 = arrayOfNulls<Any>(1)
            decode(false, 4, charArrayOf(), 8, 152, keyOut2)
            val second = Pair((keyOut2[0] as String).intern(), drawableArgs)
            updateDialog.applyArguments(putFloat.Va_(first, second))
            NavigationActions.dispatch(
                arrayOf<Any?>(fragment, updateDialog, false, false, false, false, 510),
                1269420002,
                -1269419997,
                510
            )
        } else if (event is Navigation.OpenInactiveApp) {
            val fragment = this0.navigator() as ScreenNavigator
            val inactiveApp = InactiveAppRoute.DESTINATION
            // This branch keys its first pair on the event's label rather than on the reference
            // id.
            val label = event.label()
            val keyOut = arrayOfNulls<Any>(1)
            decode(false, 26, charArrayOf(), 30, 158, keyOut)
            val first = Pair((keyOut[0] as String).intern(), label)
            val imageData = event.item().image()
            val drawableArgs: Parcelable?
            if (imageData != null) {
                val title = event.item().title()
                val item = event.item()
                val subtitle = KidItem.dispatch(
                    arrayOf<Any?>(item), -1974276986, 1974276989, System.identityHashCode(item)
                ) as String
                val details = event.item().details()
                val caption = event.item().caption()
                val active = KidItemRules.isActive(event.item())
                val item2 = event.item()
                val note = KidItem.dispatch(
                    arrayOf<Any?>(item2), 351577842, -351577842, System.identityHashCode(item2)
                ) as String
                val footer = event.item().footer()
                drawableArgs = Parcels.wrap(
                    CardDisplayData(
                        title,
                        subtitle,
                        details,
                        caption,
                        active,
                        imageData,
                        2131230878,
                        announceForA11y = note,
                        trailingIcon = footer
                    )
                )
            } else {
                drawableArgs = null
            }
            val keyOut2 = arrayOfNulls<Any>(1)
            decode(false, 4, charArrayOf(), 8, 152, keyOut2)
            val second = Pair((keyOut2[0] as String).intern(), drawableArgs)
            val list = event.items()
            val keyOut3 = arrayOfNulls<Any>(1)
            // These are the same decode arguments used for the items key in OpenEnrollment.
            decode(false, 12, charArrayOf(), 32, 157, keyOut3)
            val third = Pair((keyOut3[0] as String).intern(), list)
            inactiveApp.applyArguments(putFloat.Va_(first, second, third))
            NavigationActions.dispatch(
                arrayOf<Any?>(fragment, inactiveApp, false, false, false, false, 510),
                1269420002,
                -1269419997,
                510
            )
        } else if (event is Navigation.OpenExternal) {
            // OpenExternal builds no arguments and hands event.target() straight to
            // NavigationActions.navigateTo.
            NavigationActions.navigateTo(this0.navigator() as ScreenNavigator, event.target())
        }
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val DECODE_KEY = 661538578

        // Decodes an obfuscated string: shifts each char, maps it through a reflectively
        // loaded transform, then optionally rotates and reverses the result.
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The state holds the loop index, the current char and the rotation. Only advance
            // moves state.index, so the loop ends only if advance steps the index forward.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Adding an Int to a Char shifts its code: 'A' (65) + 157 gives the char with code
                // 222.
                result[state.index] = state.current + offset
                val position = state.index
                val current = result[position]
                val transformed: Char
                try {
                    // The Method is cached under a fixed key, so the class load and the getMethod
                    // lookup run only when the cache has no entry for that key.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    // The method is static (its receiver is null) and receives the shifted char
                    // code together with DECODE_KEY. Its result must be a Char or the cast throws.
                    transformed = (method as Method).invoke(null, current.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the real error, and the original throwable is
                    // rethrown when it has no cause.
                    throw e.cause ?: e
                }
                result[position] = transformed
                advance(state)
            }
            // This is a left rotation. For length 24 and rotation 4, copy[0..3] moves to
            // result[20..23] and copy[4..23] moves to result[0..19].
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so with both set, "abcd" rotated by 1 gives "bcda" and
            // then reads "adcb".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Moves the decode state to the next position through a reflectively loaded helper.
        private fun advance(state: DecodeState) {
            try {
                // The helper is looked up the same way as in decode, cached under its own key, and
                // is invoked statically with the state passed as both arguments.
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The output has size * 4 + 1 bytes. The first byte is base * 4 + 122, and each later byte
         * is the running value minus the next NAME_BYTES entry, reading from index 4 - seed * 2
         * onward.
         */
        private fun decodeName(seed: Int, base: Byte, size: Short, out: Array<Any?>) {
            var index = 3 - seed * 2
            var value = base * 4 + 122
            val bytes: ByteArray? = NAME_BYTES
            val length = size * 4 + 1
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (bytes == null) {
                position = 0
                value += -index
            } else {
                position = 0
            }
            // The byte is written before the end check, so at least one byte is always produced.
            // When size is 0, the loop returns after that first byte without reading NAME_BYTES.
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // The (bytes, hibyte) String constructor turns each byte into a char whose
                    // high byte is 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                val next = bytes!![index]
                position++
                value += -next
            }
        }
    }
}
