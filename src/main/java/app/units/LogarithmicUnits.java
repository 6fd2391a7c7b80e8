package app.units;

public interface LogarithmicUnits {
    /**
     * Multiply by [from][to]. 1 B = 10 dB and 1 Np ≈ 0.8686 B, so 3 dB × [1][0] = 0.3 B.
     */
    double[][] conversionFactors = {
            {
                1,
                10,
                1.151277918
            },
            {
                0.1,
                1,
                0.115127792
            },
            {
                0.8686,
                8.686000004,
                1
            }
    };

    int[] nameResourceIds = {
            2131953718, 2131953719, 2131953720
    };

    String[] names = {
            "bel", "decibel", "neper"
    };

    String[] symbols = {
            "B", "dB", "Np"
    };
}
