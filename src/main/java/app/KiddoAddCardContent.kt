/*
 * Renders a composable card row made of an icon box and a text label, and rebuilds hidden string
 * constants at run time for its trace name and the icon's description. AddCardContent records
 * which of its three arguments changed, skips all work when none did, and otherwise opens an outer
 * node, nests an inner node holding the icon, then adds the label beside it, closing every group
 * in reverse order. decodeString builds a character table from keyChars and a width from keyChar
 * through a reflectively resolved method, then maps the input two characters at a time. decodeName
 * builds each reflective method name from encodedBytes.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.SnapshotApplyConflictException
import o.SnapshotContextElementDefaultImpls
import o.ViewModelProviderNewInstanceFactoryCompanion
import o.accessgetCurrentGlobalSnapshotp
import o.accessgetEmptyLambdap
import o.accessgetGlobalWriteObserversp
import o.accessmergedWriteObserver
import o.advanceruntime_release
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.cancellationReviewercredentials_play_services_auth_release
import o.check
import o.create
import o.getBridge
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.hasObservers
import o.pageScroll
import o.performOptionsItemSelected
import o.plus
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA

object KiddoAddCardContent {
    /**
     * Each argument owns a 3-bit slot in the flags word: productId bits 1–3, songTitle bits 4–6,
     * height bits 7–9. A slot is probed only when the caller left it at zero, meaning the caller
     * did not know the argument's state.
     */
    @JvmStatic
    fun AddCardContent(productId: String, songTitle: ViewModelProviderNewInstanceFactoryCompanion, height: Int, containerProvider: Composer, changed: Int) {
        var dirty: Int = changed
        // The restart group key must match the one used on the recompose path at the end, so the
        // runtime can replay this call on its own.
        val composer: Composer = containerProvider.startRestartGroup(-1585623463)
        // Writes 4 (changed) or 2 (same) into the slot. The other two checks below use the same
        // two values, shifted by 4 and by 7 bits.
        if (changed and 14 == 0) {
            dirty = dirty or if (composer.changed(productId)) 4 else 2
        }
        if (changed and 112 == 0) {
            dirty = dirty or if (composer.changed(songTitle)) 32 else 16
        }
        if (changed and 896 == 0) {
            dirty = dirty or if (composer.changed(height)) 256 else 128
        }
        // Mask 731 keeps the low two bits of each slot plus bit 0. The result equals 146
        // (2+16+128) only when all three arguments are reported unchanged. For example, productId
        // same (2), songTitle same (16), height same (128) gives 146. Only in that case, and only
        // while the composer is skipping, is the body skipped.
        if (dirty and 731 != 146 || !composer.skipping) {
            // The trace name is decoded only when a trace is running, so untraced compositions pay
            // no decoding cost.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(102.toByte(), 58, charArrayOf(), traceName)
                traceEventStart(-1585623463, dirty, -1, (traceName[0] as String).intern())
            }

            // Outer node: icon box followed by the label
            composer.startReplaceableGroup(693286680)
            // The outer node starts from this base modifier with no extra size or padding.
            val outerModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            // The measure policy is built from two provider values and is written into the node by
            // the first updater call below.
            val outerPolicy = accessgetGlobalWriteObserversp.read(
                SnapshotApplyConflictException.read.invoke(),
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            // This hash is stored in the node so it is only pushed again when it differs from the
            // remembered value.
            val outerKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val outerLocals = composer.currentCompositionLocalMap
            val outerFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val outerContent = getPopEnterAnim.RemoteActionCompatParcelizer(outerModifier)
            // The call here runs only when the composer's applier is not an Applier instance.
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, so the factory must not be invoked then.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(outerFactory)
            } else {
                composer.useNode()
            }
            // Policy and composition locals are written through the updater. The order of these
            // two writes follows the order of the setters passed to them.
            val outerUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(outerUpdater, outerPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(outerUpdater, outerLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val outerSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The setter is applied on first insertion or when the key hash changed. Otherwise the
            // stored value is left alone.
            if (outerUpdater.inserting || outerUpdater.rememberedValue() != outerKeyHash) {
                outerUpdater.updateRememberedValue(outerKeyHash)
                outerUpdater.apply(outerKeyHash, outerSetKeyHash)
            }
            // Runs the modifier's content lambda against the node just set up, before the row's
            // children are composed.
            outerContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            // The label below also takes its modifier from this scope, so both children are laid
            // out by the outer node.
            val outerScope: accessgetEmptyLambdap = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer

            // Inner node holding the 18-unit icon
            val innerModifier = outerScope.RemoteActionCompatParcelizer(
                accessmergedWriteObserver.invoke(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, getTransactionExecutor.ActivityViewModelLazyKt(18.0f)),
                CredentialProviderCreatePasswordController.read.invoke()
            )
            // The inner box repeats the outer node's setup: group, key hash, locals, node reuse
            // and updater. It uses its own policy, and the false argument is passed to
            // check.write.
            composer.startReplaceableGroup(733328855)
            val innerPolicy = check.write(CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(), false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val innerKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val innerLocals = composer.currentCompositionLocalMap
            val innerFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val innerContent = getPopEnterAnim.RemoteActionCompatParcelizer(innerModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(innerFactory)
            } else {
                composer.useNode()
            }
            val innerUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(innerUpdater, innerPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(innerUpdater, innerLocals, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val innerSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (innerUpdater.inserting || innerUpdater.rememberedValue() != innerKeyHash) {
                innerUpdater.updateRememberedValue(innerKeyHash)
                innerUpdater.apply(innerKeyHash, innerSetKeyHash)
            }
            innerContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val innerScope: SnapshotContextElementDefaultImpls = plus.RemoteActionCompatParcelizer
            // The height slot is moved from bits 7–9 down to bits 1–3, so the callee sees it as
            // its first argument. For example, if dirty holds 256 for height, (256 shr 6) and 14
            // gives 4.
            val icon = hasObservers.IconCompatParcelizer(height, composer, dirty shr 6 and 14)
            val iconDescription = arrayOfNulls<Any>(1)
            // The description is rebuilt on every composition that reaches here and is interned
            // before use.
            decodeString(45.toByte(), 9, charArrayOf(), iconDescription)
            // The two trailing integers are the flags passed to the icon call, with the null and
            // zero arguments left at their defaults.
            advanceruntime_release.write(icon, (iconDescription[0] as String).intern(), null, null, null, 0.0f, null, composer, 56, 124)
            // These four calls close, in reverse, the groups and node opened for the inner box.
            // Removing or reordering any of them unbalances the composer's group stack.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            // After this closes the inner box, the label is emitted into the outer node. It
            // receives productId's bits unshifted (dirty and 14), and songTitle's bits moved from
            // 4–6 to 19–21 of the second flags argument (shl 15, mask 0x380000).
            composer.endReplaceableGroup()

            // Label text, padded 10 units from the icon
            getBridge.IconCompatParcelizer(
                productId,
                outerScope.RemoteActionCompatParcelizer(
                    create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 0.0f, 0.0f, 14),
                    CredentialProviderCreatePasswordController.read.invoke()
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                songTitle,
                composer,
                dirty and 14,
                dirty shl 15 and 0x380000,
                65532
            )
            // These calls mirror the outer opening sequence and must stay in this order.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Matches the traceEventStart above, and only runs while a trace is in progress.
            if (isTraceInProgress()) traceEventEnd()
        } else {
            // Reached only when all arguments are unchanged and the composer allows skipping,
            // leaving the previous output in place.
            composer.skipToGroupEnd()
        }
        // A non-null scope means this group can be recomposed by itself later.
        val endRestartGroup: cancellationReviewercredentials_play_services_auth_release? = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // The replay passes the same three arguments with bit 0 of the original changed value
            // set, routed through CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
            endRestartGroup.updateScope { updatedComposer: Composer, _: Int ->
                KiddoAddCardContent.AddCardContent(
                    productId,
                    songTitle,
                    height,
                    updatedComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
        }
    }

    /**
     * Holds the step bytes that decodeName subtracts, one per name character after the first.
     */
    private val encodedBytes: ByteArray? = byteArrayOf()
    private val keyMask: Int = 225
    // Substitution table used by decodeString
    private var keyChars: CharArray? = charArrayOf()
    /**
     * Mapped through the same reflective method as the table, and the returned code becomes the
     * table's row width.
     */
    private var keyChar: Char = '\u54b3'

    // Decodes an obfuscated string pairwise through the substitution table and stores it in result[0]
    private fun decodeString(shift: Byte, length: Int, encoded: CharArray, result: Array<Any?>) {
        // The output length comes from this argument, not from the size of encoded.
        var size = length
        // Holds the loop position, the current pair, and the row and column of each pair member,
        // and is shared with the reflective helpers.
        val state = CipherState()
        val source = keyChars
        val table: CharArray?
        if (source != null) {
            // The table has one entry for each character of keyChars, each passed through the
            // reflective method by its code.
            table = CharArray(source.size)
            for (i in source.indices) {
                val substituted = try {
                    // The method is resolved by reflection once and cached under this key. The
                    // width lookup below reuses it.
                    var method = ReflectionHelper.methodCache.get(592732776)
                    if (method == null) {
                        val owner = ReflectionHelper.loadClass('\ud32b', 419, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0x35, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(592732776, method)
                    }
                    (method as Method).invoke(null, source[i].code) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap errors, so the cause is rethrown when present and the
                    // caller sees the underlying exception.
                    throw e.cause ?: e
                }
                table[i] = substituted
            }
        } else {
            // With no source characters the table stays null, and only the branches that index it
            // depend on it.
            table = source
        }
        val width: Int = try {
            var method = ReflectionHelper.methodCache.get(592732776)
            if (method == null) {
                val owner = ReflectionHelper.loadClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0x35, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionHelper.methodCache.put(592732776, method)
            }
            ((method as Method).invoke(null, keyChar.code) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val output = CharArray(size)
        // For an odd length, the last character is handled alone by subtracting shift. Shrinking
        // size leaves an even count for the pair loop. For example, length 9 decodes index 8 here
        // and pairs 0–7 below.
        if (size % 2 != 0) {
            size--
            output[size] = (encoded[size].code - shift).toChar()
        }
        // The pair loop runs only when at least two characters remain.
        if (size > 1) {
            state.index = 0
            while (state.index < size) {
                state.first = encoded[state.index]
                state.second = encoded[state.index + 1]
                // A pair of identical characters is not looked up in the table. Each member is
                // only reduced by shift.
                if (state.first == state.second) {
                    output[state.index] = (state.first.code - shift).toChar()
                    output[state.index + 1] = (state.second.code - shift).toChar()
                } else {
                    // This helper receives the state and width and returns a value compared with
                    // the second member's column to pick the case.
                    val firstColumn = try {
                        val args = arrayOf<Any?>(state, state, width, state, state, width, state, state, width, state, state, width, state)
                        var method = ReflectionHelper.methodCache.get(-40273166)
                        if (method == null) {
                            val owner = ReflectionHelper.loadClass('\ue776', 1352, 16) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionHelper.methodCache.put(-40273166, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same-column case: the first index comes from another reflective helper, and
                    // the second is computed directly as row times width plus column.
                    if (firstColumn == state.secondColumn) {
                        val firstIndex = try {
                            val args = arrayOf<Any?>(state, state, width, width, state, state, width, width, state, width, state)
                            var method = ReflectionHelper.methodCache.get(2034981593)
                            if (method == null) {
                                val owner = ReflectionHelper.loadClass('\u0000', 147, 14) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 2, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionHelper.methodCache.put(2034981593, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * width + state.secondColumn
                        output[state.index] = table!![firstIndex]
                        output[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Same-row case: both columns move one step left with wrap-around. Adding
                        // width before the modulo keeps the result non-negative. With width 5,
                        // column 0 becomes (0+5-1)%5 = 4.
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        val firstIndex = state.firstRow * width + state.firstColumn
                        val secondIndex = state.secondRow * width + state.secondColumn
                        output[state.index] = table!![firstIndex]
                        output[state.index + 1] = table[secondIndex]
                    } else {
                        // Otherwise each member keeps its own row and takes the other member's
                        // column.
                        val firstIndex = state.firstRow * width + state.secondColumn
                        val secondIndex = state.secondRow * width + state.firstColumn
                        output[state.index] = table!![firstIndex]
                        output[state.index + 1] = table[secondIndex]
                    }
                }
                // Advances by a whole pair, which is why size was made even above.
                state.index += 2
            }
        }
        // Every character, including the odd trailing one, is XORed with the same constant as the
        // last step.
        for (i in output.indices) {
            output[i] = (output[i].code xor 0x359a).toChar()
        }
        // The string is returned through result[0], matching how callers read the trace name and
        // description.
        result[0] = String(output)
    }

    // Builds a reflective method name from encodedBytes and stores it in result[0]
    private fun decodeName(seed: Short, start: Short, offset: Short, result: Array<Any?>) {
        // Reading from encodedBytes starts at offset*3+4 and moves forward by one byte per
        // character.
        var position = offset * 3 + 4
        // The first character's value is start + 65. Each later value subtracts the next step byte
        // from the previous one.
        var value = start + 65
        val source = encodedBytes
        // The name length is 1 - seed*3. When seed is 0, size is 1, and the loop returns after its
        // first write without reading encodedBytes.
        val size = 1 - seed * 3
        val nameBytes = ByteArray(size)
        val last = size - 1
        var index: Int
        // With no source, position and value are adjusted once up front. Any later read would
        // still need source.
        if (source == null) {
            index = 0
            position++
            value += -last
        } else {
            index = 0
        }
        while (true) {
            // Values are truncated to bytes, so arithmetic past the byte range wraps.
            nameBytes[index] = value.toByte()
            if (index == last) {
                // The high-byte constructor with 0 maps each byte to a char as an unsigned value.
                result[0] = java.lang.String(nameBytes, 0).toString()
                return
            }
            index++
            val step = source!![position]
            // Each step consumes one byte, so a name of n characters reads n - 1 bytes.
            position++
            value += -step
        }
    }
}
