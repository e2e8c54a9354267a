package com.example.totomohiro.hnstudy.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ShowImageUtils {

    /**
     * Loads the URL as given; null or "" leaves the view empty.
     */
    public static void showImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * As showImageView, cropped to fill with rounded corners (live cover).
     */
    public static void showImageView3(Context context, String url, ImageView imageView) {
        int radius = (int) (8 * context.getResources().getDisplayMetrics().density);
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }

    /**
     * Shows a local file, e.g. a path from the image picker.
     */
    public static void showUriImageView(Context context, String path, ImageView imageView) {
        Glide.with(context).load(new File(path)).into(imageView);
    }
}
