/*
 * Names six features as plain constants that carry no data of their own.
 */
package app;

public enum Feature {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
    TOXICITY_DETECTION,
    IMAGE_CAPTIONING
}
