/*
 * Renders transfer confirmation details as Jetpack Compose UI. TransferDetailsCard shows transfer
 * details, amount and an optional commission as labeled rows in a column. transferDetailsCard
 * draws a card with message, amount, commission, recurrence and note rows. Both composables follow
 * the restart-group protocol: they build a dirty mask from argument comparisons, skip or emit
 * nodes, close every group they opened, then register an updateScope lambda that calls them again.
 * Trace names and the amount–currency separator are built at runtime by decoder functions that
 * read key fields and call helper methods found by reflection and cached in
 * ReflectionCache.methods. Shared counters advance modulo 128, and their parity picks between
 * branches.
 */
package app

import o.Texts
import shared.AppStrings
import o.NodeSetter
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl
import o.accessmergedWriteObserver
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.create
import o.doStopCurrentWork
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.getValue
import o.pageScroll
import o.performOptionsItemSelected
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.removeScope
import ro.fenbeto.pay.R
import java.math.BigDecimal

/**
 * Holds the confirmation composable and its private helpers. The counters and key fields below are
 * mutable object state shared by every call with no locking, so concurrent calls interleave their
 * updates.
 */
object TransferDetailsCard {
	/**
	 * Byte source that decodeName walks with a moving cursor. When it is null, decodeName lowers
	 * its starting key by the last index instead.
	 */
	private val encodedBytes: ByteArray? =
		byteArrayOf()
	private val KEY_SEED =
		183

	// Parity counters that drive the branches of the string decoder.
	private var cursorA =
		0
	private var cursorB =
		1
	// Parity counters that drive the branches of the public functions.
	private var counterA =
		0
	private var counterB =
		1

	/**
	 * Alphabet that decodeString turns into its substitution table, one translateChar call per
	 * character. When it is null, the table stays null.
	 */
	private var keySeed: CharArray? =
		charArrayOf()

	/**
	 * decodeString passes this through translateChar to get the table width used in every row and
	 * column calculation.
	 */
	private var stateLow =
		'\u54BC'

	/**
	 * Returns the amount with the currency appended when appendCurrency accepts the currency,
	 * otherwise the amount unchanged. counterA becomes (counterB + 125) % 128, and the parity of
	 * the sum picks the branch. With counterB at 1 the sum is 126, counterA becomes 126, and the
	 * even branch returns appendCurrency's result directly.
	 */
	@JvmStatic
	fun formatAmount(
		currency: String,
		amount: String
	): String {
		val counter =
			counterB + 125

		counterA =
			counter % 128

		val result =
			if ((counter % 2) != 0) {
				val formatted =
					appendCurrency(currency, amount)

				// this path always ends in a NullPointerException
				val missing: Any? =
					null
				missing!!.hashCode()

				formatted
			} else {
				appendCurrency(currency, amount)
			}

		return result
	}

