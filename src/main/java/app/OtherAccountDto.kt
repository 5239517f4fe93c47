package app

/** A part of the accounts answer that app/AccountsDto.kt holds, read from JSON (a class, so that Gson can make it). No caller reads a member of it. */
class OtherAccountDto
