/*
 * Content builds the no-internet banner by calling the Composer directly. It makes an outer row
 * with a fixed height and a background, a padded column inside it, an inner row with an icon and a
 * title, and a description text below. Every layout node goes through the same steps: open groups,
 * build a measure policy, create or reuse the node, write the policy, locals and key hash, then
 * apply the modifier before the children. When tracing is on, decodeString produces the trace
 * name. It runs a block decode whose keys pass through reflectively looked-up methods, and
 * decodeBytes supplies one of those method names.
 */
package app

import o.RowScopeHolder
import o.BackgroundModifier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.CredentialProviderCreatePasswordController
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import ro.fenbeto.pay.R

object NoInternetBanner {
    /**
     * Byte source for decodeBytes. Its bytes are subtracted one at a time from a running value to
     * produce each output byte.
     */
    private val ENCODED_NAME: ByteArray? = byteArrayOf()
    private const val NAME_SEED = 89
    /**
     * These counters are shared by Content and decodeString. Each write stores a sum % 128, so a
     * counter that starts non-negative stays in 0..127.
     */
    private var traceIndex = 0
    private var traceStep = 1
    private var readIndex = 0
    private var writeIndex = 1
    /**
     * Key material for decodeString. Each entry is mapped through a reflected method before use.
     * If this is null, decodeString throws at the !! on the key size. keys[16] and keys[17] are
     * read after the rounds, so at least 18 entries are needed.
     */
    private var cipherKey: IntArray? = intArrayOf()

