// Stand-in for Google Mobile Ads' AdView (an ad service, not served by any registry here): a plain,
// empty view that shows no ads, so the layouts that hold an ad banner inflate.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
