/*
 * Base for fragments that inflate their view only once and then reuse it. The first onCreateView
 * inflates getLayoutRes, binds ButterKnife views, passes the arguments to setBundle and runs
 * initView. Later calls detach the kept view from its old parent and return it.
 */
package com.example.totomohiro.hnstudy.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    // Kept across a tab switch, which calls onCreateView again on the same instance.
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutRes(), container, false);
            ButterKnife.bind(this, rootView);
            setBundle(getArguments());
            initView(rootView);
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // initData runs on every onCreateView, reuse included, so it must tolerate being called
        // again.
        initData();
        return rootView;
    }

    protected abstract int getLayoutRes();

    protected abstract void initView(View view);

    protected abstract void initData();

    public abstract void setBundle(Bundle bundle);
}
