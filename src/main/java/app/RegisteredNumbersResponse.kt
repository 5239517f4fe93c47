package app

/** Written from app/NumbersResponsePairer.kt, which only pairs it with the numbers list; nothing in the tree reads its fields yet. */
class RegisteredNumbersResponse
