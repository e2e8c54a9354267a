/*
 * Serves pages to a ViewPager, one PhotoFragment for each URL in urlList. getItem builds a new
 * fragment whose only argument is that URL under the key "url". PhotoFragment reads the argument
 * back in onCreateView and loads the image into an ImageView it creates itself. urlList is held by
 * reference, so a caller that changes it must notify the adapter.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.totomohiro.hnstudy.utils.ShowImageUtils;

import java.util.ArrayList;

/*
 * 说明:   图片浏览适配器: one page per URL; the list is kept by reference.
 * */
public class PhotoPagerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<String> urlList;

    public PhotoPagerAdapter(FragmentManager fm, ArrayList<String> urlList) {
        super(fm);
        this.urlList = urlList;
    }

    @Override
    public Fragment getItem(int position) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle bundle = new Bundle();
        // The URL travels in the argument Bundle, so a fragment the framework recreates with its
        // no-argument constructor still gets it back.
        bundle.putString("url", urlList.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count follows the shared list, so an empty list gives no pages.
        return urlList.size();
    }

    /** One image filling the page. */
    public static class PhotoFragment extends Fragment {

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The page is a plain ImageView with no layout file, sized by the pager.
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Relies on the "url" argument that getItem sets, so an instance created without
            // arguments has nothing to read here.
            ShowImageUtils.showImageView(getActivity(), getArguments().getString("url"), imageView);
            return imageView;
        }
    }
}
