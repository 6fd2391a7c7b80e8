package listeners;

import com.belrevia.tools.unitconverter.units.resources.AllUnitsResources;

/**
 * The unit categories' tables of AllUnitsResources under the names the converter screens read,
 * indexed by category position 0..65.
 */
public interface ConversionListener extends AllUnitsResources {
    int[] nameResIds = ALL_UNITS_NAME_RESOURCE_ARRAY;
    int[] iconResIds = ALL_UNITS_IMAGE_ARRAY;
    int[] colorResIds = ALL_UNITS_COLOR_ARRAY;
    int[] toolbarColors = ALL_UNITS_COLOR_ARRAY;
    int[] categoryColors = ALL_UNITS_COLOR_ARRAY;
    int[] statusColors = ALL_UNITS_COLOR_DARK_ARRAY;
}
