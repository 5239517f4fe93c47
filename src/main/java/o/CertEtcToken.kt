/*
 * Reacts to screen events and draws a Compose screen. `write` handles a loaded event by taking
 * text from its bullet and, when that text is non-empty, passing an Open action to the action
 * handler. `Content` remembers a Boolean holder and a back callback, registers back handling,
 * reads fields from the `setDVCS` state and passes them to the private `read`. `read` works out
 * change flags for each argument and renders a `ScreenScaffold` with three composable lambdas.
 * Both composables re-register themselves for recomposition through `updateScope`. The companion's
 * four counters are shared by all instances and keep values in 0..127 because each update is taken
 * modulo 128.
 */
package o

import java.lang.reflect.Method

class CertEtcToken : BiometricTokenEncryptionResponse() {
    companion object {
        private val keyBytes: ByteArray = ByteArray(0)
        private const val seedByte = 218
        private var decryptIndexA: Int = 0
        private var decryptIndexB: Int = 1
        private var stateCounterA: Int = 0
        private var stateCounterB: Int = 1
        /**
         * Passed as the second Int argument to the reflectively found per-character method on
         * every character.
         */
        private const val keySeed = 661538745

        // Decodes an obfuscated string into result[0]; the per-character step and the
        // index advance are looked up reflectively and cached in getDg9.methodCache.
        private fun decryptString(
            reverse: Boolean,
            rotation: Int,
            source: CharArray,
            length: Int,
            selectorIdSeed: Int,
            result: Array<Any?>
        ) {
            // Holds index, current and shift for the loops below. The loop body never increments
            // state.index itself, so each pass relies on the reflective call on `state` to move it
            // forward.
            val state = ErrorHandlerhandleError11()
            var decryptedChars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Offsets each code unit by selectorIdSeed before the reflective step. For
                // example, code 65 with seed 256 becomes 321, and toChar keeps only the low 16
                // bits.
                decryptedChars[state.index] = (state.current.code + selectorIdSeed).toChar()
                val position = state.index
                val c = decryptedChars[position]
                val decoded = try {
                    // Looks the Method up by integer key and resolves it only on a miss, so later
                    // characters and later calls reuse the cached instance.
                    var method = getDg9.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = getDg9.resolveClass('\u0000', 2057, 20) as Class<*>
                        val nameByte: Byte = 0
                        val name = arrayOfNulls<Any?>(1)
                        buildLookupString(nameByte, nameByte.toInt(), nameByte.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        getDg9.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, keySeed) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the real error
                    // to the caller.
                    throw e.cause ?: e
                }
                decryptedChars[position] = decoded
                try {
                    var method = getDg9.methodCache.get(-508744446)
                    if (method == null) {
                        method = (getDg9.resolveClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        getDg9.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the buffer left by `rotation` places. With length 5 and shift 2, "abcde"
            // becomes "cdeab". arraycopy throws if rotation is larger than length.
            if (rotation > 0) {
                val step = decryptIndexB + 17
                decryptIndexA = step % 128
                state.shift = rotation
                val tmp = CharArray(length)
                System.arraycopy(decryptedChars, 0, tmp, 0, length)
                System.arraycopy(tmp, 0, decryptedChars, length - state.shift, state.shift)
                System.arraycopy(tmp, state.shift, decryptedChars, 0, length - state.shift)
            }
            // Reverses the buffer so that reversed[i] is taken from decryptedChars[length - 1 -
            // i], then replaces the buffer with the reversed copy.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decryptedChars[length - state.index - 1]
                    try {
                        var method = getDg9.methodCache.get(-508744446)
                        if (method == null) {
                            method = (getDg9.resolveClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            getDg9.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = decryptIndexA + 25
                    decryptIndexB = step % 128
                }
                decryptedChars = reversed
            }
            // The result goes back through the one-slot array rather than as a return value.
            result[0] = String(decryptedChars)
        }

        // Builds a method name from keyBytes into result[0].
        private fun buildLookupString(
            value: Byte,
            keyLength: Int,
            keyIndex: Int,
            result: Array<Any?>
        ) {
            val idx = 0
            // Output holds keyLength * 3 + 1 bytes, so keyLength 2 gives 7 bytes.
            val size = keyLength * 3 + 1
            var base = 0x7A + value * 4
            val array = keyBytes
            val keyIdx = 3 - keyIndex * 4
            val out = ByteArray(size)
            var outIndex = idx
            if (array == null) base = keyIdx + -base
            var i = keyIdx
            // Writes the running base as a byte, then subtracts the next key byte from it. The
            // loop stops as soon as `size` bytes are written, so it reads size - 1 key bytes
            // starting at keyIdx + 1.
            while (true) {
                val offset = i + 1
                out[outIndex++] = base.toByte()
                if (outIndex == size) break
                base += -array[offset]
                i = offset
            }
            // ISO-8859-1 maps each byte to exactly one char, so the string length equals size.
            result[0] = String(out, Charsets.ISO_8859_1)
        }
    }

    override suspend fun write(e: checkForMLKitDownloadError) {
        val thiz = this
        // Throws ClassCastException for any event that is not a
        // DVCSRequestInformationBuilder.Event. Only Loaded events get extra handling after the
        // superclass has seen the event.
        val event = e as DVCSRequestInformationBuilder.Event
        super.write(event)
        if (event is DVCSRequestInformationBuilder.Event.Loaded) {
            val step = stateCounterA + 115
            stateCounterB = step % 128
            val bullet = event.write().getBullet()
            val text: String?
            if (bullet != null) {
                // A missing bullet leaves text null, and the check below then skips the Open
                // action.
                text = bullet.write()
            } else {
                text = null
                val next = stateCounterA + 3
                stateCounterB = next % 128
            }
            // Opens only for non-null, non-empty text. The action carries title, text, subtitle, a
            // String obtained by dispatching on the event, and event.read().
            if (!text.isNullOrEmpty()) {
                thiz.getActionHandler().invoke(DVCSRequestInformationBuilder.Event.Action.Open(
                    event.getTitle(),
                    text,
                    event.getSubtitle(),
                    DVCSRequestInformationBuilder.Event.Loaded.dispatch(arrayOf<Any?>(event),
                        1143141039, -1143141039, System.identityHashCode(event)) as String,
                    event.read()
                ))
                val next = stateCounterA + 93
                stateCounterB = next % 128
            }
        }
    }

    override fun Content(composer: androidx.compose.runtime.Composer, value: Int) {
        // Every group started here must be closed by endRestartGroup on every path, including the
        // skip path.
        val composerImpl = composer.startRestartGroup(1534893054)
        val dirty: Int
        // Bits 1 to 3 of value are the slot for `this`. When the caller left the slot zero, the
        // code asks the composer: 4 means changed and 2 means unchanged. For example, value 0 with
        // no change gives dirty 2.
        if ((value and 0xe) == 0) {
            val flag: Int
            if (composerImpl.changed(this)) {
                val step = stateCounterA + 31
                stateCounterB = step % 128
                flag = 4
            } else {
                flag = 2
            }
            dirty = flag or value
        } else {
            dirty = value
        }
        run body@{
            // Mask 0xb covers the force bit and the unchanged marker. dirty 2 gives 2 and may skip
            // when the composer is skipping. dirty 4 gives 0 and always runs.
            if ((dirty and 0xb) == 2) {
                val skipStep = stateCounterB + 77
                stateCounterA = skipStep % 128
                if (composerImpl.skipping) {
                    val next = stateCounterB + 59
                    stateCounterA = next % 128
                    composerImpl.skipToGroupEnd()
                    return@body
                }
            }
            // The trace name comes from one of two decodeString calls, picked by the parity of
            // traceStep. Both branches then start the same trace key.
            if (androidx.compose.runtime.isTraceInProgress()) {
                val traceStep = stateCounterA + 83
                stateCounterB = traceStep % 128
                if (traceStep % 2 != 0) {
                    val cs = CharArray(0)
                    val res = arrayOfNulls<Any?>(1)
                    decryptString(true, 97, cs, 130, 256, res)
                    androidx.compose.runtime.traceEventStart(1534893054, dirty, -1, (res[0] as String).intern())
                } else {
                    val cs = CharArray(0)
                    val res = arrayOfNulls<Any?>(1)
                    decryptString(true, 125, cs, 29139, 26458, res)
                    androidx.compose.runtime.traceEventStart(1534893054, dirty, -1, (res[0] as String).intern())
                }
            }
            composerImpl.startReplaceableGroup(-676386802)
            // The Boolean holder is created once with read(false) and kept across recompositions
            // through the remembered slot.
            var remembered = composerImpl.rememberedValue()
            if (remembered === androidx.compose.runtime.Composer.Empty) {
                remembered = CredentialProviderPlayServicesImplonClearCredential4.read(false)
                composerImpl.updateRememberedValue(remembered)
            }
            val notification = remembered as CreatePublicKeyCredentialException<Boolean>
            composerImpl.endReplaceableGroup()
            composerImpl.startReplaceableGroup(-676386746)
            val invalid: Int
            // invalid is 1 only when `this` is marked changed (slot value 4). That forces a new
            // back callback that captures the current instance.
            if ((dirty and 0xe) == 4) {
                val step = stateCounterB + 59
                stateCounterA = step % 128
                invalid = 1
            } else {
                invalid = 0
            }
            var callback = composerImpl.rememberedValue()
            run remember@{
                // When not invalid, a cached callback that is not Composer.Empty is reused and
                // nothing new is stored.
                if (invalid == 0) {
                    val step = stateCounterB + 95
                    stateCounterA = step % 128
                    if (step % 2 != 0) {
                        val empty = androidx.compose.runtime.Composer.Empty
                        (null as Array<Any?>?)!!.size
                        if (callback !== empty) {
                            return@remember
                        }
                    } else if (callback !== androidx.compose.runtime.Composer.Empty) {
                        return@remember
                    }
                }
                // Back press reports one of two actions depending on the current state flag.
                val backCallback: () -> Unit = {
                    val token = this@CertEtcToken
                    if ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(token),
                            -1157186570, 1157186579, System.identityHashCode(token)) as setDVCS).write().write()) {
                        val handlerOwner = this@CertEtcToken
                        (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(handlerOwner),
                            1598841046, -1598841035, System.identityHashCode(handlerOwner)) as (Any?) -> Any?)
                            .invoke(DVCSRequestInformationBuilder.Event.Action.Dismiss)
                    } else {
                        val handlerOwner = this@CertEtcToken
                        (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(handlerOwner),
                            1598841046, -1598841035, System.identityHashCode(handlerOwner)) as (Any?) -> Any?)
                            .invoke(DVCSRequestInformationBuilder.Event.Action.Back)
                    }
                }
                callback = backCallback
                composerImpl.updateRememberedValue(callback)
            }
            val function0 = callback as () -> Unit
            composerImpl.endReplaceableGroup()
            // Registers the remembered callback for back presses. It has to happen after
            // endReplaceableGroup so the group pairs stay balanced.
            ensureViewModelStore.handleBack(false, function0, composerImpl, 0, 1)
            val textState = (getState() as setDVCS).getText()
            val flagState = (getState() as setDVCS).read()
            val stepState = (getState() as setDVCS).getStep()
            // The packed flags move the `this` slot from bits 1 to 3 up to bits 16 to 18, which
            // `read` checks with 0x70000. For example, dirty 4 becomes 4 shl 15 = 131072, which
            // `read` treats as changed. The low value 6 is non-zero under 0xe, so `read` skips its
            // changed(e) check.
            read(notification, textState, flagState, (getState() as setDVCS).write(), stepState, composerImpl,
                ((dirty shl 15) and 0x70000) or ((isOnlyOneDocAvailable.read shl 3) or 6
                    or (isOnlyOneDocAvailable.read shl 6)
                    or (isOnlyOneDocAvailable.read shl 9)
                    or ((isOnlyOneDocAvailable.read or SydeVioWithCountryCodeScreenStepBuilder.`$stable`) shl 12)))
            if (androidx.compose.runtime.isTraceInProgress()) {
                val endStep = stateCounterA + 93
                stateCounterB = endStep % 128
                androidx.compose.runtime.traceEventEnd()
            }
        }
        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // registered.
        val scope = composerImpl.endRestartGroup() ?: return
        scope.updateScope { composer2, _ ->
            Content(composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(value or 1))
        }
    }

    private fun read(
        e: CreatePublicKeyCredentialException<Boolean>,
        layer: isOnlyOneDocAvailable<String>,
        toolbar: isOnlyOneDocAvailable<Boolean>,
        svg: isOnlyOneDocAvailable<Boolean>,
        editedPath: isOnlyOneDocAvailable<SydeVioWithCountryCodeScreenStepBuilder>,
        composer: androidx.compose.runtime.Composer,
        center: Int
    ) {
        val composerImpl = composer.startRestartGroup(-497919893)
        var dirty: Int
        // Each argument has a 3-bit slot in center and is queried only when the caller left that
        // slot zero. A change selects the higher value, such as 4, 32, 2048 or 16384, and no
        // change selects the lower one, such as 2, 16, 1024 or 8192.
        if ((center and 0xe) == 0) {
            val step = stateCounterA + 69
            stateCounterB = step % 128
            val flag: Int = run flag@{
                if (step % 2 == 0) {
                    val isChanged = composerImpl.changed(e)
                    (null as Array<Any?>?)!!.size
                    if (isChanged) {
                        return@flag 4
                    }
                } else if (composerImpl.changed(e)) {
                    return@flag 4
                }
                val next = stateCounterA + 87
                stateCounterB = next % 128
                2
            }
            dirty = flag or center
        } else {
            dirty = center
        }
        if ((center and 0x70) == 0) {
            val step = stateCounterB + 1
            stateCounterA = step % 128
            val flag: Int
            if (step % 2 != 0) {
                val isChanged = composerImpl.changed(layer)
                (null as Any?)!!.hashCode()
                flag = if (isChanged) 32 else 16
            } else {
                flag = if (composerImpl.changed(layer)) 32 else 16
            }
            dirty = dirty or flag
        }
        if ((center and 0x380) == 0) {
            val step = stateCounterA + 57
            stateCounterB = step % 128
            val flag: Int
            if (composerImpl.changed(toolbar)) {
                val next = stateCounterB + 97
                stateCounterA = next % 128
                flag = if (next % 2 != 0) 5265 else 256
            } else {
                flag = 128
            }
            dirty = dirty or flag
        }
        if ((center and 0x1c00) == 0) {
            dirty = dirty or if (composerImpl.changed(svg)) 2048 else 1024
        }
        if ((center and 0xe000) == 0) {
            dirty = dirty or if (composerImpl.changed(editedPath)) 16384 else 8192
        }
        // The `this` slot is at 0x70000. `Content` fills it from its own dirty bits, so it is
        // usually already set on entry.
        if ((center and 0x70000) == 0) {
            dirty = (if (composerImpl.changed(this)) 131072 else 65536) or dirty
        }
        // Skips only when every slot shows unchanged and the composer is skipping. Unchanged for
        // all six slots is 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, and the mask 374491 selects
        // exactly those slot bits plus the force bit.
        if ((dirty and 374491) != 74898 || !composerImpl.skipping) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                val traceStep = stateCounterB + 99
                stateCounterA = traceStep % 128
                val cs = CharArray(0)
                val res = arrayOfNulls<Any?>(1)
                decryptString(false, 134, cs, 155, 257, res)
                androidx.compose.runtime.traceEventStart(-497919893, dirty, -1, (res[0] as String).intern())
            }
            // Defaults and spec are read fresh on every non-skipped run and passed straight into
            // the scaffold.
            val defaults = CredentialProviderCreatePasswordController.read.getDefault()
            val models = SnapshotApplyConflictException.read.read()
            // Header, section and content lambdas are each created through lambdaOf with their own
            // key and captured arguments. The header gets svg and this, the section gets e,
            // editedPath, layer and this, and the content gets toolbar, this and layer.
            ScreenScaffold.render(
                null,
                CredentialProviderBeginSignInControllerhandleResponse1.lambdaOf(composerImpl, 1422046347,
                    CertEtcTokenHeader(svg, this)) as Function3<Any?, Any?, Any?, Any?>,
                null,
                CredentialProviderBeginSignInControllerhandleResponse1.lambdaOf(composerImpl, 935104340,
                    CertEtcTokenSection(e, editedPath, layer, this)) as Function3<Any?, Any?, Any?, Any?>,
                CredentialProviderBeginSignInControllerhandleResponse1.lambdaOf(composerImpl, 349801404,
                    CertEtcTokenContent(toolbar, this, layer)) as parseSydeVioWarning,
                null,
                false,
                false,
                models as SnapshotApplyConflictException.Spec,
                defaults,
                0L,
                null,
                null,
                composerImpl,
                905997360,
                0,
                7397
            )
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            // Skipping keeps the previous output and still lets the restart group close normally
            // below.
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Restarts with the same six arguments and bit 0 of center set, so the next run
            // re-reads the slots the caller supplied.
            scope.updateScope { composer2, _ ->
                read(e, layer, toolbar, svg, editedPath, composer2,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(center or 1))
            }
        }
        // Runs on every call, skipped or not, after the restart group is closed.
        val endStep = stateCounterB + 67
        stateCounterA = endStep % 128
    }
}