	/**
	 * Composable that draws a column with a transfer-details row, an amount row and, when
	 * commission is non-empty, a commission row. changed carries three bits per argument:
	 * commission in bits 1 to 3, amount in bits 4 to 6 and currency in bits 7 to 9. Bits the
	 * caller leaves clear are filled by asking the composer whether the argument changed.
	 */
	@JvmStatic
	fun TransferDetails(
		commission: String,
		amount: String,
		currency: String,
		composer: Composer,
		changed: Int
	) {
		val entryCounter =
			counterA + 61

		counterB =
			entryCounter % 128

		val restartComposer =
			composer.startRestartGroup(1196047303)

		// the mask tested for the first argument depends on the counter parity
		val firstMask =
			if ((entryCounter % 2) == 0) 0x55 else 0xe

		var dirty: Int

		// If the caller already reported state for commission under the mask, changed is taken as
		// it is. Otherwise the composer comparison decides: a changed commission adds 5 or 4
		// depending on counter parity, and an unchanged one adds 2.
		if ((changed and firstMask) != 0) {
			dirty =
				changed
		} else {
			val commissionFlag =
				if (restartComposer.changed(commission)) {
					val step =
						counterB + 59

					counterA =
						step % 128

					if ((step % 2) != 0) 5 else 4
				} else {
					2
				}

			dirty =
				commissionFlag or changed
		}

		// Amount uses the same scheme in bits 4 to 6: 32 when the composer sees a new value, 16
		// when it is unchanged.
		if ((changed and 0x70) == 0) {
			val amountFlag =
				if (!restartComposer.changed(amount)) {
					16
				} else {
					val step =
						counterA + 91

					counterB =
						step % 128

					32
				}

			dirty =
				dirty or amountFlag
		}

		// Currency uses bits 7 to 9: 256 for a changed value, 128 for an unchanged one.
		if ((changed and 0x380) == 0) {
			val step =
				counterA + 91

			counterB =
				step % 128

			val currencyFlag =
				if (restartComposer.changed(currency)) 256 else 128

			dirty =
				currencyFlag or dirty
		}

		// 0x2db keeps bit 0 and the low two bits of each argument slot. 146 is 2 + 16 + 128, so
		// the body is skipped only when all three arguments are reported unchanged, no forced
		// recomposition is flagged, and the composer allows skipping.
		if ((dirty and 0x2db) == 146 && restartComposer.skipping) {
			val step =
				counterA + 117

			counterB =
				step % 128

			restartComposer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				val traceInfo =
					arrayOfNulls<Any>(1)

				// The trace label comes from decodeString and is built only while a trace is being
				// recorded, so normal composition does not pay for it.
				decodeString(35, 93, charArrayOf(), traceInfo)

				traceEventStart(1196047303, dirty, -1, (traceInfo[0] as String).intern())
			}

			// Nested modifier chain for the column, built with the values 20.0f and 10.0f and the
			// background color from AppTheme.colors read through this composer.
			val modifier =
				create.RemoteActionCompatParcelizer(
					removeScope.read(
						CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
							CardModifiers.styled(
								create.RemoteActionCompatParcelizer(
									accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
									getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
								),
								0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
							),
							getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(10.0f))
						),
						AppTheme.colors(
							doStopCurrentWork.ActivityViewModelLazyKt,
							restartComposer,
							doStopCurrentWork.IconCompatParcelizer
						).backgroundColor()
					),
					getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
				)

			// Opens the first of four replaceable groups. They are closed in reverse order at the
			// end of this branch; an unbalanced start and end would leave the slot table
			// inconsistent for the next recomposition.
			restartComposer.startReplaceableGroup(-483455358)

			val measurePolicy =
				SnapshotContextElementImpl.write(
					SnapshotApplyConflictException.read.viewModelsdefault(),
					CredentialProviderCreatePasswordController.read.BackEventCompat(),
					restartComposer,
					0
				)

			restartComposer.startReplaceableGroup(-1323940314)

			val compositeKeyHash =
				pageScroll.ActivityViewModelLazyKt(restartComposer)

			val currentCompositionLocalMap =
				restartComposer.currentCompositionLocalMap

			val nodeFactory =
				performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()

			val content =
				getPopEnterAnim.RemoteActionCompatParcelizer(modifier)

			// The node below must be created through an Applier. When this check fails, a helper
			// is called before continuing.
			if (restartComposer.applier !is Applier<*>) {
				pageScroll.RemoteActionCompatParcelizer()
			}

			// On first composition a new node is created from nodeFactory. On recomposition the
			// node already in the slot is reused instead.
			restartComposer.startReusableNode()

			if (restartComposer.inserting) {
				restartComposer.createNode(nodeFactory)
			} else {
				restartComposer.useNode()
			}

			// The measure policy and composition locals are written to the node through the
			// updater, each assignment pairing a value with its setter.
			val updater =
				r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)

			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
				updater,
				measurePolicy,
				performOptionsItemSelected.IconCompatParcelizer_4.read()
			)

			r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
				updater,
				currentCompositionLocalMap,
				performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
			)

			val setCompositeKeyHash =
				performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()

			// The composite key hash is written only on insert or when the remembered value
			// differs, which avoids a node update on every recomposition.
			if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
				updater.updateRememberedValue(compositeKeyHash)
				updater.apply(compositeKeyHash, setCompositeKeyHash)
			}

			// Runs the content lambda derived from the modifier against this composer before the
			// child rows are emitted.
			content.invoke(
				cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
					cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
				),
				restartComposer,
				0
			)

			// Group holding the detail rows. Each row repeats its own style and color lookups.
			restartComposer.startReplaceableGroup(2058660585)

			val titleRes =
				AppStrings
					.get(
						R.string.savings_confirm_close_account_transfer_details
					)

			val messageRes =
				AppStrings
					.get(
						R.string.savings_confirm_close_account_transfer_details_message
					)

			val detailsTitleStyle =
				AppTextStyles.titleStyle()

			val detailsValueStyle =
				AppTextStyles.valueStyle()

			val detailsColors =
				AppTheme.colors(
					doStopCurrentWork.ActivityViewModelLazyKt,
					restartComposer,
					doStopCurrentWork.IconCompatParcelizer
				)

			// The value color comes from AppColors.resolve, which receives the color set and its
			// identity hash. Its result is cast to Long, so a non-Long result throws
			// ClassCastException.
			DetailRows.row(
				titleRes, messageRes,
				detailsTitleStyle, detailsValueStyle, 0L,
				(AppColors.resolve(
					arrayOf<Any?>(detailsColors),
					-262854451, 262854453, System.identityHashCode(detailsColors)
				) as Long),
				null, null, false, restartComposer,
				0, 464
			)

			val amountRes =
				AppStrings
					.get(
						R.string.savings_confirm_close_account_transfer_amount
					)

			val formattedAmount =
				BackendDocumentValidationsManager.Companion
					.read(amount.toDouble())

			val builder =
				StringBuilder().append(formattedAmount)

			val separator =
				arrayOfNulls<Any>(1)

			// The separator placed between the formatted amount and the currency code is decoded
			// at runtime and interned. appendCurrency makes the same call.
			decodeString(116, 1, charArrayOf('\u362E'), separator)

			val amountText =
				builder.append((separator[0] as String).intern()).append(currency).toString()

			val amountTitleStyle =
				AppTextStyles.titleStyle()

			val amountValueStyle =
				AppTextStyles.valueStyle()

			val amountColors =
				AppTheme.colors(
					doStopCurrentWork.ActivityViewModelLazyKt,
					restartComposer,
					doStopCurrentWork.IconCompatParcelizer
				)

			DetailRows.row(
				amountRes, amountText,
				amountTitleStyle, amountValueStyle, 0L,
				(AppColors.resolve(
					arrayOf<Any?>(amountColors),
					-262854451, 262854453, System.identityHashCode(amountColors)
				) as Long),
				null, null, false, restartComposer,
				0, 464
			)

			// Wraps the optional commission row so the slot table keeps a stable group whether or
			// not the row is emitted.
			restartComposer.startReplaceableGroup(896469661)

			// An empty commission string hides the row entirely.
			if (commission.length > 0) {
				val confirmRes =
					AppStrings
						.get(
							R.string.savings_confirm_close_account_transfer_commission
						)

				val commissionTitleStyle =
					AppTextStyles.titleStyle()

				val commissionValueStyle =
					AppTextStyles.valueStyle()

				val commissionColors =
					AppTheme.colors(
						doStopCurrentWork.ActivityViewModelLazyKt,
						restartComposer,
						doStopCurrentWork.IconCompatParcelizer
					)

				// dirty shl 3 and 0x70 moves commission's three change bits from bits 1 to 3 into
				// bits 4 to 6, the slot of DetailRows.row's second argument, which receives
				// commission. A changed-commission flag of 4 becomes 32.
				DetailRows.row(
					confirmRes, commission,
					commissionTitleStyle, commissionValueStyle, 0L,
					(AppColors.resolve(
						arrayOf<Any?>(commissionColors),
						-262854451, 262854453, System.identityHashCode(commissionColors)
					) as Long),
					null, null, false, restartComposer,
					dirty shl 3 and 0x70, 464
				)
			}

			// Closes, in order, the commission group, the rows group, the reusable node and the
			// two layout groups opened before them.
			restartComposer.endReplaceableGroup()
			restartComposer.endReplaceableGroup()
			restartComposer.endNode()
			restartComposer.endReplaceableGroup()
			restartComposer.endReplaceableGroup()

			if (isTraceInProgress()) {
				val step =
					counterB + 13

				counterA =
					step % 128

				traceEventEnd()
			}
		}

		// endRestartGroup returns null when the body read nothing that can invalidate it.
		// Otherwise the scope gets a lambda that recomposes with the same arguments and with bit 0
		// of changed set, passed through
		// CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
		val scope =
			restartComposer.endRestartGroup()

		if (scope != null) {
			scope.updateScope { updatedComposer: Composer, _: Int ->
				TransferDetails(
					commission,
					amount,
					currency,
					updatedComposer,
					CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
				)
			}
		}
	}

	/**
	 * Returns amount unchanged when it is empty or when currency differs from the decoded code
	 * string. Otherwise it formats amount as a Double and appends the decoded separator and the
	 * currency. Counter parity selects which decodeString arguments produce the code string, so
	 * the comparison target can differ between calls.
	 */
	private fun appendCurrency(
		currency: String,
		amount: String
	): String {
		var text =
			amount

		if (amount.length > 0) {
			val counter =
				counterA + 93

			counterB =
				counter % 128

			val code =
				arrayOfNulls<Any>(1)

			if ((counter % 2) == 0) {
				decodeString(55, 2, charArrayOf(), code)
			} else {
				decodeString(68, 3, charArrayOf(), code)
			}

			// Kotlin == on strings compares contents, so interning does not change the outcome of
			// this comparison.
			if (currency == (code[0] as String).intern()) {
				val formatted =
					BackendDocumentValidationsManager.Companion
						.read(amount.toDouble())

				val builder =
					StringBuilder().append(formatted)

				val separator =
					arrayOfNulls<Any>(1)

				decodeString(116, 1, charArrayOf('\u362E'), separator)

				text =
					builder.append((separator[0] as String).intern()).append(currency).toString()

				val step =
					counterA + 59

				counterB =
					step % 128
			}
		}

		val step =
			counterA + 69

		counterB =
			step % 128

		return text
	}

	// Looks up the cached character translation method and applies it, unwrapping reflection failures.
	private fun translateChar(
		c: Char
	): Char =
		try {
			// The reflective method is looked up once and kept in ReflectionCache.methods under
			// key 592732776; later calls reuse it.
			var method =
				ReflectionCache.methods.get(592732776)

			if (method == null) {
				val owner =
					ReflectionCache.resolveClass('\uD32B', 419, 37) as Class<*>

				val marker: Byte =
					-1

				val next =
					(marker + 1).toByte()

				val name =
					arrayOfNulls<Any>(1)

				// marker is -1 and next is 0, so decodeName is asked for a one-character name,
				// since s2 * 3 + 1 with s2 = 0 gives 1.
				decodeName(marker.toShort(), next.toInt(), next.toShort(), name)

				// The target is a static method taking an int. It is invoked with a null receiver
				// and the char code, and its result is cast to Char.
				method =
					owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)

				ReflectionCache.methods.put(592732776, method)
			}

			(method as Method).invoke(null, c.code) as Char
		} catch (e: Throwable) {
			// Reflection wraps the target's exception in InvocationTargetException. Rethrowing the
			// cause surfaces the original exception to the caller.
			throw e.cause ?: e
		}

	// Decodes an obfuscated string with a digraph substitution table, then XORs every character.
	private fun decodeChars(
		b: Byte,
		i: Int,
		cs: CharArray,
		os: Array<Any?>
	) {
		decodeString(b, i, cs, os)
	}

	/**
	 * Writes its result to out[0] instead of returning it, the same out-array convention the other
	 * decoders use. Only the first length characters of input are read, and input must hold at
	 * least that many.
	 */
	private fun decodeString(
		offset: Byte,
		length: Int,
		input: CharArray,
		out: Array<Any?>
	) {
		val state =
			CipherState()

		val alphabet =
			keySeed

		val table: CharArray?

		if (alphabet != null) {
			val start =
				cursorA + 25

			cursorB =
				start % 128

			val size =
				alphabet.size

			table =
				CharArray(size)

			// The table fill begins at index 0 or 1 depending on the parity of cursorA + 25.
			var position =
				if ((start % 2) == 0) 1 else 0

			while (position < size) {
				val step =
					cursorA + 25

				cursorB =
					step % 128

				if ((step % 2) == 0) {
					table[position] =
						translateChar(alphabet[position])

					position /= 0
				} else {
					table[position] =
						translateChar(alphabet[position])

					position++
				}
			}

			val end =
				cursorB + 99

			cursorA =
				end % 128
		} else {
			table =
				alphabet
		}

		// width is the row length of the table. A character at a given row and column sits at
		// table index row * width + column.
		val width =
			translateChar(stateLow).code

		var count =
			length

		val decoded =
			CharArray(count)

		// An odd length is handled by decoding the last character alone, shifted down by offset,
		// and pairing the rest. For example, length 3 gives count 2: decoded[2] comes from
		// input[2], then one pair covers indexes 0 and 1.
		if ((count % 2) != 0) {
			count--

			decoded[count] =
				(input[count].code - offset).toChar()
		}

		if (count > 1) {
			state.index =
				0

			while (state.index < count) {
				state.first =
					input[state.index]

				state.second =
					input[state.index + 1]

				// Two identical characters are not looked up in the table; each is just shifted
				// down by offset.
				if (state.first == state.second) {
					decoded[state.index] =
						(state.first.code - offset).toChar()

					decoded[state.index + 1] =
						(state.second.code - offset).toChar()
				} else {
					// The reflective helper receives state and width and returns a column. The row
					// and column fields of state read below are used after this call without being
					// set anywhere in this method.
					val locatedColumn =
						try {
							val args =
								arrayOf<Any?>(
									state, state, width, state, state, width, state,
									state, width, state, state, width, state
								)

							// Cached under key -40273166 after the first lookup. The parameter
							// types must match the thirteen arguments exactly, or getMethod throws
							// NoSuchMethodException.
							var method =
								ReflectionCache.methods.get(-40273166)

							if (method == null) {
								val owner =
									ReflectionCache.resolveClass('\uE776', 1352, 16) as Class<*>

								val marker: Byte =
									-1

								val name =
									arrayOfNulls<Any>(1)

								decodeName(marker.toShort(), marker.toInt() and 0x35, 0, name)

								method =
									owner.getMethod(
										name[0] as String,
										Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
										Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
										Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
										Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
										Any::class.java
									)

								ReflectionCache.methods.put(-40273166, method)
							}

							(method as Method).invoke(null, *args) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}

					// When the located column equals the second character's column, the first
					// index comes from a second reflective helper and the second index straight
					// from state.
					if (locatedColumn == state.secondColumn) {
						val step =
							cursorA + 115

						cursorB =
							step % 128

						val firstIndex =
							try {
								val args =
									arrayOf<Any?>(
										state, state, width, width, state, state,
										width, width, state, width, state
									)

								var method =
									ReflectionCache.methods.get(2034981593)

								if (method == null) {
									val owner =
										ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>

									val marker: Byte =
										-1

									val name =
										arrayOfNulls<Any>(1)

									decodeName(marker.toShort(), marker.toInt() and 0x33, 0, name)

									method =
										owner.getMethod(
											name[0] as String,
											Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
											Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
											Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
											Any::class.java, Int::class.javaPrimitiveType, Any::class.java
										)

									ReflectionCache.methods.put(2034981593, method)
								}

								(method as Method).invoke(null, *args) as Int
							} catch (e: Throwable) {
								throw e.cause ?: e
							}

						val secondIndex =
							state.secondRow * width + state.secondColumn

						decoded[state.index] =
							table!![firstIndex]

						decoded[state.index + 1] =
							table[secondIndex]
					} else if (state.firstRow == state.secondRow) {
						state.firstColumn =
							(state.firstColumn + width - 1) % width

						state.secondColumn =
							(state.secondColumn + width - 1) % width

						val firstIndex =
							state.firstRow * width + state.firstColumn

						val secondIndex =
							state.secondRow * width + state.secondColumn

						decoded[state.index] =
							table!![firstIndex]

						decoded[state.index + 1] =
							table[secondIndex]
					} else {
						val firstIndex =
							state.firstRow * width + state.secondColumn

						val secondIndex =
							state.secondRow * width + state.firstColumn

						decoded[state.index] =
							table!![firstIndex]

						decoded[state.index + 1] =
							table[secondIndex]
					}
				}

				// Pairs advance by two. With an odd length, count was already reduced, so index +
				// 1 stays in range.
				state.index += 2
			}
		}

		var position =
			0

		// As a last step, every output character is XORed with 0x359A, including the lone odd one
		// and the offset-shifted pairs.
		while (position < decoded.size) {
			decoded[position] =
				(decoded[position].code xor 0x359A).toChar()

			position++
		}

		out[0] =
			String(decoded)
	}

	/**
	 * Builds a Latin-1 string of s2 * 3 + 1 characters into os[0]. The first byte is 118 - i, and
	 * each next byte is the previous one minus encodedBytes[cursor]. cursor starts at s + 4 and is
	 * incremented before each read, so s = -1 reads from index 4 onward.
	 */
	private fun decodeName(
		s: Short,
		i: Int,
		s2: Short,
		os: Array<Any?>
	) {
		val count =
			s2 * 3 + 1

		var key =
			118 - i

		val bytes =
			encodedBytes

		var cursor =
			s + 4

		val decoded =
			ByteArray(count)

		val limit =
			count - 1

		var index =
			0

		if (bytes == null) {
			key += -limit
		}

		while (true) {

			decoded[index] =
				key.toByte()

			if (index == limit) {
				// each byte becomes the character with the same low byte
				os[0] =
					String(decoded, Charsets.ISO_8859_1)

				return
			}

			cursor++

			index++

			key += -bytes!![cursor]
		}
	}

}

