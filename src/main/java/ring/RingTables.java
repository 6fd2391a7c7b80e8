package ring;

import android.content.res.Resources;

import com.belrevia.tools.R;

/**
 * The ring size chart of res/values/common_b.xml: row k (1 to 17) of each column is one size, US 3 to
 * 11 in half sizes; entry 0 is the column's name. RingActivity loads it before the list binds.
 */
public final class RingTables {
    public static String[] ringUs, ringUk, ringItNl, ringCircumference, ringDiameter;

    public static void load(Resources res) {
        ringUs = res.getStringArray(R.array.ring_us);
        ringUk = res.getStringArray(R.array.ring_uk);
        ringItNl = res.getStringArray(R.array.ring_it_nl);
        ringCircumference = res.getStringArray(R.array.ring_circumference);
        ringDiameter = res.getStringArray(R.array.ring_diameter);
    }
}
