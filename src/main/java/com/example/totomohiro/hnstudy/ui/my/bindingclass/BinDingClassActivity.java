/*
 * Lets the student bind to a class in two steps. Loading fills the major list and, separately, a
 * list of every class; picking a major narrows the class list to that major's classes. majors and
 * classes are kept index-aligned with their adapters so a tapped position maps back to its bean.
 * The bind button sends the chosen classId through BinDingClassInteractor, with a progress dialog
 * shown until this activity's listener methods answer.
 */
package com.example.totomohiro.hnstudy.ui.my.bindingclass;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.MyClassBean;
import com.example.totomohiro.hnstudy.entity.MyMajorBean;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.ui.my.major.MajorInteractor;
import com.example.totomohiro.hnstudy.ui.my.myclass.ClassesInteractor;
import com.example.totomohiro.hnstudy.utils.ProgressUtils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定班级: the student picks a major, then one of its classes, and binds to it. After binding the
 * is-bind flag and the chat token are fetched again.
 */
public class BinDingClassActivity extends BaseActivity implements BinDingClassInteractor.OnBindClassListener {

    ImageView returnPublic;
    TextView titlePublic;
    TextView majorText;
    TextView classText;
    ListView majorList;
    ListView classList;
    Button bindBtn;
    /**
     * Same order as majorAdapter's rows, which initData fills from this list.
     */
    private List<MyMajorBean.DataBean> majors = new ArrayList<>();
    /**
     * Every class the server returned, unfiltered; showClasses picks from it.
     */
    private List<MyClassBean.DataBean> allClasses = new ArrayList<>();
    /** The classes of the chosen major, in the order classList shows them. */
    private List<MyClassBean.DataBean> classes = new ArrayList<>();
    private ArrayAdapter<String> majorAdapter;
    private ArrayAdapter<String> classAdapter;
    /**
     * 0 until a major is tapped; showClasses compares each class's major id with this value.
     */
    private int majorId;
    /**
     * 0 means no class chosen; it is reset whenever the major changes and checked before binding.
     */
    private int classId;
    /**
     * Created once in initView, shown on bind and dismissed by both bind callbacks.
     */
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_class;
    }

    @Override
    protected void initView() {
        returnPublic = findViewById(R.id.returnPublic);
        titlePublic = findViewById(R.id.titlePublic);
        majorText = findViewById(R.id.majorText);
        classText = findViewById(R.id.classText);
        majorList = findViewById(R.id.majorList);
        classList = findViewById(R.id.classList);
        bindBtn = findViewById(R.id.bindBtn);
        titlePublic.setText("绑定班级");
        dialog = ProgressUtils.showMyProgress(this);
        majorAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        classAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        majorList.setAdapter(majorAdapter);
        classList.setAdapter(classAdapter);
        majorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes majors directly because the adapter rows were added in the same
                // order.
                MyMajorBean.DataBean major = majors.get(position);
                majorText.setText(major.getMajorName());
                majorId = major.getMajorId();
                // Clearing the class stops a class of the previous major from being bound.
                classId = 0;
                classText.setText(R.string.live_choose_class);
                showClasses();
            }
        });
        classList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // classes holds only the filtered rows, so position must be looked up there, not
                // in allClasses.
                classId = classes.get(position).getClassId();
                classText.setText(classes.get(position).getClassName());
            }
        });
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classId == 0) {
                    ToastUtil.showMessage(BinDingClassActivity.this, getString(R.string.live_choose_class));
                    return;
                }
                dialog.show();
                // A fresh interactor per tap; its answer arrives at onBindSuccess or onBindError.
                new BinDingClassInteractor().bindClass(classId, BinDingClassActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests run independently, so either list may arrive first.
        new MajorInteractor().getListData(new MajorInteractor.OnMajorInteractorLisenter() {
            @Override
            public void success(MyMajorBean majorBean) {
                // Clearing first keeps a repeated load from duplicating rows.
                majors.clear();
                majors.addAll(majorBean.getData());
                majorAdapter.clear();
                for (MyMajorBean.DataBean major : majors) {
                    majorAdapter.add(major.getMajorName());
                }
            }

            @Override
            public void error(int code, String msg) {
                ToastUtil.showMessage(BinDingClassActivity.this, msg);
            }
        });
        new ClassesInteractor().getListData(new ClassesInteractor.OnClassesInteractorLisenter() {
            @Override
            public void success(MyClassBean classBean) {
                allClasses.clear();
                allClasses.addAll(classBean.getData());
                // A major may have been picked before the classes arrived.
                showClasses();
            }

            @Override
            public void error(int code, String msg) {
                ToastUtil.showMessage(BinDingClassActivity.this, msg);
            }
        });
    }

    /**
     * Lists the classes of the chosen major.
     */
    private void showClasses() {
        // Both lists are rebuilt together to stay index-aligned. Example: with classes of major
        // ids 3, 5, 3 and majorId 3, rows 0 and 1 map to the first and third class.
        classes.clear();
        classAdapter.clear();
        for (MyClassBean.DataBean c : allClasses) {
            if (c.getMajorId() == majorId) {
                classes.add(c);
                classAdapter.add(c.getClassName());
            }
        }
    }

    @Override
    public void onBindSuccess(PublicBean bean) {
        dialog.dismiss();
        ToastUtil.showMessage(this, bean.getMessage());
        // Runs before finish() so it is handed this activity while it is still open.
        BinDingClassInteractor.isBindClass(this);
        finish();
    }

    @Override
    public void onBindError(String s) {
        // The screen stays open so the user can try again.
        dialog.dismiss();
        ToastUtil.showMessage(this, s);
    }
}