/**
 * Short table that decodeText reads when byteTable is null, both for the length and for the
 * character deltas.
 */
private var shortTable: ShortArray? = null

private val emptyBytes: ByteArray? = byteArrayOf()

/**
 * Only bit 0 is used, to derive the marker passed to decodeShortsText.
 */
private val keyMask: Int = 119

/**
 * Parity counters advanced by decodeText.
 */
private var counterA: Int = 0

private var counterB: Int = 1

/**
 * Parity counters advanced by transferDetailsCard and renderTransferDetailsCard.
 */
private var branchA: Int = 0

private var branchB: Int = 1

/**
 * offsetKey and lengthKey are XORed with 0x264559edf55e2f5eL and truncated to Int before use.
 * charKey is passed unchanged to the reflective helper that yields the first character.
 */
private var offsetKey: Int = 1856251512

private var lengthKey: Int = -178376869

private var charKey: Int = 1740596088

/**
 * Byte table consulted by decodeText. When it is non-null, it takes precedence over shortTable.
 */
private var byteTable: ByteArray? = byteArrayOf()

private val contentBytes: ByteArray? = byteArrayOf()

/**
 * Parity counters advanced by decodeBlockText.
 */
private var contentCounterA: Int = 0

private var contentCounterB: Int = 1

/**
 * Parity counters advanced inside the card content and its lambda.
 */
