package number;

/**
 * Entry k of each table is the number k (0 to 39) as a plain number, a Roman numeral, in
 * Eastern Arabic digits and in Japanese numerals.
 */
public final class NumberTables {
    public static final String[] hashValues = new String[40];
    public static final String[] romanValues = new String[40];
    public static final String[] arabicValues = new String[40];
    public static final String[] japaneseValues = new String[40];

    static {
        String[] romanOnes = {"", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX"};
        String japaneseDigits = "〇一二三四五六七八九";
        for (int k = 0; k < 40; k++) {
            hashValues[k] = String.valueOf(k);
            romanValues[k] = "XXX".substring(0, k / 10) + romanOnes[k % 10];
            StringBuilder arabic = new StringBuilder();
            for (char c : hashValues[k].toCharArray()) {
                arabic.append((char) ('\u0660' + c - '0'));
            }
            arabicValues[k] = arabic.toString();
            japaneseValues[k] = k < 10 ? String.valueOf(japaneseDigits.charAt(k))
                    : (k < 20 ? "" : String.valueOf(japaneseDigits.charAt(k / 10))) + "十"
                    + (k % 10 == 0 ? "" : String.valueOf(japaneseDigits.charAt(k % 10)));
        }
    }
}
