/*
 * Constant tables of size labels stored as strings; each holds 17 entries, so one index can pick a
 * row across all five.
 */
package app.sizes;

public interface SizeTables {

    String[] sizesFrom5Seven8 = {"5 7/8", "6", "6 1/8", "6 1/4", "6 3/8", "6 1/2", "6 5/8", "6 3/4", "6 7/8", "7",
            "7 1/8", "7 1/4", "7 3/8", "7 1/2", "7 5/8", "7 3/4", "7 7/8"};
    String[] sizesWithEighths6To8 = {"6", "6 1/8", "6 1/4", "6 3/8", "6 1/2", "6 5/8", "6 3/4", "6 7/8", "7", "7 1/8",
            "7 1/4", "7 3/8", "7 1/2", "7 5/8", "7 3/4", "7 7/8", "8"};
    String[] halfSizes = {"1/2", "1", "1 1/2", "2", "2 1/2", "3", "3 1/2", "4", "4 1/2", "5", "5 1/2", "6", "6 1/2",
            "7", "7 1/2", "8", "8 1/2"};
    /**
     * These values run from 18 3/4 to 25 in uneven steps, so they cannot be computed from the
     * index.
     */
    String[] quarterSizes18To25 = {"18 3/4", "19 1/8", "19 1/2", "19 7/8", "20 1/2", "21", "21 1/4", "21 1/2",
            "21 7/8", "22 1/4", "22 5/8", "23", "23 1/2", "23 7/8", "24 1/4", "24 5/8", "25"};
    String[] integerSizes48To64 = {"48", "49", "50", "51", "52", "53", "54", "55", "56", "57", "58", "59", "60", "61",
            "62", "63", "64"};
}