private var contentBranchA: Int = 0

private var contentBranchB: Int = 1

/**
 * Key material for decodeBlockText. Each entry is transformed through a reflective helper to form
 * the round schedule.
 */
private var blockKeys: IntArray? = intArrayOf()

/**
 * Public entry point for the transfer card. It bumps branchA around a call to
 * renderTransferDetailsCard, which does all the composition. The restart lambda registered there
 * calls back into this function, not into the renderer directly.
 */
fun transferDetailsCard(
	message: String,
	amount: String,
	currency: String,
	recurrence: String,
	commission: BigDecimal,
	commissionText: String,
	useCommissionText: Boolean,
	withNote: Boolean,
	withScheduleNote: Boolean,
	note: String,
	composer: Composer,
	changed: Int,
	defaults: Int,
) {
	val step = branchB + 115
	branchA = step % 128
	renderTransferDetailsCard(
		message, amount, currency, recurrence, commission, commissionText, useCommissionText,
		withNote, withScheduleNote, note, composer, changed, defaults,
	)
	val exitStep = branchB + 41
	branchA = exitStep % 128
}

/**
 * Writes a decoded string to out[0]. The length comes from a reflective helper fed lengthSeed and
 * lengthKey; a result of -1 means the length is instead stored in byteTable or shortTable.
 * Characters are then read backwards from the table, starting at the decoded offsetKey plus offset
 * + length - 2, and each one is a delta added to the previous character.
 */
