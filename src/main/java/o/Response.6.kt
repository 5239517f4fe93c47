package o

import ro.fenbeto.commons.model.DesignatedHolderCardPresentmentModel
import ro.fenbeto.commons.model.EligibleCardModel
import ro.fenbeto.commons.ui.model.WelcomeInfo

class Response : BiometricTokenEncryptionResponse() {
    private fun CardContent(
        selectedCard: CardSource?,
        summaryList: kotlin.collections.List<RetryWorkflowScreen>,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // The same key is passed to traceEventStart, and the group must be closed by
        // endRestartGroup on every path, including a null card.
        val composer1 = composer.startRestartGroup(1744847549)
        if (androidx.compose.runtime.isTraceInProgress()) {
            val counter = iconCounter + 67
            remoteActionCounter = counter % 128
            val os = arrayOfNulls<Any>(1)
            decodeString(104, '\u0000', 798, os)
            androidx.compose.runtime.traceEventStart(1744847549, changed, -1, (os[0] as String).intern())
        }

        if (selectedCard != null) {
            val cardType = selectedCard.presentmentCardType().ordinal

            if (cardType == 1) {
                composer1.startReplaceableGroup(1494490295)
                // Ordinal 1 is cast to EligibleCardModel. Any other class throws
                // ClassCastException here.
                val cardInfo: kotlin.collections.List<WelcomeInfo> = (selectedCard as EligibleCardModel).cardInfo
                // Keeps bits 7–9 of changed and sets fixed bits 0x48. For example, changed = 0x3FF
                // gives 0x380 or 0x48 = 0x3C8.
                val flags = changed and 0x380 or 0x48
                dispatch(arrayOf<Any?>(this, cardInfo, summaryList, composer1, flags), 18319253, -18319250, flags)
                composer1.endReplaceableGroup()
            } else {
                val counter = iconCounter + 3
                remoteActionCounter = counter % 128
                // Which ordinal is drawn as a designated holder card depends on the counter's parity
                val designatedHolder = if (counter % 2 == 0) cardType == 0 else cardType == 2

                if (designatedHolder) {
                    composer1.startReplaceableGroup(1494490541)
                    // The cast throws if the card is not a DesignatedHolderCardPresentmentModel.
                    val cardSource = selectedCard as DesignatedHolderCardPresentmentModel

                    // This inner group wraps the optional name, so the group structure stays the
                    // same whether or not a name is drawn.
                    composer1.startReplaceableGroup(1494490662)
                    if (cardSource.cardHolderName.isNotEmpty()) {
                        // For example, changed = 0x380 gives 0x70 once shifted right by 3 and
                        // masked.
                        CardHolderName(cardSource.cardHolderName, composer1, changed shr 3 and 0x70)
                    }
                    composer1.endReplaceableGroup()

                    val flags = changed and 0x380 or 0x48
                    dispatch(arrayOf<Any?>(this, cardSource.cardInfo, summaryList, composer1, flags), 18319253, -18319250, flags)
                    composer1.endReplaceableGroup()
                } else {
                    val nextCounter = remoteActionCounter + 7
                    iconCounter = nextCounter % 128

                    when (cardType) {
                        0 -> {
                            composer1.startReplaceableGroup(1494490997)
                            // Moves bits 7–9 down to bits 1–3. For example, changed = 0x380 gives
                            // 0xE.
                            val flags = changed shr 6 and 0xe
                            dispatch(arrayOf<Any?>(this, composer1, flags), -967842525, 967842525, flags)
                            composer1.endReplaceableGroup()
                        }

                        3 -> {
                            composer1.startReplaceableGroup(1494491124)
                            val message = pkiMessage() as PKIMessage
                            val status = (PKIMessage.dispatch(
                                arrayOf<Any?>(message),
                                448578058,
                                -448578057,
                                System.identityHashCode(message)
                            ) as PresentmentState).status()

                            // Status ordinal 1 shows StatusMessage, and ordinal 0 shows the
                            // placeholder.
                            when (status.ordinal) {
                                1 -> {
                                    composer1.startReplaceableGroup(1494491228)
                                    StatusMessage(composer1, changed shr 6 and 0xe)
                                    composer1.endReplaceableGroup()
                                }

                                0 -> {
                                    composer1.startReplaceableGroup(1494491290)
                                    PlaceholderContent(composer1, changed shr 6 and 0xe)
                                    composer1.endReplaceableGroup()
                                }

                                else -> {
                                    val statusCounter = remoteActionCounter + 111
                                    iconCounter = statusCounter % 128
                                    // An empty group keeps the group structure in step for status
                                    // ordinals other than 0 and 1.
                                    composer1.startReplaceableGroup(1494491330)
                                    composer1.endReplaceableGroup()
                                    if (statusCounter % 2 != 0) {
                                        // Deliberately throws a NullPointerException
                                        (null as Array<Any?>?)!!.size
                                    }
                                }
                            }
                            composer1.endReplaceableGroup()
                        }

                        else -> {
                            val otherCounter = iconCounter + 75
                            remoteActionCounter = otherCounter % 128
                            if (cardType == 4) {
                                composer1.startReplaceableGroup(1494491405)
                                PlaceholderContent(composer1, changed shr 6 and 0xe)
                                composer1.endReplaceableGroup()
                            } else {
                                // Card types with no content still open and close a group, for the
                                // same reason.
                                composer1.startReplaceableGroup(1494491477)
                                composer1.endReplaceableGroup()
                            }
                        }
                    }
                }
            }
        }

        if (androidx.compose.runtime.isTraceInProgress()) {
            val counter = iconCounter + 63
            remoteActionCounter = counter % 128
            androidx.compose.runtime.traceEventEnd()
            if (counter % 2 == 0) {
                // Deliberately throws a NullPointerException
                (null as Any?)!!.hashCode()
            }
        }

        // Re-runs this content when the restart scope is recomposed
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            restartCardContent(this@Response, selectedCard, summaryList, composer2, ChangedFlags.update(changed or 1))
        }
    }

    companion object {
        /**
         * These counters are shared by every instance. Each update takes the result modulo 128 of
         * a non-negative sum, so they stay in 0..127.
         */
        private var iconCounter = 0
        private var remoteActionCounter = 0
    }
}
