/*
 * Feeds a ViewPager from a ready-made list of ImageViews, one per page. instantiateItem adds the
 * page's view to the container and returns that same view as the page key, and destroyItem removes
 * it. isViewFromObject matches a view to its key by identity.
 */
package com.example.totomohiro.hnstudy.adapter.open;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 引导页适配器：每页一张图片
 */
public class OpenPagerAdapter extends PagerAdapter {

    private List<ImageView> list;
    private Activity activity;

    public OpenPagerAdapter(List<ImageView> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = list.get(position);
        // A view can have only one parent, so removing it in destroyItem is what lets this page be
        // created again later.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
