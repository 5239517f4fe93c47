/*
 * Converts a WelcomeFragment into a UserConsentPage made of eighteen titled sections, each holding
 * a list of UserConsentSectionP entries. toUserConsentPage pulls one source object per section
 * from the fragment and hands each to its matching section mapper. It reads most sources through
 * plain accessors and three of them through WelcomeFragment.dispatch. Every section mapper copies
 * the source's title and turns each UserConsentApi item into a UserConsentSectionP.
 * toUserConsentSectionP calls toUserConsentPage again whenever an item carries its own
 * WelcomeFragment, so pages, sections and entries are mapped by mutual recursion until no item has
 * a nested page.
 */
package consent

import java.util.ArrayList

/**
 * Every section is built eagerly before the page is constructed, so each section's items, and any
 * pages nested inside them, are fully mapped first; an exception from any mapper or cast aborts
 * the whole page and no partial page is returned.
 */
public fun toUserConsentPage(fragment: WelcomeFragment): UserConsentPage {
    val sectionA: UserConsentSectionA = toUserConsentSectionA(fragment.tagged())
    val sectionB: UserConsentSectionB = toUserConsentSectionB(fragment.consentBundle())
    val sectionD: UserConsentSectionD = toUserConsentSectionD(fragment.requiredAnnotated())
    val sectionE: UserConsentSectionE = toUserConsentSectionE(fragment.grantedItem())
    // Section C is built fifth, after E, but is passed third to the constructor; only the argument
    // order in the final call decides which slot a section fills.
    val sectionC: UserConsentSectionC = toUserConsentSectionC(fragment.htmlSource())
    val sectionF: UserConsentSectionF = toUserConsentSectionF(fragment.consentsSource())
    // Some sections are only reachable through WelcomeFragment's indexed accessor
    val rejectedSection: UserConsentRejectedSection = toUserConsentRejectedSection(WelcomeFragment.dispatch(arrayOf<Any?>(fragment), 1508053658, -1508053657, System.identityHashCode(fragment)) as TagItem)
    val sectionG: UserConsentSectionG = toUserConsentSectionG(fragment.consentBodyCompanion())
    val sectionH: UserConsentSectionH = toUserConsentSectionH(fragment.consentBodySerializer())
    val sectionI: UserConsentSectionI = toUserConsentSectionI(fragment.responseItem())
    val sectionJ: UserConsentSectionJ = toUserConsentSectionJ(fragment.applicantConsents())
    // Like the rejected section, section K comes from dispatch and depends on the cast to
    // LeadingMargin succeeding; only the second and third integers differ between the dispatch
    // calls, while the first and last arguments stay the fragment and its identity hash.
    val sectionK: UserConsentSectionK = toUserConsentSectionK(WelcomeFragment.dispatch(arrayOf<Any?>(fragment), 1665815578, -1665815578, System.identityHashCode(fragment)) as LeadingMargin)
    val sectionL: UserConsentSectionL = toUserConsentSectionL(fragment.createConsent())
    // Section M follows the same pattern and relies on the cast to PatchApplicantLocation.
    val sectionM: UserConsentSectionM = toUserConsentSectionM(WelcomeFragment.dispatch(arrayOf<Any?>(fragment), -1830574258, 1830574260, System.identityHashCode(fragment)) as PatchApplicantLocation)
    val sectionN: UserConsentSectionN = toUserConsentSectionN(fragment.grantedAnnotations())
    val exitSection: UserConsentExitSection = toUserConsentExitSection(fragment.bulletTag())
    val sectionO: UserConsentSectionO = toUserConsentSectionO(fragment.consentBody())
    val exitCreatorSection: UserConsentExitCreatorSection = toUserConsentExitCreatorSection(fragment.textViewSource())
    // The slots run A to F, then the rejected section, G to N, the exit section, O and the exit
    // creator section, which is not the order in which the vals were built.
    return UserConsentPage(sectionA, sectionB, sectionC, sectionD, sectionE, sectionF, rejectedSection, sectionG, sectionH, sectionI, sectionJ, sectionK, sectionL, sectionM, sectionN, exitSection, sectionO, exitCreatorSection)
}

/**
 * Key and text are copied as they are; a non-null nested WelcomeFragment becomes a full
 * UserConsentPage and a null one yields a null page. Because toUserConsentPage maps all eighteen
 * sections again, nesting depth is bounded only by the data, and a fragment that leads back to
 * itself would recurse until the stack overflows.
 */
public fun toUserConsentSectionP(api: UserConsentApi): UserConsentSectionP {
    val key: String = api.key()
    val text: String = api.text()
    val fragment: WelcomeFragment? = api.page()
    val page: UserConsentPage? = if (fragment != null) toUserConsentPage(fragment) else null
    return UserConsentSectionP(key, text, page)
}

/**
 * Each section mapper follows this shape: read the title, map the items one by one through
 * toUserConsentSectionP in iteration order, and wrap the title and list in the section type. An
 * empty items() yields a section with its title and an empty list.
 */
public fun toUserConsentSectionA(tag: Tagged): UserConsentSectionA {
    val title: String = tag.title()
    val iterable: Iterable<UserConsentApi> = tag.items()
    // The list is pre-sized to the item count when items() is a Collection, for example 4 for a
    // four-element list, so it never resizes; any other Iterable starts at capacity 10 and grows
    // as needed.
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    // The same ArrayList instance is passed on as a read-only List, not copied.
    val list: List<UserConsentSectionP> = collection
    return UserConsentSectionA(title, list)
}

/**
 * Fills the second page slot, from fragment.consentBundle().
 */
