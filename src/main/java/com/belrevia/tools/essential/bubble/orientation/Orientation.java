package com.belrevia.tools.essential.bubble.orientation;

/**
 * How the device rests: LANDING lies flat (screen up); TOP stands on its bottom edge (top up),
 * BOTTOM on its top edge, LEFT on its left edge, RIGHT on its right edge.
 */
public enum Orientation {
    LANDING, TOP, BOTTOM, LEFT, RIGHT
}
