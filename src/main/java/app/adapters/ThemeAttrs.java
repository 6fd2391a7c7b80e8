/*
 * Holds two fixed arrays of theme attribute ids: eleven color attributes and three foreground
 * attributes, each read by index in the order listed.
 */
package app.adapters;

import com.belrevia.tools.R;

public abstract class ThemeAttrs {
   /**
    * Index order follows the listing; for example, index 9 is color_accent and index 10 is
    * divider_color_attr.
    */
   public static final int[] colorAttrs = {
      R.attr.color_text_primary, R.attr.color_text_secondary, R.attr.color_bg_base,
      R.attr.color_bg_alt, R.attr.color_bg_card, R.attr.color_border, R.attr.color_icon_primary,
      R.attr.color_icon_secondary, R.attr.color_item_bg, R.attr.color_accent, R.attr.divider_color_attr
   };

   public static final int[] tintAttrs = {
      R.attr.item_foreground, R.attr.title_foreground, R.attr.icon_foreground
   };
}