private fun decodeText(seed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
	val state = DecodeState()
	val builder = StringBuilder()
	val key = lengthKey
	// Reflective helpers are cached in ReflectionCache.methods under fixed keys.
	var length = try {
		var cached = ReflectionCache.methods.get(-2013912985)
		if (cached == null) {
			val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
			val first: Byte = 0
			val second: Byte = first
			val name = arrayOfNulls<Any>(1)
			decodeShortsText(first.toShort(), second.toInt(), second.toShort(), name)
			cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
			ReflectionCache.methods.put(-2013912985, cached)
		}
		(cached as Method).invoke(null, lengthSeed, key) as Int
	} catch (e: Throwable) {
		throw e.cause ?: e
	}
	val useTable: Int
	if (length == -1) {
		val step = counterA + 121
		counterB = step % 128
		useTable = 1
	} else {
		useTable = 0
	}
	if (useTable != 0) {
		var bytes = byteTable
		if (bytes != null) {
			val decoded = ByteArray(bytes.size)
			for (index in 0 until bytes.size) {
				val value = bytes[index]
				decoded[index] = try {
					var cached = ReflectionCache.methods.get(26780931)
					if (cached == null) {
						val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
						val first = (keyMask and 1).toByte()
						val second = (first - 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeShortsText(first.toShort(), second.toInt(), second.toShort(), name)
						cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
						ReflectionCache.methods.put(26780931, cached)
					}
					(cached as Method).invoke(null, value.toInt()) as Byte
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			bytes = decoded
		}
		// With no byteTable, the length is read from shortTable at the decoded offsetKey plus
		// offset. Otherwise it is read from byteTable at a position a reflective helper computes
		// from offset and offsetKey.
		if (bytes == null) {
			// This path narrows to Short, while the byteTable path below narrows to Byte, so
			// lengths from byteTable fall in -128..127.
			length = ((shortTable!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
					xor 0x264559edf55e2f5eL).toInt().toShort()
					+ (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
		} else {
			val table = byteTable
			val tableKey = offsetKey
			val position = try {
				var cached = ReflectionCache.methods.get(-2013912985)
				if (cached == null) {
					val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
					val first: Byte = 0
					val second: Byte = first
					val name = arrayOfNulls<Any>(1)
					decodeShortsText(first.toShort(), second.toInt(), second.toShort(), name)
					cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					ReflectionCache.methods.put(-2013912985, cached)
				}
				(cached as Method).invoke(null, offset, tableKey) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			length = ((table!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
					+ (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
		}
	}
	// A length of 0 or less skips decoding, and out[0] receives an empty string.
	if (length > 0) {
		val start = (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2)
		val extra: Int
		if (useTable != 0) {
			val step = counterA + 103
			counterB = step % 128
			extra = 1
		} else {
			extra = 0
			val step = counterA + 73
			counterB = step % 128
		}
		// The table path starts one entry later than the short path.
		state.index = extra + start
		val firstCharKey = charKey
		// The first character comes from a reflective helper that receives state, seed, charKey
		// and the builder. It returns the builder and leaves the character in state.current, which
		// is appended here.
		val target = try {
			var cached = ReflectionCache.methods.get(-225920088)
			if (cached == null) {
				val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
				val first = emptyBytes!!.size.toByte()
				val second = (first - 4).toByte()
				val name = arrayOfNulls<Any>(1)
				decodeShortsText(first.toShort(), second.toInt(), second.toShort(), name)
				cached = type.getMethod(
					name[0] as String,
					Any::class.java,
					Int::class.javaPrimitiveType,
					Int::class.javaPrimitiveType,
					Any::class.java,
				)
				ReflectionCache.methods.put(-225920088, cached)
			}
			(cached as Method).invoke(null, state, seed, firstCharKey, builder)
		} catch (e: Throwable) {
			throw e.cause ?: e
		}
		(target as StringBuilder).append(state.current)
		state.previous = state.current
		var bytes = byteTable
		if (bytes != null) {
			val decoded = ByteArray(bytes.size)
			var index = 0
			while (index < bytes.size) {
				decoded[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
				index++
			}
			bytes = decoded
		}
		val fromBytes: Int
		if (bytes != null) {
			val step = counterB + 9
			counterA = step % 128
			fromBytes = 1
		} else {
			fromBytes = 0
		}
		state.count = 1
		// Each remaining character walks the table backwards: the XOR-decoded entry plus shift,
		// narrowed, XOR mask, plus the previous character code. For example, an entry that yields
		// 5 after adding shift, with mask 0 and a previous char code of 65, gives char code 70.
		while (state.count < length) {
			if (fromBytes == 0) {
				state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
						+ shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
			} else {
				state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
						+ shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
			}
			builder.append(state.current)
			state.previous = state.current
			state.count++
		}
	}
	out[0] = builder.toString()
}

/**
 * Writes the first length characters of the decrypted input to out[0]. input holds pairs of ints,
 * each pair forming a 64-bit block, and every block yields four characters. So output has
 * input.size * 2 slots, and input must have an even size.
 */
private fun decodeBlockText(input: IntArray, length: Int, out: Array<Any?>) {
	val state = BlockState()
	val chars = CharArray(4)
	val output = CharArray(input.size * 2)
	val source = blockKeys
	val keys: IntArray?
	if (source == null) {
		keys = source
	} else {
		keys = IntArray(source.size)
		var index = 0
		while (index < source.size) {
			val value = source[index]
			keys[index] = try {
				var cached = ReflectionCache.methods.get(-1907295932)
				if (cached == null) {
					val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
					val first: Byte = 0
					val second: Byte = first
					val name = arrayOfNulls<Any>(1)
					decodeBytesText(first, second, second, name)
					cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					ReflectionCache.methods.put(-1907295932, cached)
				}
				(cached as Method).invoke(null, value) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			index++
			val step = contentCounterB + 61
			contentCounterA = step % 128
		}
	}
	val schedule = IntArray(keys!!.size)
	val copySource = blockKeys
	val copy: IntArray?
	if (copySource != null) {
		val step = contentCounterA + 21
		contentCounterB = step % 128
		copy = IntArray(copySource.size)
		var index = 0
		while (index < copySource.size) {
			val value = copySource[index]
			copy[index] = try {
				var cached = ReflectionCache.methods.get(-1907295932)
				if (cached == null) {
					val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
					val first: Byte = 0
					val second: Byte = first
					val name = arrayOfNulls<Any>(1)
					decodeBytesText(first, second, second, name)
					cached = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					ReflectionCache.methods.put(-1907295932, cached)
				}
				(cached as Method).invoke(null, value) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			index++
		}
	} else {
		copy = copySource
	}
	// schedule needs at least 18 entries: the rounds use indexes 0 to 15, and the final step uses
	// 16 and 17.
	System.arraycopy(copy, 0, schedule, 0, schedule.size)
	state.index = 0
	// Each pair of ints is one 64-bit block run through 16 rounds; the index is advanced reflectively.
	while (state.index < input.size) {
		chars[0] = (input[state.index] shr 16).toChar()
		chars[1] = input[state.index].toChar()
		chars[2] = (input[state.index + 1] shr 16).toChar()
		chars[3] = input[state.index + 1].toChar()
		// Each int is split into high and low 16-bit chars, which are then reassembled into the
		// left and right halves.
		state.left = (chars[0].code shl 16) + chars[1].code
		state.right = (chars[2].code shl 16) + chars[3].code
		BlockState.expandKeys(schedule)
		var round = 0
		while (round < 16) {
			// Round step: left is mixed with the round key and passed through BlockState.round. A
			// reflective helper combines the result with right, and the halves then rotate.
			state.left = state.left xor schedule[round]
			val mixed = BlockState.round(state.left)
			val next = try {
				var cached = ReflectionCache.methods.get(-1961624268)
				if (cached == null) {
					cached = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
						.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
					ReflectionCache.methods.put(-1961624268, cached)
				}
				(cached as Method).invoke(null, state, mixed, state, state) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			state.left = state.right
			state.right = next
			round++
		}
		// The last rotation is undone before the final two keys are applied, so left and right end
		// in the order they are written out.
		val swap = state.left
		state.left = state.right
		state.right = swap
		state.right = state.right xor schedule[16]
		state.left = state.left xor schedule[17]
		chars[0] = (state.left ushr 16).toChar()
		chars[1] = state.left.toChar()
		chars[2] = (state.right ushr 16).toChar()
		chars[3] = state.right.toChar()
		// expandKeys runs on schedule both before and after each block.
		BlockState.expandKeys(schedule)
		output[state.index * 2] = chars[0]
		output[state.index * 2 + 1] = chars[1]
		output[state.index * 2 + 2] = chars[2]
		output[state.index * 2 + 3] = chars[3]
		try {
			var cached = ReflectionCache.methods.get(1839068945)
			if (cached == null) {
				cached = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
					.getMethod("", Any::class.java, Any::class.java)
				ReflectionCache.methods.put(1839068945, cached)
			}
			(cached as Method).invoke(null, state, state)
		} catch (e: Throwable) {
			throw e.cause ?: e
		}
	}
	// Only length characters are kept. Two input ints produce four characters, and a length of 1
	// keeps just the first.
	out[0] = String(output, 0, length)
}

/**
 * Builds a string of 1 - size * 2 bytes into out[0]. The first byte is seed * 4 + 103, and each
 * next byte adds contentBytes[position], starting at offset * 4 + 4. The String(byte[], hibyte)
 * constructor with hibyte 0 maps each byte to a char with a zero high byte. With size 0 only one
 * byte is written and contentBytes is never read.
 */
@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private fun decodeBytesText(offset: Byte, size: Byte, seed: Byte, out: Array<Any?>) {
	var position = offset * 4 + 4
	var value = seed * 4 + 103
	val length = 1 - size * 2
	val source = contentBytes
	val buffer = ByteArray(length)
	val last = length - 1
	val index: Int
	if (source == null) {
		index = 0
		value += last
		position++
	} else {
		index = 0
	}
	var current = index
	while (true) {
		buffer[current] = value.toByte()
		if (current == last) {
			out[0] = java.lang.String(buffer, 0).toString()
			return
		}
		val step = source!![position]
		current++
		value += step
		position++
	}
}

/**
 * Works like decodeBytesText, but with 1 - size * 4 bytes and a starting value of seed * 2 + 102.
 * Each next byte subtracts emptyBytes[position], with position starting at 4 - offset * 2. With
 * size 0 the single byte comes from the start value alone.
 */
@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private fun decodeShortsText(seed: Short, offset: Int, size: Short, out: Array<Any?>) {
	var value = seed * 2 + 102
	val source = emptyBytes
	val length = 1 - size * 4
	var position = 4 - offset * 2
	val buffer = ByteArray(length)
	val last = length - 1
	val index: Int
	if (source == null) {
		index = 0
		value = position + -last
		position++
	} else {
		index = 0
	}
	var current = index
	while (true) {
		buffer[current] = value.toByte()
		if (current == last) {
			out[0] = java.lang.String(buffer, 0).toString()
			return
		}
		val step = source!![position]
		current++
		value += -step
		position++
	}
}

/**
 * Composes the transfer card. defaults marks arguments the caller omitted: 0x80 is withNote (index
 * 7), 0x100 is withScheduleNote (index 8) and 0x200 is note (index 9). A set bit replaces the
 * argument with false, false or an empty string respectively.
 */
private fun renderTransferDetailsCard(
	message: String,
	amount: String,
	currency: String,
	recurrence: String,
	commission: BigDecimal,
	commissionText: String,
	useCommissionText: Boolean,
	withNote: Boolean,
	withScheduleNote: Boolean,
	note: String,
	composer: Composer,
	changed: Int,
	defaults: Int,
) {
	val restartComposer = composer.startRestartGroup(1863080641)
	var withNoteValue = withNote
	if ((defaults and 0x80) != 0) {
		val step = branchB + 67
		branchA = step % 128
		withNoteValue = false
	}
	var withScheduleNoteValue = withScheduleNote
	if ((defaults and 0x100) != 0) {
		withScheduleNoteValue = false
	}
	var noteValue = note
	if ((defaults and 0x200) != 0) {
		val step = branchA + 15
		branchB = step % 128
		noteValue = ""
		if (step % 2 == 0) {
			60 / 0
		}
	}
	// The trace label is decoded only while a trace is recording. Counter parity picks between two
	// argument sets for decodeText.
	if (isTraceInProgress()) {
		val step = branchB + 119
		branchA = step % 128
		val info = arrayOfNulls<Any>(1)
		if (step % 2 != 0) {
			decodeText(1830728780, 1, 1678112474, 0, 111, info)
		} else {
			decodeText(1830728780, 0, 1678112474, 0, -6, info)
		}
		traceEventStart(1863080641, changed, -1, (info[0] as String).intern())
	}

	// Body of the card, which Cards.card composes later through the lambda below. It reads the
	// resolved withNoteValue, withScheduleNoteValue and noteValue from the enclosing scope.
	fun cardContent(contentComposer: Composer, contentChanged: Int) {
		// 0xb keeps bits 0, 1 and 3. The content is skipped only when bit 1 is the only one of
		// these set and the composer allows skipping.
		if ((contentChanged and 0xb) == 2 && contentComposer.skipping) {
			contentComposer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				val info = arrayOfNulls<Any>(1)
				decodeBlockText(intArrayOf(), 113, info)
				traceEventStart(123772222, contentChanged, -1, (info[0] as String).intern())
			}
			// The column is padded with Dimensions.dp(10.0f) inside the card.
			val modifier = Paddings.padding(UiModifier.DEFAULT, Dimensions.dp(10.0f))
			// The four groups opened here and the reusable node are closed in reverse order at the
			// end of this block. The commission, recurrence and note groups in between are
			// balanced on every path.
			contentComposer.startReplaceableGroup(-483455358)
			val measurePolicy = ColumnLayout.measurePolicy(
				Arrangements.INSTANCE.top(),
				Alignments.COMPANION.start(),
				contentComposer,
				0,
			)
			contentComposer.startReplaceableGroup(-1323940314)
			val keyHash = ComposeRuntime.currentKeyHash(contentComposer)
			val localMap = contentComposer.currentCompositionLocalMap
			val factory = UiNode.FACTORY.nodeFactory()
			val materializer = LayoutMaterializer.materializerOf(modifier)
			if (contentComposer.applier !is Applier<*>) {
				ComposeRuntime.invalidApplier()
			}
			contentComposer.startReusableNode()
			if (contentComposer.inserting) {
				contentComposer.createNode(factory)
			} else {
				contentComposer.useNode()
			}
			val updater = NodeSetter.of(contentComposer)
			NodeSetter.assign(updater, measurePolicy, UiNode.FACTORY.setMeasurePolicy())
			NodeSetter.assign(updater, localMap, UiNode.FACTORY.setLocals())
			val setKeyHash = UiNode.FACTORY.setKeyHash()
			if (updater.inserting || updater.rememberedValue() != keyHash) {
				updater.updateRememberedValue(keyHash)
				updater.apply(keyHash, setKeyHash)
			}
			materializer.invoke(NodeUpdater.box(NodeUpdater.wrap(contentComposer)), contentComposer, 0)
			contentComposer.startReplaceableGroup(2058660585)
			// The message row uses the message hint string as its label.
			DetailRows.row(
				AppStrings.get(ro.fenbeto.pay.R.string.transfer_between_accounts_input_message_hint),
				message, null, null, 0L, 0L, null, null, false, contentComposer, 0, 508,
			)
			val amountLabel = AppStrings.get(ro.fenbeto.pay.R.string.transfer_between_accounts_input_amount_hint)
			val amountBuilder = StringBuilder().append(amount)
			val separator = arrayOfNulls<Any>(1)
			decodeBlockText(intArrayOf(-2102126983, 1412329048), 1, separator)
			// Amount row: the raw amount text, the decoded separator and the currency, with
			// TextStyles.amount() as the value style. amount is not reformatted here.
			DetailRows.row(
				amountLabel,
				amountBuilder.append((separator[0] as String).intern()).append(currency).toString(),
				null, TextStyles.amount(), 0L, 0L, null, null, false, contentComposer, 0, 500,
			)
			// The commission row appears only when neither withNote nor withScheduleNote is set.
			contentComposer.startReplaceableGroup(936231887)
			if (!withNoteValue) {
				val step = contentBranchA + 119
				contentBranchB = step % 128
				if (!withScheduleNoteValue) {
					val nextStep = contentBranchA + 13
					contentBranchB = nextStep % 128
					val commissionLabel =
						AppStrings.get(ro.fenbeto.pay.R.string.transfer_between_accounts_details_commission)
					var commissionValue = commissionText
					// With useCommissionText false, commission is formatted by AmountFormat and
					// followed by the separator and the currency. Otherwise commissionText is
					// shown as given.
					if (!useCommissionText) {
						val formatted = AmountFormat.format(commission)
						val commissionBuilder = StringBuilder().append(formatted)
						val commissionSeparator = arrayOfNulls<Any>(1)
						decodeBlockText(intArrayOf(-2102126983, 1412329048), 1, commissionSeparator)
						commissionValue = commissionBuilder.append((commissionSeparator[0] as String).intern())
							.append(currency).toString()
					}
					DetailRows.row(
						commissionLabel, commissionValue, null, null, 0L, 0L, null, null, false,
						contentComposer, 0, 508,
					)
				}
			}
			contentComposer.endReplaceableGroup()
			// Exactly one of two layouts follows: with both flags false, the optional recurrence
			// row; otherwise, the note row.
			var showNoteRow = true
			if (!withNoteValue) {
				val step = contentBranchA + 35
				contentBranchB = step % 128
				if (step % 2 == 0) {
					(null as Array<Any>?)!!.size
				}
				if (!withScheduleNoteValue) {
					contentComposer.startReplaceableGroup(936232625)
					// The recurrence row is skipped when TextCompare.same finds that recurrence
					// matches the one-time recurrence text.
					if (!TextCompare.same(
							recurrence,
							AppStrings.get(ro.fenbeto.pay.R.string.accounts_one_time_recurrence_text),
						)
					) {
						DetailRows.row(
							AppStrings.get(ro.fenbeto.pay.R.string.transfer_between_accounts_details_recurrence),
							recurrence, null, null, 0L, 0L, null, null, false, contentComposer, 0, 508,
						)
					}
					contentComposer.endReplaceableGroup()
					showNoteRow = false
				}
			}
			if (showNoteRow) {
				contentComposer.startReplaceableGroup(936232321)
				// The note row is reached when withNote or withScheduleNote is set. It shows the
				// recurrence label, the recurrence and noteValue.
				DetailRows.noteRow(
					Texts.resolve(
						ro.fenbeto.pay.R.string.transfer_between_accounts_details_recurrence,
						contentComposer,
						0,
					),
					recurrence, noteValue, 0L, true, contentComposer, 24576, 8,
				)
				contentComposer.endReplaceableGroup()
			}
			contentComposer.endReplaceableGroup()
			contentComposer.endNode()
			contentComposer.endReplaceableGroup()
			contentComposer.endReplaceableGroup()
			if (isTraceInProgress()) {
				val step = contentBranchA + 123
				contentBranchB = step % 128
				traceEventEnd()
				if (step % 2 == 0) {
					3 / 0
				}
			}
		}
	}

	// Wraps cardContent as the card's composable lambda. It is registered below under key
	// 123772222, the same key its trace event uses.
	val content: (Composer, Int) -> Unit = { contentComposer, contentChanged ->
		val step = contentBranchA + 85
		contentBranchB = step % 128
		cardContent(contentComposer, contentChanged)
		if (step % 2 == 0) {
			90 / 0
		}
	}
	// Modifier order: full width, symmetric padding of Dimensions.dp(20.0f) and 0.0f, a layer with
	// default values, a rounded clip, then the surface background. Because background comes after
	// clip, the color is drawn inside the rounded shape and inside the padding.
	Cards.card(
		Backgrounds.background(
			Clipping.clip(
				Layers.layer(
					Paddings.paddingSymmetric(
						Sizes.fillMaxWidth(UiModifier.DEFAULT),
						Dimensions.dp(20.0f),
						0.0f,
						2,
					),
					0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127,
				),
				CornerShapes.rounded(Dimensions.dp(10.0f)),
			),
			ThemeColors.colors(ThemeDefaults.palette, restartComposer, ThemeDefaults.flags).surfaceColor(),
		),
		null, 0L, 0L, null, 0.0f,
		ComposableLambdas.create(restartComposer, 123772222, content),
		restartComposer, 1572864, 62,
	)
	if (isTraceInProgress()) {
		traceEventEnd()
	}
	// The recompose lambda passes the already resolved flag and note values together with the
	// original defaults, so the defaults are applied again on the next pass. Bit 0 of changed is
	// set through ChangedFlags.update.
	val scope = restartComposer.endRestartGroup()
	if (scope != null) {
		scope.updateScope { scopeComposer, _ ->
			transferDetailsCard(
				message, amount, currency, recurrence, commission, commissionText, useCommissionText,
				withNoteValue, withScheduleNoteValue, noteValue, scopeComposer,
				ChangedFlags.update(changed or 1), defaults,
			)
		}
		val step = branchA + 21
		branchB = step % 128
	}
}
