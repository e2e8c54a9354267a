/*
 * initView wires the views and sets ImMessageAdapter over listData. initData then reads the IM
 * token and either redirects to class binding or loads the messages. listData only grows:
 * getMessageList appends every returned message, and sendMessage appends the one message the
 * server returns. Both requests use ToastCallBack, so network errors and failures become toasts,
 * and a non-1000 reply toasts the server message.
 */
package com.example.totomohiro.hnstudy.ui.main.im;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.im.ImMessageAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.im.ImMessageBean;
import com.example.totomohiro.hnstudy.entity.im.ImMessageListBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级交流: the class chat, entered with the IM token kept in "user"/"imToken". Without a token
 * (no class yet) it sends the student to class binding. It lists the messages of the student's
 * class, oldest first, and sends new ones with the IM token.
 */
public class IMActivity extends BaseActivity {

    ImageView returnPublic;
    TextView titlePublic;
    RecyclerView imRecycler;
    EditText imEdit;
    TextView sendBtn;
    /**
     * Set in initData before any send; sendMessage puts it in every request body.
     */
    private String imToken;
    /**
     * Shared with the adapter, so every change must be followed by a notify call.
     */
    private List<ImMessageBean.DataBean> listData = new ArrayList<>();
    private ImMessageAdapter imMessageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_im;
    }

    @Override
    protected void initView() {
        returnPublic = findViewById(R.id.returnPublic);
        titlePublic = findViewById(R.id.titlePublic);
        imRecycler = findViewById(R.id.imRecycler);
        imEdit = findViewById(R.id.imEdit);
        sendBtn = findViewById(R.id.sendBtn);
        titlePublic.setText("班级交流");
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imRecycler.setLayoutManager(new LinearLayoutManager(this));
        imMessageAdapter = new ImMessageAdapter(this, listData);
        imRecycler.setAdapter(imMessageAdapter);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });
    }

    @Override
    protected void initData() {
        // The empty default makes a missing key count as having no token.
        imToken = SP_Utils.getSp(this, "user").getString("imToken", "");
        if (TextUtils.isEmpty(imToken)) {
            IntentUtil.showIntent(this, BinDingClassActivity.class, null, null);
            // The activity finishes after starting the binding screen, so back does not return to
            // an empty chat.
            finish();
        } else {
            getMessageList();
        }
    }

    private void getMessageList() {
        // Sends an empty body; unlike sendMessage, no IM token is included here.
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/im/getMessageList", new JSONObject(), new ToastCallBack<ImMessageListBean>() {
            @Override
            public void onSuccess(ImMessageListBean bean) {
                if (bean.getCode() == 1000) {
                    // Appends to the current list rather than replacing it; initData is the only
                    // caller.
                    listData.addAll(bean.getData());
                    imMessageAdapter.notifyDataSetChanged();
                    // Jumps to the last row, the newest message, since the list runs oldest first.
                    imRecycler.scrollToPosition(listData.size() - 1);
                } else {
                    ToastUtil.showMessage(IMActivity.this, bean.getMessage());
                }
            }
        });
    }

    /** Posts the box's text with the IM token; an empty text is refused here. */
    private void sendMessage() {
        // Trimming makes whitespace-only input count as empty.
        String content = imEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showMessage(this, "消息内容不能为空");
            return;
        }
        JSONObject param = new JSONObject();
        try {
            param.put("imToken", imToken);
            param.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson("https://service.learning.example/haip-biz/im/sendMessage", param, new ToastCallBack<ImMessageBean>() {
            @Override
            public void onSuccess(ImMessageBean bean) {
                if (bean.getCode() == 1000) {
                    // The box is cleared only on success, so refused text stays for another try.
                    imEdit.setText("");
                    listData.add(bean.getData());
                    // Example: with 5 rows, the added message makes 6, and index 5 is announced as
                    // inserted.
                    imMessageAdapter.notifyItemInserted(listData.size() - 1);
                    imRecycler.scrollToPosition(listData.size() - 1);
                } else {
                    ToastUtil.showMessage(IMActivity.this, bean.getMessage());
                }
            }
        });
    }

    /** A request of this screen whose refusal or failure is shown in a toast. */
    private abstract class ToastCallBack<T> extends NetWorkCallBack<T> {

        @Override
        public void onError(int code, String error) {
            // The numeric code is not shown, only the error text.
            ToastUtil.showMessage(IMActivity.this, error);
        }

        @Override
        public void onFail(String fail) {
            ToastUtil.showMessage(IMActivity.this, fail);
        }
    }
}
