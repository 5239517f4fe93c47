/*
 * Converts a RenderState into a ShouldShowUserConsentState by copying its two amounts and mapping
 * each WelcomeMember to a ConsentItem, ordered by position. Each ConsentItem carries
 * ConsentPairItems in source order and BottomVisibleConsent events ordered by their order value.
 * Each event holds its Benefit list in source order.
 */
package consent

import java.math.BigDecimal
import java.util.ArrayList

public fun toShouldShowUserConsentState(state: RenderState): ShouldShowUserConsentState {
    val amount: BigDecimal = state.amount()
    val total: BigDecimal = state.total()
    val iterable: Iterable<WelcomeMember> = state.members()
    val collection = ArrayList<ConsentItem>(if (iterable is Collection<*>) iterable.size else 10)
    for (member in iterable) {
        collection.add(toConsentItem(member))
    }
    // sortedWith is stable, so members with equal positions keep their input order; positions 3,
    // 1, 3 come out as 1, 3, 3, with the two 3s in their original order. It returns a new list and
    // leaves collection unsorted.
    val list: List<ConsentItem> = collection.sortedWith(Comparator { first, second ->
        compareValues(first.position(), second.position())
    })
    return ShouldShowUserConsentState(amount, total, list)
}

public fun toConsentItem(member: WelcomeMember): ConsentItem {
    val id: Long = member.id()
    val name: String = member.name()
    val position: Int = member.position()
    val amount: BigDecimal = member.amount()
    // A null description becomes the empty string, so ConsentItem always receives a non-null
    // description.
    val description: String = member.description() ?: ""
    val title: String = member.title()
    val tags: List<String> = member.tags()
    // The pairs are only reachable through WelcomeMember's indexed accessor
    val iterable: Iterable<ConsentPair> = WelcomeMember.dispatch(arrayOf<Any?>(member), 620107583, -620107583, System.identityHashCode(member)) as List<ConsentPair>
    val collection = ArrayList<ConsentPairItem>(if (iterable is Collection<*>) iterable.size else 10)
    for (pair in iterable) {
        collection.add(toConsentPairItem(pair))
    }
    val pairs: List<ConsentPairItem> = collection
    val eventIterable: Iterable<ConsentRejectedEvent> = member.events()
    val eventCollection = ArrayList<BottomVisibleConsent>(if (eventIterable is Collection<*>) eventIterable.size else 10)
    for (event in eventIterable) {
        eventCollection.add(toBottomVisibleConsent(event))
    }
    // Events are sorted in ascending order value, with the same stable rule for ties as the
    // members.
    val events: List<BottomVisibleConsent> = eventCollection.sortedWith(Comparator { first, second ->
        compareValues(first.order(), second.order())
    })
    return ConsentItem(id, name, position, amount, description, title, tags = tags, pairs = pairs, events = events)
}

public fun toConsentPairItem(pair: ConsentPair): ConsentPairItem {
    val key: String = pair.key()
    val value: String = pair.value()
    return ConsentPairItem(key, value)
}

public fun toBottomVisibleConsent(event: ConsentRejectedEvent): BottomVisibleConsent {
    val title: String = event.title()
    val order: Int = event.order()
    val iterable: Iterable<ConsentPageString> = event.strings()
    val collection = ArrayList<Benefit>(if (iterable is Collection<*>) iterable.size else 10)
    for (pageString in iterable) {
        collection.add(toBenefit(pageString))
    }
    val list: List<Benefit> = collection
    return BottomVisibleConsent(title, order, list)
}

public fun toBenefit(pageString: ConsentPageString): Benefit {
    val key: String = pageString.key()
    val text: String = pageString.text()
    val enabled: Boolean = pageString.enabled()
    return Benefit(key, text, enabled)
}
