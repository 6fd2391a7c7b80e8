package app.elements;

/**
 * Which shell dots the detail screen shows per element, by atomic number minus one. The dots
 * shell_1 to shell_126 are numbered ring by ring from the innermost, the rings holding 2, 8, 18,
 * 32, 32, 18 and 16 dots; an element shows the first n dots of each ring for its n electrons there.
 */
public interface ElementVisibilityTable {
    int[] RING_SIZES = {2, 8, 18, 32, 32, 18, 16};
    int[][] visibilityRows = buildRows();

    static int[][] buildRows() {
        int[][] rows = new int[ElementDataSet.electronShells.length][];
        for (int i = 0; i < rows.length; i++) {
            String[] shells = ElementDataSet.electronShells[i].split(", ");
            rows[i] = new int[i + 1];
            int count = 0;
            int first = 1;
            for (int ring = 0; ring < shells.length; ring++) {
                int electrons = Integer.parseInt(shells[ring]);
                for (int dot = 0; dot < electrons; dot++) {
                    rows[i][count++] = first + dot;
                }
                first += RING_SIZES[ring];
            }
        }
        return rows;
    }
}
