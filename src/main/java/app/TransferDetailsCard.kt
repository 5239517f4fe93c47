package app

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

object TransferDetailsCard {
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

	private var keySeed: CharArray? =
		charArrayOf()

	private var stateLow =
		'\u54BC'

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

				decodeString(35, 93, charArrayOf(), traceInfo)

				traceEventStart(1196047303, dirty, -1, (traceInfo[0] as String).intern())
			}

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

			if (restartComposer.applier !is Applier<*>) {
				pageScroll.RemoteActionCompatParcelizer()
			}

			restartComposer.startReusableNode()

			if (restartComposer.inserting) {
				restartComposer.createNode(nodeFactory)
			} else {
				restartComposer.useNode()
			}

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

			if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
				updater.updateRememberedValue(compositeKeyHash)
				updater.apply(compositeKeyHash, setCompositeKeyHash)
			}

			content.invoke(
				cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
					cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)
				),
				restartComposer,
				0
			)

			restartComposer.startReplaceableGroup(2058660585)

			val titleRes =
				AppStrings
					.getString(
						R.string.savings_confirm_close_account_transfer_details
					)

			val messageRes =
				AppStrings
					.getString(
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
					.getString(
						R.string.savings_confirm_close_account_transfer_amount
					)

			val formattedAmount =
				BackendDocumentValidationsManager.Companion
					.read(amount.toDouble())

			val builder =
				StringBuilder().append(formattedAmount)

			val separator =
				arrayOfNulls<Any>(1)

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

			restartComposer.startReplaceableGroup(896469661)

			if (commission.length > 0) {
				val confirmRes =
					AppStrings
						.getString(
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

				decodeName(marker.toShort(), next.toInt(), next.toShort(), name)

				method =
					owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)

				ReflectionCache.methods.put(592732776, method)
			}

			(method as Method).invoke(null, c.code) as Char
		} catch (e: Throwable) {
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

		val width =
			translateChar(stateLow).code

		var count =
			length

		val decoded =
			CharArray(count)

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

				if (state.first == state.second) {
					decoded[state.index] =
						(state.first.code - offset).toChar()

					decoded[state.index + 1] =
						(state.second.code - offset).toChar()
				} else {
					val locatedColumn =
						try {
							val args =
								arrayOf<Any?>(
									state, state, width, state, state, width, state,
									state, width, state, state, width, state
								)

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

				state.index += 2
			}
		}

		var position =
			0

		while (position < decoded.size) {
			decoded[position] =
				(decoded[position].code xor 0x359A).toChar()

			position++
		}

		out[0] =
			String(decoded)
	}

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
