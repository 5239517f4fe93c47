package common

/** The validation bubble factory types that the code names. */
interface ValidationBubbleFactory {
    interface StringIds
}
