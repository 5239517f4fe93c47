package app

/**
 * The consent details of [ConsentPromptInfo], as that class names and makes them (the default form with the
 * marker byte); nothing in the tree reads their fields yet.
 */
class ConsentDetails() {
    constructor(marker: Byte) : this()
}
