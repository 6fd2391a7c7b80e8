package calculator;

import java.text.DecimalFormat;

/**
 * Four-band resistor value from its band codes: two digits, a multiplier (0-9 for powers of ten,
 * 10 gold, 11 silver) and a tolerance code (1, 2, 5-8, 10 or 11).
 */
public class ResistorCalculator {
    public double resistance;
    public float tolerance;

    public void calculate(int digit1, int digit2, int multiplier, int toleranceCode) {
        double factor = multiplier == 10 ? 0.1 : multiplier == 11 ? 0.01 : Math.pow(10, multiplier);
        resistance = (10 * digit1 + digit2) * factor;
        switch (toleranceCode) {
            case 1: tolerance = 1f; break;
            case 2: tolerance = 2f; break;
            case 5: tolerance = 0.5f; break;
            case 6: tolerance = 0.25f; break;
            case 7: tolerance = 0.1f; break;
            case 8: tolerance = 0.05f; break;
            case 10: tolerance = 5f; break;
            case 11: tolerance = 10f; break;
        }
    }

    /** The value with a k, M or G prefix and its tolerance, e.g. "4.7 kΩ ±5%". */
    @Override
    public String toString() {
        String[] prefixes = {"", "k", "M", "G"};
        double value = resistance;
        int i = 0;
        while (value >= 1000 && i < 3) {
            value /= 1000;
            i++;
        }
        DecimalFormat format = new DecimalFormat("0.##");
        return format.format(value) + " " + prefixes[i] + "Ω ±" + format.format(tolerance) + "%";
    }
}
