/*
 * Copies nine wrapper properties into a new DocumentDetectorModel.
 */
package app

/**
 * Arguments are positional, so their order must match the model constructor's parameters.
 */
fun DocumentDetectorWrapper.toSetFontAttr(): DocumentDetectorModel = DocumentDetectorModel(
    this.id,
    this.type,
    this.name,
    this.code,
    this.status,
    this.description,
    this.reference,
    this.source,
    this.value
)
