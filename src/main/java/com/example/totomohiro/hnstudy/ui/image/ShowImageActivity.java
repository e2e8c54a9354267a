/*
 * Shows a full-screen, swipeable pager of images and saves the one on screen to external storage.
 * initData builds the adapter over urlList, appends the single "url" extra to it, and wires the
 * back button. The page listener keeps position and the counter text current. A download click
 * runs downloadThread off the main thread; it fetches the URL at position, writes its bytes to a
 * new file and posts message 111 to handler. The handler then shows a toast and asks the media
 * store and scanner to pick up the file, using the bitmap and files fields the worker filled in.
 */
package com.example.totomohiro.hnstudy.ui.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.PhotoPagerAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

public class ShowImageActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.downloadImage)
    TextView downloadImage;
    @BindView(R.id.returnShowImage)
    ImageView returnShowImage;


    private int position;
    private PhotoPagerAdapter viewPagerAdapter;
    private Bitmap bitmap;
    private File files;
    private String newPath;
    private ArrayList<String> urlList = new ArrayList<>();
    private ArrayList<String> listData = new ArrayList<>();


    @Override
    protected void initData() {
        BarUtils.setStatusBarFullTransparent(ShowImageActivity.this);
        Intent intent = getIntent();
        // setAdapter must run before initParam, because initParam calls notifyDataSetChanged on
        // viewPagerAdapter, which stays null until setAdapter assigns it.
        setAdapter();

        // Only one URL is taken from the intent, so the pager holds a single page per launch; a
        // missing extra adds a null entry.
        String url = intent.getStringExtra("url");
        listData.add(url);
        //更改数据
        initParam(listData);

        viewPager.setCurrentItem(0);

        returnShowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Appends the entries of urls to urlList, the list the adapter was built with. The pager only
     * picks up the change after notifyDataSetChanged.
     */
    private void initParam(ArrayList<String> urls) {
        String[] temp = new String[urls.size()];
        urls.toArray(temp);
        Collections.addAll(urlList, temp);
        viewPagerAdapter.notifyDataSetChanged();
    }

    private void setAdapter() {
        viewPagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager(), urlList);
        viewPager.setAdapter(viewPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This fires on every scroll frame, so the counter and position follow the page
                // being dragged; with one URL at index 0 the text reads 1/1. position stays 0
                // until the first scroll, which matches the item chosen in initData.
                tvNum.setText((position + 1) + "/" + urlList.size());
                ShowImageActivity.this.position = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initView() {
        // The annotated view fields are null until this call, so code that touches them must run
        // after it.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        setFullscreen();

        return R.layout.activity_show_img;
    }

    public void setFullscreen() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // Android requires requestWindowFeature before the content view is set and throws
        // otherwise, so this method has to run ahead of that point.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }



    @OnClick(R.id.downloadImage)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.downloadImage:
                // downloadThread is used as a Runnable and wrapped in a fresh Thread on each
                // click, because a Thread object can be started only once; each click runs its run
                // method again.
                new Thread(downloadThread).start();
                break;
            default:
                break;
        }
    }

    /**
     * The handler is created on the main thread, so handleMessage runs there and may show toasts
     * and send broadcasts; it reads bitmap and files, which the download thread sets before
     * sending.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 111 is the only message sent, once the image is saved (files is then the saved file).
            if (msg.what == 111) {
                ToastUtil.showMessage(ShowImageActivity.this, "图片已保存到本地");


                // times names both media store entries, so both inserts from one save share a
                // timestamp.
                long times = System.currentTimeMillis();
                try {
                    MediaStore.Images.Media.insertImage(getContentResolver(), Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "xczf/", times + ".png", null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, times + "", "description");
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(files)));
                // On KitKat and above, a scan request for the single saved file is broadcast;
                // older versions get a media-mounted broadcast for the whole external storage
                // root.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(files);
                    mediaScanIntent.setData(contentUri);
                    ShowImageActivity.this.sendBroadcast(mediaScanIntent);
                } else {
                    ShowImageActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
            }
        }
    };

    Thread downloadThread = new Thread() {
        @Override
        public void run() {
            // Reads position as last set by the page listener, which picks the page on screen.
            String iPath = urlList.get(position);

            Log.e("iPath", iPath);
            try {
                URL url = new URL(iPath);
                InputStream is = url.openStream();
                // The first connection only decodes the image into bitmap for the media store
                // insert in handler; the file itself is written from a second connection below.
                bitmap = BitmapFactory.decodeStream(is);
                //拿到bitMap
                is.close();

                files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "xczf/");
                if (!files.exists()) {
                    files.mkdirs();
                }

                //存储操作
                InputStream is1 = url.openStream();
                File directory = Environment.getExternalStorageDirectory();
                //创建存储bitmap的路径
                String dirPath = directory.getAbsolutePath() + File.separator + "/xczf/";
                //创建个files
                newPath = dirPath + System.currentTimeMillis() + ".png";
                files = new File(newPath);
                FileOutputStream fos = new FileOutputStream(files);

                int oneByte;
                // Copies the raw response bytes one at a time until read returns -1 at end of
                // stream, so the file holds exactly what the server sent, whatever its format.
                while ((oneByte = is1.read()) != -1) {
                    fos.write(oneByte);
                }
                fos.close();
                is1.close();
                // This is reached only after both streams close without error; on any IOException
                // the trace is printed and no message, toast or scan follows.
                handler.sendEmptyMessage(111);

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException ie) {
                ie.printStackTrace();
            }
        }
    };
}
