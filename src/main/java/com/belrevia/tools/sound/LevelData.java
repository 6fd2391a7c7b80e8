package com.belrevia.tools.sound;

/**
 * The meter's smoothed level in dB, with the lowest and highest level since the last reset.
 */
public class LevelData {
	public static float minLevel = 100;
	public static float maxLevel = 0;
	public static float currentLevel = 40;
	public static float previousLevel = 40;
	/** The last change, at least 0.5 dB either way. */
	public static float step;

	/**
	 * Moves the level a fifth of the way towards dB, so always by at least 0.1 dB: from 40, 60
	 * gives 44, 40.1 gives 40.1 and 40 gives 39.9.
	 */
	public static void addLevel(float dB) {
		step = dB > previousLevel ? Math.max(dB - previousLevel, 0.5f) : Math.min(dB - previousLevel, -0.5f);
		currentLevel = previousLevel + step * 0.2f;
		previousLevel = currentLevel;
		if (currentLevel < minLevel)
			minLevel = currentLevel;
		if (currentLevel > maxLevel)
			maxLevel = currentLevel;
	}
}
