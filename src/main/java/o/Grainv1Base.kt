package o

/** The grain that [RC5Mac32] holds; its only caller reads no member of it. */
class Grainv1Base
