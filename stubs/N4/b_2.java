package N4;

import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;

/**
 * Obfuscated ZXing AlignmentPatternFinder (package-private in zxing core): b = possible centres,
 * c/d = search start x/y, e/f = search width/height; a = foundPatternCross, b = handlePossibleCenter.
 */
public final class b_2 {
    public final BitMatrix image;
    public final ArrayList b = new ArrayList(5);
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final float moduleSize;
    private final int[] crossCheckStateCount = new int[3];

    /**
     * Unlike ZXing's AlignmentPatternFinder, whose constructor also takes a ResultPointCallback,
     * this stub takes none and has no find() scan, so the search-area fields c to f are only
     * stored.
     */
    public b_2(BitMatrix image, int startX, int startY, int width, int height, float moduleSize) {
        this.image = image;
        this.c = startX;
        this.d = startY;
        this.e = width;
        this.f = height;
        this.moduleSize = moduleSize;
    }

    private static float centerFromEnd(int[] stateCount, int end) {
        return (end - stateCount[2]) - stateCount[1] / 2.0f;
    }

    /** Whether the three runs each match the module size within half a module. */
    public boolean a(int[] stateCount) {
        float maxVariance = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    private float crossCheckVertical(int startI, int centerJ, int maxCount, int originalStateCountTotal) {
        int maxI = image.getHeight();
        int[] stateCount = crossCheckStateCount;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;
        int i = startI;
        while (i >= 0 && image.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i--;
        }
        if (i < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i >= 0 && !image.get(centerJ, i) && stateCount[0] <= maxCount) {
            stateCount[0]++;
            i--;
        }
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }
        i = startI + 1;
        while (i < maxI && image.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i++;
        }
        if (i == maxI || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i < maxI && !image.get(centerJ, i) && stateCount[2] <= maxCount) {
            stateCount[2]++;
            i++;
        }
        if (stateCount[2] > maxCount) {
            return Float.NaN;
        }
        int total = stateCount[0] + stateCount[1] + stateCount[2];
        if (5 * Math.abs(total - originalStateCountTotal) >= 2 * originalStateCountTotal) {
            return Float.NaN;
        }
        return a(stateCount) ? centerFromEnd(stateCount, i) : Float.NaN;
    }

    /** A confirmed pattern when this cross was seen before, else null after recording it. */
    public a_2 b(int[] stateCount, int i, int j) {
        int total = stateCount[0] + stateCount[1] + stateCount[2];
        float centerJ = centerFromEnd(stateCount, j);
        float centerI = crossCheckVertical(i, (int) centerJ, 2 * stateCount[1], total);
        if (!Float.isNaN(centerI)) {
            float size = total / 3.0f;
            for (Object center : b) {
                if (((a_2) center).aboutEquals(size, centerI, centerJ)) {
                    return ((a_2) center).combineEstimate(centerI, centerJ, size);
                }
            }
            // ZXing also reports each newly recorded centre to its ResultPointCallback; this stub
            // only adds it to the list.
            b.add(new a_2(centerJ, centerI, size));
        }
        return null;
    }
}
