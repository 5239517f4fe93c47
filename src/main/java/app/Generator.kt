package app

/** Written from app/GeneratorHolder.kt, which only holds and compares it; nothing in the tree reads its fields yet. */
class Generator
