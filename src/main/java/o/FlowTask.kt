/*
 * Kotlin extension functions on WorkflowBackstackManagerScreenBackStackListener that forward text,
 * resource IDs and styles to its binding().
 */
@file:JvmName("FlowTask")

package o

import shared.BindingComponent

fun WorkflowBackstackManagerScreenBackStackListener.setFirstText(text: String?) {
    this.binding().bindFirstText(text)
}

fun WorkflowBackstackManagerScreenBackStackListener.setSecondText(text: String?) {
    this.binding().bindSecondText(text)
}

fun WorkflowBackstackManagerScreenBackStackListener.setThirdText(text: String?) {
    this.binding().bindThirdText(text)
}

fun WorkflowBackstackManagerScreenBackStackListener.setFourthText(text: String?) {
    this.binding().bindFourthText(text)
}

fun WorkflowBackstackManagerScreenBackStackListener.setFirstRes(resId: Int) {
    this.binding().bindTextRes(resId)
}

fun WorkflowBackstackManagerScreenBackStackListener.applyAppearance(style: Int) {
    // Unchecked casts; the call fails if the binding is not a DocumentBinaryMediaCompanion.
    val component = this as BindingComponent<DocumentBinaryMediaCompanion>
    BindingComponent.applyTextAppearance(component, (this.binding() as DocumentBinaryMediaCompanion).appearanceTextView, style)
}

fun WorkflowBackstackManagerScreenBackStackListener.applyDefaultStyle(defaultWarningColor: Int) {
    // The false flag is passed unchanged to applyStyle.
    this.applyStyle((this.binding() as DocumentBinaryMediaCompanion).styledTextView, defaultWarningColor, false)
}

fun WorkflowBackstackManagerScreenBackStackListener.setStringRes(resId: Int) {
    // Unlike setFirstRes, this resolves the resource to a string through the context before
    // binding it.
    this.binding().bindSecondText(this.getContext().getString(resId))
}