    /**
     * Draws the no-internet banner: a row holding a column with the icon and title
     * on one line and the description below.
     */
    @JvmStatic
    fun Content(composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-256922539)
        // With no change bits and a composer that allows skipping, the whole body is skipped. The
        // restart group is still closed and its scope is still registered below.
        if (changed == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The trace name is decoded only while a trace is running. Both branches intern the
            // decoded string and pass it to traceEventStart with the same key as the restart
            // group. The matching traceEventEnd is at 234.
            if (isTraceInProgress()) {
                // Example: readIndex 0 gives step 73, which is odd, so the else branch runs with
                // length 88 and writeIndex becomes 73.
                val step = readIndex + 73
                writeIndex = step % 128
                if (step % 2 == 0) {
                    val encoded = intArrayOf()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(encoded, 110, name)
                    traceEventStart(-256922539, changed, -1, (name[0] as String).intern())
                } else {
                    val encoded = intArrayOf()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(encoded, 88, name)
                    traceEventStart(-256922539, changed, -1, (name[0] as String).intern())
                }
            }
            // Because the calls are nested, the full-width and 58dp height entries come before the
            // background in the chain.
            val bannerModifier = BackgroundModifier.background(
                SizeModifiers.height(
                    SizeModifiers.fillWidth(UiModifier.EMPTY),
                    Dimensions.dp(58.0f)
                ),
                AppTheme.bannerBackground()
            )
            // The arrangement is cast to the type that RowLayout.measurePolicy expects.
            val rowAlignment = CredentialProviderCreatePasswordController.read.invoke()
            val rowArrangement = SnapshotApplyConflictException.read.read()
            // The row's groups opened at 61, 66, 78 and 105 are closed in reverse order at 230 to
            // 233. Adding or removing one unbalances every group after it.
            restartComposer.startReplaceableGroup(693286680)
            val rowPolicy = RowLayout.measurePolicy(
                rowArrangement as SnapshotApplyConflictException.read,
                rowAlignment, restartComposer, 54
            )
            restartComposer.startReplaceableGroup(-1323940314)
            // The key hash is read inside the just-opened group, so it identifies this position in
            // the composition.
            val rowKeyHash = CompositionHelpers.compositeKeyHash(restartComposer)
            val rowLocals = restartComposer.currentCompositionLocalMap
            val rowFactory = UiNode.OPS.factory()
            val rowContent = ModifierMaterializer.materializerOf(bannerModifier)
            // A composer whose applier is not an Applier is rejected through invalidApplier before
            // any node work is done.
            if (restartComposer.applier !is Applier<*>) {
                val applierStep = readIndex + 117
                writeIndex = applierStep % 128
                if (applierStep % 2 == 0) {
                }
                CompositionHelpers.invalidApplier()
            }
            restartComposer.startReusableNode()
            // On first composition at this slot the factory creates the node. Otherwise the node
            // already there is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(rowFactory)
            } else {
                restartComposer.useNode()
            }
            // The measure policy and composition locals are written to the node through this
            // updater.
            val rowUpdater = NodeUpdater.of(restartComposer)
            NodeUpdater.set(rowUpdater, rowPolicy, UiNode.OPS.setMeasurePolicy())
            NodeUpdater.set(rowUpdater, rowLocals, UiNode.OPS.setCompositionLocals())
            val rowSetKeyHash = UiNode.OPS.setCompositeKeyHash()
            // For a reused node, the key hash is stored and applied only when it differs from the
            // remembered value. A new node always gets it.
            if (!rowUpdater.inserting) {
                val hashStep = writeIndex + 73
                readIndex = hashStep % 128
                if (hashStep % 2 != 0) {
                }
                if (rowUpdater.rememberedValue() != rowKeyHash) {
                    rowUpdater.updateRememberedValue(rowKeyHash)
                    rowUpdater.apply(rowKeyHash, rowSetKeyHash)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            // The materialized modifier runs against a wrapped updater before the child content
            // group opens.
            rowContent.invoke(
                SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(restartComposer)),
                restartComposer, 0
            )
            restartComposer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeHolder.INSTANCE

            // The column's modifier is 10dp padding, which sits inside the row's 58dp height.
            val columnModifier = PaddingModifiers.padding(UiModifier.EMPTY, Dimensions.dp(10.0f))
            // This uses the same read() source as the row, but the result is cast to a different
            // arrangement type for the column policy.
            val columnArrangement =
                SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
            val columnAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            // The column's groups at 112, 114, 122 and 149 close in reverse order at 225 to 228.
            restartComposer.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(columnArrangement, columnAlignment, restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = CompositionHelpers.compositeKeyHash(restartComposer)
            val columnLocals = restartComposer.currentCompositionLocalMap
            val columnFactory = UiNode.OPS.factory()
            val columnContent = ModifierMaterializer.materializerOf(columnModifier)
            if (restartComposer.applier !is Applier<*>) {
                CompositionHelpers.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(columnFactory)
            } else {
                restartComposer.useNode()
            }
            val columnUpdater = NodeUpdater.of(restartComposer)
            NodeUpdater.set(columnUpdater, columnPolicy, UiNode.OPS.setMeasurePolicy())
            NodeUpdater.set(columnUpdater, columnLocals, UiNode.OPS.setCompositionLocals())
            val columnSetKeyHash = UiNode.OPS.setCompositeKeyHash()
            if (!columnUpdater.inserting) {
                val hashStep = readIndex + 37
                writeIndex = hashStep % 128
                if (hashStep % 2 == 0) {
                }
                if (columnUpdater.rememberedValue() != columnKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, columnSetKeyHash)
                }
            } else {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            }
            columnContent.invoke(
                SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(restartComposer)),
                restartComposer, 0
            )
            restartComposer.startReplaceableGroup(2058660585)
            // This scope is used at 214 to build the description modifier.
            val columnScope = ColumnScopeHolder.INSTANCE as SnapshotContextElementKt

