// Stand-in for the Kuaishou ad SDK's image loader, through Glide.
package com.kwad.sdk.core.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class KSImageLoader {
    public static void loadCircleIcon(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(view);
    }

    public static void loadImage(ImageView view, String url, AdTemplate adTemplate) {
        Glide.with(view).load(url).into(view);
    }
}
