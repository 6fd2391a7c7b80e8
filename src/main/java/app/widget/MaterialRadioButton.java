/*
 * Radio button that can tint itself from theme colours. setUseMaterialThemeColors either applies a
 * lazily built tint list or clears the tint. Attaching to a window reapplies the tint list when
 * the flag is on and no tint is set.
 */
package app.widget;

import app.tasks.TintHelper;

import com.belrevia.tools.R;

import app.unitconverter.util.AppHelpers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class MaterialRadioButton
  extends AppCompatRadioButton
{

  /**
   * Four state sets that pair two attributes, each present or negated. ColorStateList uses the
   * first set that matches, so their order lines up with the colors array.
   */
  public static final int[][] checkedStates = {{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912},
    };
  public ColorStateList themeTintList;
  public boolean useMaterialThemeColors;

  private ColorStateList getMaterialThemeColorsTintList()
  {
    // Built once and cached, so theme changes after the first call do not reach it.
    if (this.themeTintList == null)
    {
      int[] colors = new int[checkedStates.length];
      // blendColor layers its third argument over its second, so the second colour read here is the
      // surface under the other two.
      int baseColor = AppHelpers.getThemeColor(this, R.attr.colorControlActivated);
      // Despite its name, this variable holds colorSurface, and baseColor holds
      // colorControlActivated.
      int colorControlActivated = AppHelpers.getThemeColor(this, R.attr.colorSurface);
      int colorOnSurface = AppHelpers.getThemeColor(this, R.attr.colorOnSurface);
      // The first entry is the activated colour at full strength; the others lay colorOnSurface at
      // 54% or 38% over the surface.
      colors[0] = AppHelpers.blendColor(1.0F, colorControlActivated, baseColor);
      colors[1] = AppHelpers.blendColor(0.54F, colorControlActivated, colorOnSurface);
      colors[2] = AppHelpers.blendColor(0.38F, colorControlActivated, colorOnSurface);
      colors[3] = AppHelpers.blendColor(0.38F, colorControlActivated, colorOnSurface);
      this.themeTintList = new ColorStateList(checkedStates, colors);
    }
    return this.themeTintList;
  }

  @Override
  public final void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    if ((this.useMaterialThemeColors) && (TintHelper.getButtonTint(this) == null)) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors)
  {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      TintHelper.setButtonTint(this, getMaterialThemeColorsTintList());
    } else {
      TintHelper.setButtonTint(this, null);
    }
  }

  public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
}
