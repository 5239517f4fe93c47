@file:JvmName("ElementTagging")

package app

fun observe(
    element: Element,
    tag: String
): Element {
    return ElementProperties.configure(element) { scope: ElementPropertyScope ->
        ElementTags.setTag(scope, tag)
    }
}