public fun toUserConsentSectionB(bundle: ConsentBundle): UserConsentSectionB {
    val title: String = bundle.title()
    val iterable: Iterable<UserConsentApi> = bundle.items()
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    val list: List<UserConsentSectionP> = collection
    return UserConsentSectionB(title, list)
}

/**
 * Fills the third page slot, from fragment.htmlSource(), although toUserConsentPage calls it after
 * sections D and E.
 */
public fun toUserConsentSectionC(html: HtmlSource): UserConsentSectionC {
    val title: String = html.title()
    val iterable: Iterable<UserConsentApi> = html.items()
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    val list: List<UserConsentSectionP> = collection
    return UserConsentSectionC(title, list)
}

public fun toUserConsentSectionD(required: RequiredAnnotated): UserConsentSectionD {
    val title: String = required.title()
    val iterable: Iterable<UserConsentApi> = required.items()
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    val list: List<UserConsentSectionP> = collection
    return UserConsentSectionD(title, list)
}

public fun toUserConsentSectionE(granted: GrantedItem): UserConsentSectionE {
    val title: String = granted.title()
    val iterable: Iterable<UserConsentApi> = granted.items()
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    val list: List<UserConsentSectionP> = collection
    return UserConsentSectionE(title, list)
}

public fun toUserConsentSectionF(consents: ConsentsSource): UserConsentSectionF {
    val title: String = consents.title()
    val iterable: Iterable<UserConsentApi> = consents.items()
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    val list: List<UserConsentSectionP> = collection
    return UserConsentSectionF(title, list)
}

/**
 * Fills the seventh slot, between F and G, from the TagItem obtained through dispatch.
 */
public fun toUserConsentRejectedSection(tagItem: TagItem): UserConsentRejectedSection {
    val title: String = tagItem.title()
    val iterable: Iterable<UserConsentApi> = tagItem.items()
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    val list: List<UserConsentSectionP> = collection
    return UserConsentRejectedSection(title, list)
}

public fun toUserConsentSectionG(companion: ConsentBodyCompanion): UserConsentSectionG {
    val title: String = companion.title()
    val iterable: Iterable<UserConsentApi> = companion.items()
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    val list: List<UserConsentSectionP> = collection
    return UserConsentSectionG(title, list)
}

public fun toUserConsentSectionH(serializer: ConsentBodySerializer): UserConsentSectionH {
    val title: String = serializer.title()
    val iterable: Iterable<UserConsentApi> = serializer.items()
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    val list: List<UserConsentSectionP> = collection
    return UserConsentSectionH(title, list)
}

public fun toUserConsentSectionI(item: UserConsentsResponseItem): UserConsentSectionI {
    val title: String = item.title()
    val iterable: Iterable<UserConsentApi> = item.items()
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    val list: List<UserConsentSectionP> = collection
    return UserConsentSectionI(title, list)
}

public fun toUserConsentSectionJ(consents: ApplicantConsents): UserConsentSectionJ {
    val title: String = consents.title()
    val iterable: Iterable<UserConsentApi> = consents.items()
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    val list: List<UserConsentSectionP> = collection
    return UserConsentSectionJ(title, list)
}

/**
 * Receives the LeadingMargin that toUserConsentPage casts from the dispatch result.
 */
public fun toUserConsentSectionK(margin: LeadingMargin): UserConsentSectionK {
    val title: String = margin.title()
    val iterable: Iterable<UserConsentApi> = margin.items()
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    val list: List<UserConsentSectionP> = collection
    return UserConsentSectionK(title, list)
}

public fun toUserConsentSectionL(consent: CreateConsent): UserConsentSectionL {
    val title: String = consent.title()
    val iterable: Iterable<UserConsentApi> = consent.items()
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    val list: List<UserConsentSectionP> = collection
    return UserConsentSectionL(title, list)
}

/**
 * Receives the PatchApplicantLocation that toUserConsentPage casts from the dispatch result.
 */
public fun toUserConsentSectionM(location: PatchApplicantLocation): UserConsentSectionM {
    val title: String = location.title()
    val iterable: Iterable<UserConsentApi> = location.items()
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    val list: List<UserConsentSectionP> = collection
    return UserConsentSectionM(title, list)
}

public fun toUserConsentSectionN(annotations: GrantedAnnotations): UserConsentSectionN {
    val title: String = annotations.title()
    val iterable: Iterable<UserConsentApi> = annotations.items()
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    val list: List<UserConsentSectionP> = collection
    return UserConsentSectionN(title, list)
}

public fun toUserConsentSectionO(body: ConsentBody): UserConsentSectionO {
    val title: String = body.title()
    val iterable: Iterable<UserConsentApi> = body.items()
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    val list: List<UserConsentSectionP> = collection
    return UserConsentSectionO(title, list)
}

/**
 * Fills the last of the eighteen page slots, from fragment.textViewSource().
 */
public fun toUserConsentExitCreatorSection(source: TextViewSource): UserConsentExitCreatorSection {
    val title: String = source.title()
    val iterable: Iterable<UserConsentApi> = source.items()
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    val list: List<UserConsentSectionP> = collection
    return UserConsentExitCreatorSection(title, list)
}

/**
 * Fills the sixteenth slot, between N and O, even though it is defined after the exit creator
 * mapper.
 */
public fun toUserConsentExitSection(bullet: BulletTag): UserConsentExitSection {
    val title: String = bullet.title()
    val iterable: Iterable<UserConsentApi> = bullet.items()
    val collection = ArrayList<UserConsentSectionP>(if (iterable is Collection<*>) iterable.size else 10)
    for (api in iterable) {
        collection.add(toUserConsentSectionP(api))
    }
    val list: List<UserConsentSectionP> = collection
    return UserConsentExitSection(title, list)
}
