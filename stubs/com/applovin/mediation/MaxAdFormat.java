// Stand-in for the AppLovin MAX SDK's ad formats (ad service, not rebuilt): the banner is 320 x 50 dp.
package com.applovin.mediation;

import android.content.Context;
import android.util.Size;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat();

    public Size getAdaptiveSize(Context context) {
        return new Size(320, 50);
    }
}
