/*
 * Shows a screen whose image, on long press, opens a one-item dialog. Choosing that item builds a
 * WeChat mini-program launch request, sends it through the WeChat open SDK, and then closes the
 * dialog. The dialog is kept in the alertDialog field so the item handler can dismiss it. The back
 * icon simply finishes the activity.
 */
package com.example.totomohiro.hnstudy.ui.my.applets;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppletsActivity extends BaseActivity {


    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;
    @BindView(R.id.smallProgram)
    ImageView smallProgram;

    /**
     * Shared between the long-press listener, which creates and shows the dialog, and the item
     * listener, which dismisses it.
     */
    private AlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_applets;
    }

    @Override
    protected void initData() {
        smallProgram.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // There is only one entry, so which is always 0 and the handler does not inspect
                // it.
                final String[] items = {"进入微信小程序"};
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(AppletsActivity.this);
                alertBuilder.setTitle("提示" );
                alertBuilder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        IWXAPI api = WXAPIFactory.createWXAPI(AppletsActivity.this, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        // 小程序原始id
                        req.userName = "YOUR_MINI_PROGRAM_ID";

                        // The path carries a query string after the page route, and it is handed
                        // to the mini program with the launch request.
                        req.path = "pages/index/main?code=YOUR_CODE";

                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

                        api.sendReq(req);
                        // alertDialog is assigned before show(), so it is set before any item can
                        // be tapped. Each long press replaces it with a new dialog.
                        alertDialog.dismiss();
                    }
                });
                alertDialog = alertBuilder.create();
                alertDialog.show();
                // Returning false reports the long press to the view as not consumed.
                return false;
            }
        });
    }

    @Override
    protected void initView() {
    }

    /**
     * The bindings wire only the back icon to this handler, so they never reach the default
     * branch.
     */
    @OnClick({R.id.returnPublic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnPublic:
                AppletsActivity.this.finish();
                break;
            default:
                break;
        }
    }

}
