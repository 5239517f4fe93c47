/*
 * Builds display models for a consent screen by pairing configuration keys with the matching texts
 * in a ConsentTranslations object. toConsentModel fills a ConsentPageDetails, and toAcceptModel
 * fills a ConsentDetails that includes one such page model. In both, an empty configured string
 * becomes null, lists of keys are filtered against translation entries, and a configured key with
 * no matching entry throws NoSuchElementException. The exception text comes from decode, which
 * runs two passes over a char array, moves a shared DecodeState with advance, and caches its
 * reflectively loaded helper methods by integer id in DecodeRegistry.methodCache.
 */
package consent

import java.lang.reflect.Method

object UserConsentMapper {
    /**
     * Combined by xor with a second constant to form the mask that decode applies to every code
     * its helper returns.
     */
    private const val DECODE_KEY = -1837132042318422172L

    @JvmStatic
    fun toConsentModel(
        pageConfig: ConsentPageConfig,
        page: ConsentTranslations,
    ): ConsentPageDetails {
        // An empty string becomes null; label, subtitle and description follow the same rule.
        val name = pageConfig.name().takeIf { it.isNotEmpty() }
        // Keeps each option entry whose key appears in the List returned by dispatch, so the order
        // follows optionSection. For example, entries keyed a, b, c and a list [c, a] give the
        // texts of a then c.
        val selectedOptions =
            page.optionSection().entries()
                .filter {
                    (
                        ConsentPageConfig.dispatch(
                            arrayOf<Any>(pageConfig),
                            1435421443,
                            -1435421443,
                            System.identityHashCode(pageConfig),
                        ) as List<*>
                    ).contains(it.key())
                }.map { it.text() }.let {
                    // Both branches return an empty list when nothing matched, so callers never
                    // get null here.
                    if (it.isEmpty()) {
                        emptyList<String>()
                    } else {
                        it
                    }
                }
        // A blank titleKey gives a null title, but a non-blank key with no matching translation
        // throws instead of giving null.
        val title =
            if (pageConfig.titleKey().isNotEmpty()) {
                (
                    (
                        ConsentTranslations.dispatch(
                            arrayOf<Any>(page),
                            109326749,
                            -109326748,
                            System.identityHashCode(page),
                        ) as TitleSection
                    )
                        .translations()
                        .find { it.key() == pageConfig.titleKey() }
                        ?: throw NoSuchElementException(decode(charArrayOf(), 28229).intern())
                ).text()
            } else {
                null
            }
        val label =
            (
                ConsentPageConfig.dispatch(
                    arrayOf<Any>(pageConfig),
                    1454661110,
                    -1454661109,
                    System.identityHashCode(pageConfig),
                ) as String
            ).takeIf { it.isNotEmpty() }
        val subtitle = pageConfig.subtitle().takeIf { it.isNotEmpty() }
        val description = pageConfig.description().takeIf { it.isNotEmpty() }
        // hasDetails gates header and footer below, so both stay null when it is false, even if
        // their keys are set.
        val hasDetails = pageConfig.hasDetails()
        val header =
            if (pageConfig.headerKey().isNotEmpty() && pageConfig.hasDetails()) {
                (
                    page.headerSection().items()
                        .find { it.key() == pageConfig.headerKey() }
                        ?: throw NoSuchElementException(decode(charArrayOf(), 28229).intern())
                ).text()
            } else {
                null
            }
        val footer =
            if (pageConfig.footerKey().isNotEmpty() && pageConfig.hasDetails()) {
                (
                    page.footerSection().lines()
                        .find { it.key() == pageConfig.footerKey() }
                        ?: throw NoSuchElementException(decode(charArrayOf(), 28229).intern())
                ).text()
            } else {
                null
            }
        // Uses the same key filter as the options above, in itemSection order, and is empty when
        // no item keys are configured.
        val itemTexts =
            if (!pageConfig.itemKeys().isEmpty()) {
                page.itemSection().translations()
                    .filter { pageConfig.itemKeys().contains(it.key()) }.map { it.text() }
            } else {
                emptyList<String>()
            }
        // The button text has no blank-key check, so a buttonKey with no matching translation
        // always makes this method throw.
        return ConsentPageDetails(
            label,
            selectedOptions,
            title,
            name,
            subtitle,
            description,
            hasDetails,
            header,
            footer,
            itemTexts,
            (
                page.buttonSection().translations()
                    .find { it.key() == pageConfig.buttonKey() }
                    ?: throw NoSuchElementException(decode(charArrayOf(), 28229).intern())
            ).text(),
        )
    }

