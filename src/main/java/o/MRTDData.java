package o;

public final class MRTDData {
    public int firstIndex;
    public int secondIndex;

    // Characters whose seed bit equals the given value fill the first four slots; the rest follow from slot 4.
    public static char[] permute(long initSeed, char[] input, int seed) {
        char[] result = new char[input.length];
        int frontIndex = 0;
        int backIndex = 4;
        for (int index = 0; index < input.length; index++) {
            if (((initSeed >>> index) & 1L) == seed && frontIndex < 4) {
                result[frontIndex] = input[index];
                frontIndex++;
            } else if (backIndex < result.length) {
                result[backIndex] = input[index];
                backIndex++;
            } else {
                result[frontIndex] = input[index];
                frontIndex++;
            }
        }
        return result;
    }
}
