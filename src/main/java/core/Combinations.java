package core;

public final class Combinations {

    /**
     * Returns the number of combinations from a given set.
     *
     * @param n the size of the set.
     * @param k number of elements to sample from the set.
     * @return the number of possible combinations.
     */
    private static int binomial(int n, int k) {
        // Only factors above max(k, n-k) are multiplied, so the loop runs min(k, n-k) times.
        int largestDiff = (n - k) > k ? (n - k) : k;
        int smallestDiff = (n - k) > k ? k : (n - k);
        int value = 1;
        int smallest = 1;
        // Each division is exact because t consecutive factors are divisible by t!; e.g.
        // binomial(5,2): 5/1=5, then 5*4/2=10.
        while (n > largestDiff) {
            value *= n;
            if (smallest <= smallestDiff) {
                value /= smallest;
                smallest++;
            }
            n--;
        }
        while (smallest <= smallestDiff) {
            value /= smallest;
            smallest++;
        }
        return value;
    }

    /**
     * Sums, over every position but the last, the combination counts of the element
     * values below the given ones, leaving out counts limited by {@code value}.
     *
     * @param value threshold compared against the remaining totals
     * @param checkDups whether to subtract the counts of duplicate combinations
     * @return the accumulated count.
     */
    public static int combinationValue(int[] symbols, int value, boolean checkDups) {
        int total = 0;
        for (int symbol : symbols) {
            total += symbol;
        }
        final int n = symbols.length;
        int result = 0;
        int usedVals = 0;
        // Empty input skips this loop and returns 0.
        for (int i = 0; i < n - 1; i++) {
            // Bit i stays set only for j = 1, so duplicates are subtracted from j = 2; when
            // symbols[i] <= 1 it is never cleared and later positions skip that subtraction.
            usedVals |= 1 << i;
            int j = 1;
            for (; j < symbols[i]; j++) {
                int remaining = total - j;
                // Number of Combinations
                int nC = binomial(remaining - 1, n - i - 2);
                // If a duplicate number is found, then ignore this combination
                if (checkDups && usedVals == 0 && (remaining - (n - i - 1) >= (n - i - 1))) {
                    nC -= binomial(remaining - (n - i), n - i - 2);
                }
                if ((n - i - 1) > 1) {
                    int sum = 0;
                    for (int k = remaining - (n - i - 2); k > value; k--) {
                        sum += binomial(remaining - k - 1, n - i - 3);
                    }
                    nC -= sum * (n - 1 - i);
                } else if (remaining > value) {
                    nC--;
                }
                result += nC;
                usedVals &= ~(1 << i);
            }
            total -= j;
        }
        return result;
    }
}
