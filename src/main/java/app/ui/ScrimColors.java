/*
 * Alpha of the 0x99000000 scrim color, 153, computed once at class load.
 */
package app.ui;

import android.graphics.Color;

/**
 * 遮罩颜色 0x99000000 的透明度常量
 */
public abstract class ScrimColors {
    public static final int scrimAlpha = Color.alpha(0x99000000);
}
