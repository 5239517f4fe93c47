package o

/** The state that the binding's scanNewIntent answers for a tag; its callers read none of its members. */
class ResumeState
