package awg;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * The AWG table from the gauge formula d = 0.005 in × 92^((36 − n) / 39): row k (1 to 58) is gauge
 * n = k − 4, so 0000 to 54, with diameter in inch and mm, area in kcmil (1000 d²) and mm² (π/4 d²),
 * each to 4 significant digits. Index 0 is the header row and stays empty.
 */
public final class AwgTables {
    public static final String[] gauges = new String[59], inchSizes = new String[59], mmSizes = new String[59],
            kcmilSizes = new String[59], mm2Sizes = new String[59];

    static {
        for (int k = 1; k < 59; k++) {
            int n = k - 4;
            double inch = 0.005 * Math.pow(92, (36 - n) / 39.0);
            double mm = inch * 25.4;
            gauges[k] = n < 0 ? "0".repeat(1 - n) : String.valueOf(n);
            inchSizes[k] = round(inch);
            mmSizes[k] = round(mm);
            kcmilSizes[k] = round(1000 * inch * inch);
            mm2Sizes[k] = round(Math.PI / 4 * mm * mm);
        }
    }

    static String round(double value) {
        return new BigDecimal(value).round(new MathContext(4)).toPlainString();
    }
}
