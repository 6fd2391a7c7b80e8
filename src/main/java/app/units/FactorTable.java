package app.units;

/**
 * Builds a [from][to] factor table from each unit's size in the category's base unit. With a split
 * above 0, the units from index split on measure the reciprocal quantity (litres per kilometre
 * against kilometres per litre), and an entry across the split is the number the converter
 * divides by the input value.
 */
final class FactorTable {

    static double[][] of(int split, double... size) {
        int count = size.length;
        double[][] factors = new double[count][count];
        for (int from = 0; from < count; from++) {
            for (int to = 0; to < count; to++) {
                boolean across = split > 0 && (from < split) != (to < split);
                factors[from][to] = across ? 1 / (size[from] * size[to]) : size[from] / size[to];
            }
        }
        return factors;
    }
}
