// A plain stand-in for MPAndroidChart's class of the same name, written for this project
// (the real library is not served here). Only the members this app uses are present.
package com.github.mikephil.charting.animation;

public final class Easing {

    /**
     * Unlike the library's interface, this one does not extend TimeInterpolator.
     */
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutQuad = input -> {
        if (input < 0.5f) {
            return 2f * input * input;
        }
        float u = 2f - 2f * input;
        return 1f - u * u / 2f;
    };

    private Easing() {
    }
}
