package com.belrofen.step.lib;

import java.util.Locale;

/**
 * Calories and distance for a step count, at fixed per-step rates, as the text the widget and the
 * notification show (kilocalories with one decimal, kilometres with two).
 */
public class SportStepJsonUtils {

    /** Kilocalories burnt by one step. */
    public static final double KCAL_PER_STEP = 0.04;
    /** Kilometres walked by one step (a 0.7 m stride). */
    public static final double KM_PER_STEP = 0.0007;

    public static String getCalorieByStep(long steps) {
        return String.format(Locale.US, "%.1f", steps * KCAL_PER_STEP);
    }

    public static String getDistanceByStep(long steps) {
        return String.format(Locale.US, "%.2f", steps * KM_PER_STEP);
    }
}