    // Decodes an obfuscated string through helper methods that are resolved reflectively and cached by id.
    private fun decode(chars: CharArray, seed: Int): String {
        // The first pass turns each char into a masked code, and the second pass turns each code
        // back into a char.
        val state = DecodeState()
        state.seed = seed
        val codes = LongArray(chars.size)
        state.index = 0
        try {
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                // The helper Method is looked up once per id and then reused from the cache on
                // later iterations and calls.
                var method = DecodeRegistry.methodCache.get(1402162071)
                if (method == null) {
                    method =
                        (DecodeRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    DecodeRegistry.methodCache.put(1402162071, method)
                }
                // The same state object is passed as both Object arguments, so the helper can read
                // and update seed and index.
                val code = (method as Method).invoke(null, c.code, state, state) as Long
                codes[position] = code xor (DECODE_KEY xor 0xee1ef0123c7519ceuL.toLong())
                // The loop condition reads state.index, which this loop only changes through
                // advance, so advance must run on every iteration for the loop to end.
                advance(state)
            }
            val decoded = CharArray(codes.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each code.
                decoded[state.index] = codes[state.index].toInt().toChar()
                advance(state)
            }
            return String(decoded)
        } catch (e: Throwable) {
            // Method.invoke wraps a failure from the helper in InvocationTargetException, so
            // rethrowing the cause passes the helper's own exception to the caller.
            throw e.cause ?: e
        }
    }

    /**
     * Calls the cached two-argument helper on the state to step it between characters.
     */
    private fun advance(state: DecodeState) {
        var method = DecodeRegistry.methodCache.get(-1754542114)
        if (method == null) {
            method =
                (DecodeRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            DecodeRegistry.methodCache.put(-1754542114, method)
        }
        (method as Method).invoke(null, state, state)
    }

    @JvmStatic
    fun toAcceptModel(
        consent: ConsentConfig,
        page: ConsentTranslations,
    ): ConsentDetails {
        // Purpose texts are filtered in purposeSection order, using only the keys listed in
        // consent.purposeKeys().
        val list =
            page.purposeSection().items()
                .filter { consent.purposeKeys().contains(it.key()) }.map { it.text() }.let {
                    if (it.isEmpty()) {
                        emptyList<String>()
                    } else {
                        it
                    }
                }
        val required = consent.isRequired()
        // Any missing key inside the nested page model makes this whole call throw.
        val model =
            toConsentModel(
                ConsentConfig.dispatch(
                    arrayOf<Any>(consent),
                    594614147,
                    -594614147,
                    System.identityHashCode(consent),
                ) as ConsentPageConfig,
                page,
            )
        // consentTextKey must match an entry, and only an empty text for that entry becomes null.
        val consentText =
            (
                page.consentTextSection().texts().find { it.key() == consent.consentTextKey() }
                    ?: throw NoSuchElementException(decode(charArrayOf(), 28229).intern())
            )
                .text()
                .takeIf { it.isNotEmpty() }
        val policies =
            (
                ConsentTranslations.dispatch(
                    arrayOf<Any>(page),
                    976577386,
                    -976577386,
                    System.identityHashCode(page),
                ) as PolicySection
            ).entries()
        // The first policy entry whose key equals policyKey ends the loop and builds the result;
        // the remaining fields are read only at that point.
        for (next in policies) {
            if (next.key() != consent.policyKey()) {
                continue
            } else {
                val policyText = next.text().takeIf { it.isNotEmpty() }
                val checked = consent.isChecked()
                val documentIds = consent.documentIds()
                val consentType =
                    if (consent.consentTypeKey().isNotEmpty()) {
                        (
                            page.consentTypeSection().texts()
                                .find { it.key() == consent.consentTypeKey() }
                                ?: throw NoSuchElementException(decode(charArrayOf(), 28229).intern())
                        ).text()
                    } else {
                        null
                    }
                val link =
                    ConsentConfig.dispatch(
                        arrayOf<Any>(consent),
                        1482376397,
                        -1482376396,
                        System.identityHashCode(consent),
                    ) as String
                // An empty link is stored as null, matching the empty-to-null rule for the other
                // optional texts.
                val linkOrNull =
                    if (link.isEmpty()) {
                        null
                    } else {
                        link
                    }
                return ConsentDetails(
                    list,
                    required,
                    model,
                    consentText,
                    policyText,
                    checked,
                    documentIds,
                    consentType,
                    linkOrNull,
                )
            }
        }
        // Reached only when no policy entry matches, including when the policy list is empty.
        throw NoSuchElementException(decode(charArrayOf(), 28229).intern())
    }
}
