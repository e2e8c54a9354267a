/*
 * Shows a swipeable intro of three full-screen images, with a button to MainActivity that is
 * visible only on the last page. initView reads the "FIRST" flag in the "setting" preferences. On
 * first run it clears the flag and stays on this screen; on any later run it opens MainActivity
 * and finishes at once. LimitsOfAuthorityActivity reads and clears the same key, so whichever of
 * the two screens runs first clears it for both.
 */
package com.example.totomohiro.hnstudy.ui.open;

import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.open.OpenPagerAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次打开的引导页
 */
public class FirstOpenActivity extends BaseActivity {


    @BindView(R.id.pagerFirst)
    ViewPager pagerFirst;
    @BindView(R.id.openBtn)
    ImageButton openBtn;
    /**
     * Holds one ImageView per entry of imageIds, in the same order, which sets the page order in
     * the pager.
     */
    private List<ImageView> list;
    private int[] imageIds = {R.mipmap.open1,R.mipmap.open2,R.mipmap.open3};
    /**
     * Only the most recently created view stays here, because each loop pass overwrites it.
     */
    private ImageView imageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first_open;
    }

    @Override
    protected void initData() {

        list = new ArrayList<>();
        for(int i =0;i<imageIds.length;i++){
            imageView = new ImageView(this);
            imageView.setImageResource(imageIds[i]);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The tag stores the drawable's resource id on the view itself; nothing in this class
            // reads it back.
            imageView.setTag(imageIds[i]);
            list.add(imageView);
        }

        pagerFirst.setAdapter(new OpenPagerAdapter(list,this));

        pagerFirst.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the last page only while imageIds has three entries; adding or
                // removing a page means changing this index.
                if(position ==2){
                    openBtn.setVisibility(View.VISIBLE);
                }else{
                    openBtn.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initView() {

        SharedPreferences sp = SP_Utils.getSp(FirstOpenActivity.this, "setting");
        if (sp.getBoolean("FIRST", true)) {//第一次打开app，留在引导页
            // commit writes synchronously and returns a success flag, which is ignored here.
            sp.edit().putBoolean("FIRST", false).commit();
        } else {//进入主界面
            IntentUtil.showIntent(this, MainActivity.class, null, null);
            // finish removes this screen from the back stack, so pressing Back in MainActivity
            // does not return to the intro.
            finish();
        }

    }


    @OnClick(R.id.openBtn)
    public void onViewClicked() {
        // The intro is finished for the same reason, so it cannot be reached again with Back.
        IntentUtil.showIntent(this, MainActivity.class, null, null);
        finish();
    }
}
