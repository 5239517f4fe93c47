package decoding;

/** Loop state of the decode function that creates it: the index it advances and the seed character it reads. */
final class IndexStateB {
    int index;
    char seedChar;
}