            // The title row repeats the outer row's node sequence with an empty modifier. Its
            // groups close at 209 to 212.
            val titleAlignment = CredentialProviderCreatePasswordController.read.invoke()
            val titleArrangement = SnapshotApplyConflictException.read.read()
            restartComposer.startReplaceableGroup(693286680)
            val titleModifier = UiModifier.EMPTY
            val titlePolicy = RowLayout.measurePolicy(
                titleArrangement as SnapshotApplyConflictException.read,
                titleAlignment, restartComposer, 54
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val titleKeyHash = CompositionHelpers.compositeKeyHash(restartComposer)
            val titleLocals = restartComposer.currentCompositionLocalMap
            val titleFactory = UiNode.OPS.factory()
            val titleContent = ModifierMaterializer.materializerOf(titleModifier)
            if (restartComposer.applier !is Applier<*>) {
                CompositionHelpers.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(titleFactory)
            } else {
                restartComposer.useNode()
                val nodeStep = writeIndex + 27
                readIndex = nodeStep % 128
                if (nodeStep % 2 != 0) {
                }
            }
            val titleUpdater = NodeUpdater.of(restartComposer)
            NodeUpdater.set(titleUpdater, titlePolicy, UiNode.OPS.setMeasurePolicy())
            NodeUpdater.set(titleUpdater, titleLocals, UiNode.OPS.setCompositionLocals())
            val titleSetKeyHash = UiNode.OPS.setCompositeKeyHash()
            // This single condition gives the same result as the two-branch form used for the
            // outer row and the column.
            if (titleUpdater.inserting || titleUpdater.rememberedValue() != titleKeyHash) {
                titleUpdater.updateRememberedValue(titleKeyHash)
                titleUpdater.apply(titleKeyHash, titleSetKeyHash)
            }
            titleContent.invoke(
                SkippableNodeUpdater.box(SkippableNodeUpdater.wrap(restartComposer)),
                restartComposer, 0
            )
            restartComposer.startReplaceableGroup(2058660585)
            val titleRowScope = RowScopeHolder.INSTANCE
            // Of the four side values, only the third is set to 10dp; the others are 0.
            val iconModifier = PaddingModifiers.paddingSides(
                UiModifier.EMPTY,
                0.0f, 0.0f, Dimensions.dp(10.0f), 0.0f, 11
            )
            // The painter is loaded for the drawable inside this composition and then drawn with
            // the icon modifier.
            ImageComposable.image(
                PainterResources.painterFor(R.drawable.ic_no_internet, restartComposer, 0),
                null, iconModifier,
                CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer(),
                null, 0.0f, null, restartComposer, 3512, 112
            )
            // The title uses the banner text color and the shared text style. The other text
            // parameters are passed as zero, null or false.
            val title = StringResources.string(R.string.no_internet_connection_title, restartComposer, 0)
            val titleStyle = AppTypography.textStyle()
            TextComposable.text(
                title, null, AppTheme.bannerTextColor(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, restartComposer, 0, 0, 65530
            )
            // Closes the title row in reverse order of opening: content group, node, key-hash
            // group, policy group.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()

            // The description's modifier comes from the column scope combined with an alignment
            // value, so it takes effect inside this column.
            val descriptionModifier = columnScope.RemoteActionCompatParcelizer(
                UiModifier.EMPTY,
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            )
            val description = StringResources.string(R.string.no_internet_connection_description, restartComposer, 0)
            val descriptionStyle = AppTypography.textStyle()
            TextComposable.text(
                description, descriptionModifier, AppTheme.bannerTextColor(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                descriptionStyle, restartComposer, 0, 0, 65528
            )
            // Closes the column the same way the title row was closed.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()

            // Closes the outer row, the last open layout.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The scope is null when there is nothing to restart. Otherwise the lambda calls Content
        // again with the low bit set on changed before it goes through ChangedFlags.update.
        val scope = restartComposer.endRestartGroup()
        scope?.updateScope { nextComposer: Composer, _: Int ->
            Content(nextComposer, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Decodes [encoded] two ints at a time with a 16-round Feistel cipher keyed by
     * [cipherKey] and stores the first [length] chars as a String in result[0].
     */
    private fun decodeString(
        encoded: IntArray,
        length: Int,
        result: Array<Any?>
    ) {
        // Holds the left and right halves and the read position. It is also passed to the
        // reflected calls in the loop.
        val cipher = BlockCipherState()
        val block = CharArray(4)
        // Each int becomes two 16-bit chars, so the output has room for twice as many chars as
        // encoded has ints.
        val out = CharArray(encoded.size * 2)

        var sourceKey = cipherKey
        if (sourceKey != null) {
            val size = sourceKey.size
            val mapped = IntArray(size)
            for (i in 0 until size) {
                val entry = sourceKey[i]
                val value = try {
                    // The Method is looked up once, cached in ReflectionCache.methods under a
                    // fixed int key, and reused on later calls. Its name comes from decodeBytes.
                    var method = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toShort(), zero, zero, nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    // Throwables from the reflective call are rethrown as their cause when there
                    // is one, so callers see the underlying exception.
                    throw e.cause ?: e
                }
                mapped[i] = value
            }
            sourceKey = mapped
        }
        // keys takes its size from the mapped copy of cipherKey. The contents come from the second
        // pass.
        val keys = IntArray(sourceKey!!.size)

        // This second pass maps cipherKey entry by entry the same way. Its result is what gets
        // copied into keys.
        var workingKey = cipherKey
        if (workingKey != null) {
            val size = workingKey.size
            val mapped = IntArray(size)
            var i = 0
            while (i < size) {
                val entry = workingKey[i]
                val value = try {
                    var method = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toShort(), zero, zero, nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[i] = value
                i++
            }
            workingKey = mapped
        }
        System.arraycopy(workingKey, 0, keys, 0, keys.size)

        cipher.position = 0
        // Each block reads encoded[position] and encoded[position + 1], so both must be in range
        // whenever the loop body runs.
        while (cipher.position < encoded.size) {
            val step = traceStep + 9
            traceIndex = step % 128
            if (step % 2 != 0) {
            }
            // Each int is split into a high and a low 16-bit char, then recombined. Example:
            // 0x00410042 gives chars 0x41 and 0x42, and (0x41 shl 16) + 0x42 restores 0x00410042.
            // Because toChar keeps only the low 16 bits, negative ints recombine exactly too.
            block[0] = (encoded[cipher.position] shr 16).toChar()
            block[1] = encoded[cipher.position].toChar()
            block[2] = (encoded[cipher.position + 1] shr 16).toChar()
            block[3] = encoded[cipher.position + 1].toChar()
            cipher.left = (block[0].code shl 16) + block[1].code
            cipher.right = (block[2].code shl 16) + block[3].code
            // keys is passed to transformKeys before and after each block's rounds, once per block
            // at each point.
            BlockCipherState.transformKeys(keys)
            val keyStep = traceStep + 85
            traceIndex = keyStep % 128
            if (keyStep % 2 != 0) {
            }
            var round = 0
            // In each round, the left half is XORed with that round's key and passed through
            // roundFunction. A reflected call combines the result with cipher, and the halves then
            // shift.
            while (round < 16) {
                val roundStep = traceStep + 41
                traceIndex = roundStep % 128
                if (roundStep % 2 == 0) {
                    cipher.left = cipher.left xor keys[round]
                    val mixedInput = BlockCipherState.roundFunction(cipher.left)
                    val mixed = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, cipher, mixedInput, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = mixed
                    round++
                } else {
                    cipher.left = cipher.left xor keys[round]
                    val mixedInput = BlockCipherState.roundFunction(cipher.left)
                    val mixed = try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, cipher, mixedInput, cipher, cipher) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cipher.left = cipher.right
                    cipher.right = mixed
                    round += 9
                }
            }
            // After the rounds, the halves swap back and are XORed with keys[16] and keys[17].
            val swap = cipher.left
            cipher.left = cipher.right
            cipher.right = swap
            cipher.right = cipher.right xor keys[16]
            cipher.left = cipher.left xor keys[17]
            val outputBlock = intArrayOf(cipher.left, cipher.right)
            // ushr leaves the top 16 bits without sign extension, which toChar then keeps as the
            // high char.
            block[0] = (cipher.left ushr 16).toChar()
            block[1] = cipher.left.toChar()
            block[2] = (cipher.right ushr 16).toChar()
            block[3] = cipher.right.toChar()
            BlockCipherState.transformKeys(keys)
            // A block read at position p fills out[2p] through out[2p + 3].
            out[cipher.position * 2] = block[0]
            out[cipher.position * 2 + 1] = block[1]
            out[cipher.position * 2 + 2] = block[2]
            out[cipher.position * 2 + 3] = block[3]
            // After each block is written, a cached reflected method is called with cipher as both
            // arguments.
            try {
                var method = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, cipher, cipher)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept. If length exceeds out.size, the String constructor
        // throws.
        result[0] = String(out, 0, length)
    }

    /** Builds a String from [ENCODED_NAME] by running subtraction over its bytes. */
    private fun decodeBytes(offset: Short, length: Byte, key: Byte, result: Array<Any?>) {
        // Example: offset 3 gives start 10.
        val start = offset * 2 + 4
        val source = ENCODED_NAME
        // The output holds 1 - 3 * length bytes. Example: length -2 gives 7 bytes. A positive
        // length gives a negative size, and ByteArray throws.
        val size = 1 - length * 3
        // The running value starts at key * 4 + 103. Each later byte is the previous value minus
        // the next source byte.
        var value = key * 4 + 103
        val bytes = ByteArray(size)
        var index: Int
        var position: Int
        // With no source, reading starts one past start and the initial value is lowered by start.
        if (source == null) {
            index = 0
            position = start
            position++
            value += -start
        } else {
            index = 0
            position = start
        }
        // Example: value 103 with source bytes 1 and 2 at the read position and size 3 gives bytes
        // 103, 102 and 100. The loop stops once size bytes are written.
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == size) {
                // This deprecated java.lang.String constructor with hibyte 0 maps each byte to a
                // char in 0..255.
                result[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val delta = source!![position]
            index = next
            position++
            value += -delta
        }
    }
}
