// Stand-in for the MZBannerView library (com.zhouwei.mzbanner), written for this project. A support
// ViewPager whose pages come from MZViewHolders, with optional dots and auto-advance that wraps to
// the first page. Pager positions equal data indices (no endless loop).
package com.zhouwei.mzbanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> datas = new ArrayList<>();
    private int delayedTime = 3000;
    private boolean indicatorVisible = true;
    private boolean started;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (datas.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % datas.size());
                schedule();
            }
        }
    };

    /**
     * The attributes go only to FrameLayout. The library's banner also reads its own XML
     * attributes from them, such as open_mz_mode. This stub ignores them, so it has no scaled
     * side-page mode.
     */
    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Holds the timer while the user drags.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    schedule();
                } else {
                    handler.removeCallbacks(advance);
                }
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setPages(List<T> pages, final MZHolderCreator creator) {
        handler.removeCallbacks(advance);
        datas.clear();
        if (pages != null) {
            datas.addAll(pages);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return datas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MZViewHolder<T> holder = creator.createViewHolder();
                View view = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, datas.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // An empty pager is hidden, so it reports no page scrolls for data that is not there.
        viewPager.setVisibility(datas.isEmpty() ? GONE : VISIBLE);
        indicator.removeAllViews();
        // The dots are plain 6 dp circles tinted in code: white for the current page and
        // translucent white for the others. The library draws its indicator from drawable images
        // instead.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < datas.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            dot.setBackground(circle);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size);
            indicator.addView(dot, lp);
        }
        updateDots();
        schedule();
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        updateDots();
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    public void start() {
        started = true;
        schedule();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    private void schedule() {
        handler.removeCallbacks(advance);
        if (started && datas.size() > 1) {
            handler.postDelayed(advance, delayedTime);
        }
    }

    private void updateDots() {
        indicator.setVisibility(indicatorVisible && datas.size() > 1 ? VISIBLE : GONE);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((GradientDrawable) indicator.getChildAt(i).getBackground())
                    .setColor(i == viewPager.getCurrentItem() ? 0xFFFFFFFF : 0x88FFFFFF);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
