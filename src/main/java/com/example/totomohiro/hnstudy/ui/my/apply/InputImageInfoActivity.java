/*
 * Collects nine document pictures for a student application and saves them with the student
 * record. Tapping an image button opens a picker under its own request code; onActivityResult
 * previews the chosen path and starts upImage, whose callback writes the returned URL into the
 * shared jsonObject under a fixed key. initData asks the presenter for the existing record, and
 * getStudentInfoSuccess shows its stored pictures and sets isUpdata. saveData uses isUpdata to
 * choose between an update that carries studentId and a fresh save. A successful save or update
 * logs the JSON and closes the screen.
 */
package com.example.totomohiro.hnstudy.ui.my.apply;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.hnstudy.entity.city.CityBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean;
import com.example.totomohiro.hnstudy.entity.home.BannerBean2;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoInteractor;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentInfoView;
import com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel.InputStudentPersenter;
import com.example.totomohiro.hnstudy.utils.Select_ImageUtils;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InputImageInfoActivity extends BaseActivity implements InputStudentInfoView {
    /**
     * Request codes 100 to 900, one per image slot. onClick hands one to the picker, and
     * onActivityResult maps it back to a button and an upload index: 100 becomes index 0 and
     * imgIdCardFront, 900 becomes index 8 and imgStudentImg.
     */
    public static final int SELECT_IMAGE_ONE = 100;
    public static final int SELECT_IMAGE_TWO = 200;
    public static final int SELECT_IMAGE_THREE = 300;
    public static final int SELECT_IMAGE_FOUR = 400;
    public static final int SELECT_IMAGE_FIVE = 500;
    public static final int SELECT_IMAGE_SIX = 600;
    public static final int SELECT_IMAGE_SEVEN = 700;
    public static final int SELECT_IMAGE_EIGHT = 800;
    public static final int SELECT_IMAGE_NINE = 900;
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.imgIdCardFront)
    ImageButton imgIdCardFront;
    @BindView(R.id.imgIdCardOther)
    ImageButton imgIdCardOther;
    @BindView(R.id.imgNameCardFront)
    ImageButton imgNameCardFront;
    @BindView(R.id.imgNameCardOther)
    ImageButton imgNameCardOther;
    @BindView(R.id.imgNameCardEnFront)
    ImageButton imgNameCardEnFront;
    @BindView(R.id.imgNameCardEnOther)
    ImageButton imgNameCardEnOther;
    @BindView(R.id.imgRecommendLetterFront)
    ImageButton imgRecommendLetterFront;
    @BindView(R.id.imgRecommendLetterOther)
    ImageButton imgRecommendLetterOther;
    @BindView(R.id.imgStudentImg)
    ImageButton imgStudentImg;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    @BindView(R.id.returnBtn)
    Button returnBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    @BindView(R.id.menuBtn)
    ImageView menuBtn;

    private InputStudentPersenter inputStudentPersenter;
    /**
     * Starts false, so saveData creates a new record until getStudentInfoSuccess has seen a
     * non-null data record and set this to true.
     */
    boolean isUpdata=false;
    private List<String> listUri = new ArrayList<>();
    /**
     * Shared between the upload callbacks, which add URL keys, and saveData, which adds studentId
     * and sends it. It lives as long as the activity, so a second save resends every key gathered
     * so far.
     */
    private JSONObject jsonObject = new JSONObject();

    @Override
    protected void initData() {
        // The presenter gets this activity as its view, and its results come back through the
        // InputStudentInfoView callbacks further down.
        inputStudentPersenter=new InputStudentPersenter(new InputStudentInfoInteractor(),this);
        // The answer arrives in getStudentInfoSuccess or getStudentInfoError, which decide whether
        // later saves are updates.
        inputStudentPersenter.getStudentInfo(this);
    }

    @Override
    protected void initView() {
        // Gives ISNav an ImageLoader that loads each path into the given ImageView with Glide.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                //此处以glide为例，用户可以根据自身项目中的图片加载框架进行修改
                Glide.with(context)
                        .load(path)
                        .into(imageView);
            }
        });
        // This screen has no menu, so the shared title bar's menu button is hidden.
        menuBtn.setVisibility(View.GONE);
        titlePublic.setText("学员申请");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_image_info;
    }

    @OnClick({R.id.returnPublic, R.id.imgNameCardFront, R.id.imgIdCardFront, R.id.imgNameCardOther,
            R.id.imgIdCardOther, R.id.imgNameCardEnFront, R.id.imgNameCardEnOther, R.id.imgRecommendLetterFront, R.id.imgRecommendLetterOther,
            R.id.imgStudentImg, R.id.saveBtn, R.id.returnBtn, R.id.nextBtn})
    public void onClick(View view) {
        // Each image button passes its own request code to Select_ImageUtils.showSelectPopup.
        // saveBtn and nextBtn both run saveData, and returnPublic and returnBtn both just finish.
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
            case R.id.imgIdCardFront:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_ONE);
                break;
            case R.id.imgIdCardOther:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_TWO);
                break;
            case R.id.imgNameCardFront:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_THREE);
                break;
            case R.id.imgNameCardOther:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_FOUR);
                break;
            case R.id.imgNameCardEnFront:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_FIVE);
                break;
            case R.id.imgNameCardEnOther:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_SIX);
                break;
            case R.id.imgRecommendLetterFront:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_SEVEN);
                break;
            case R.id.imgRecommendLetterOther:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_EIGHT);
                break;
            case R.id.imgStudentImg:
                Select_ImageUtils.showSelectPopup(this, 1, SELECT_IMAGE_NINE);
                break;
            case R.id.saveBtn:
                saveData();
                break;
            case R.id.returnBtn:
                finish();
                break;
            case R.id.nextBtn:
                saveData();
                break;
        }

    }

    /**
     * Holds the record from getStudentInfoSuccess and is null before that. saveData reads it only
     * when isUpdata is true, and isUpdata becomes true only when this is non-null.
     */
    private StudentInfoBean.DataBean data;
    private void saveData() {
        // An update sends the collected URL keys together with the existing record's studentId. A
        // new record goes through saveStudentInfo, with three empty strings as its other
        // arguments.
        if (isUpdata){
            try {
                // For example, if the loaded record has studentId 42 and only slot 2 was uploaded,
                // the update sends nameCardFront plus studentId 42.
                jsonObject.put("studentId",data.getStudentId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            inputStudentPersenter.updataStudentInfo(this,jsonObject);
        }else {
            inputStudentPersenter.saveStudentInfo(this,jsonObject,"","","");
        }
    }

    /**
     * Uploads one picked file and, once the server answers with code 1000, stores the returned URL
     * in jsonObject under the key for index. The valid range is 0..8; any other index uploads but
     * stores nothing. The result arrives asynchronously, so saveData only sends the keys whose
     * uploads have already succeeded. Picking the same slot again replaces that key, because
     * JSONObject.put overwrites.
     */
    private void upImage(String path, int index) {
        File file =new File(path);
        HttpFactory.createOK().upload("https://service.example/file/upload",null,file, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getCode()==1000){
                    String url = publicBean.getData();
                    Log.e("ImageUrl",url);
                    try {
                        // Each index maps to one key. For example, request code 700
                        // (imgRecommendLetterFront) gives index 6 and the key recommendLetter, and
                        // code 800 gives index 7 and recommendLetterEn.
                        if (index==0){
                            jsonObject.put("idCardFront",url);
                        }else if (index==1){
                            jsonObject.put("idCardOther",url);
                        }else if (index==2){
                            jsonObject.put("nameCardFront",url);
                        }else if (index==3){
                            jsonObject.put("nameCardOther",url);
                        }else if (index==4){
                            jsonObject.put("nameCardFrontEn",url);
                        }else if (index==5){
                            jsonObject.put("nameCardOtherEn",url);
                        }else if (index==6){
                            jsonObject.put("recommendLetter",url);
                        }else if (index==7){
                            jsonObject.put("recommendLetterEn",url);
                        }else if (index==8){
                            jsonObject.put("studentPic",url);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    // Any other code only logs the server message, so an earlier URL for this
                    // slot, if there was one, stays in jsonObject.
                    Log.e("ImageUrl",publicBean.getMessage());
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                // onError and onFail only log. The preview set in onActivityResult stays on screen
                // while jsonObject gets no URL for this slot.
                Log.e("ImageUrl",error);
            }

            @Override
            public void onFail(String exception) {
                Log.e("ImageUrl",exception);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A branch runs only with RESULT_OK and non-null data, so cancelling the picker changes
        // nothing. The path is the first entry of the "result" string list extra, and it is both
        // shown on the matching button and uploaded.
        if (requestCode == SELECT_IMAGE_ONE && resultCode == RESULT_OK && data != null) {
            String path = data.getStringArrayListExtra("result").get(0);
            ShowImageUtils.showUriImageView(this, path, imgIdCardFront);
            upImage(path,0);
        } else if (requestCode == SELECT_IMAGE_TWO && resultCode == RESULT_OK && data != null) {
            String path = data.getStringArrayListExtra("result").get(0);
            ShowImageUtils.showUriImageView(this, path, imgIdCardOther);
            upImage(path,1);
        } else if (requestCode == SELECT_IMAGE_THREE && resultCode == RESULT_OK && data != null) {
            String path = data.getStringArrayListExtra("result").get(0);
            upImage(path,2);
            ShowImageUtils.showUriImageView(this, path, imgNameCardFront);
        } else if (requestCode == SELECT_IMAGE_FOUR && resultCode == RESULT_OK && data != null) {
            String path = data.getStringArrayListExtra("result").get(0);
            upImage(path,3);
            ShowImageUtils.showUriImageView(this, path, imgNameCardOther);
        } else if (requestCode == SELECT_IMAGE_FIVE && resultCode == RESULT_OK && data != null) {
            String path = data.getStringArrayListExtra("result").get(0);
            upImage(path,4);
            ShowImageUtils.showUriImageView(this, path, imgNameCardEnFront);
        } else if (requestCode == SELECT_IMAGE_SIX && resultCode == RESULT_OK && data != null) {
            String path = data.getStringArrayListExtra("result").get(0);
            upImage(path,5);
            ShowImageUtils.showUriImageView(this, path, imgNameCardEnOther);
        } else if (requestCode == SELECT_IMAGE_SEVEN && resultCode == RESULT_OK && data != null) {
            String path = data.getStringArrayListExtra("result").get(0);
            upImage(path,6);
            ShowImageUtils.showUriImageView(this, path, imgRecommendLetterFront);
        } else if (requestCode == SELECT_IMAGE_EIGHT && resultCode == RESULT_OK && data != null) {
            String path = data.getStringArrayListExtra("result").get(0);
            upImage(path,7);
            ShowImageUtils.showUriImageView(this, path, imgRecommendLetterOther);
        } else if (requestCode == SELECT_IMAGE_NINE && resultCode == RESULT_OK && data != null) {
            String path = data.getStringArrayListExtra("result").get(0);
            upImage(path,8);
            ShowImageUtils.showUriImageView(this, path, imgStudentImg);
        }
    }

    @Override
    public void getStudentInfoSuccess(StudentInfoBean studentInfoBean) {
        // A non-null record switches saveData to the update path and shows each stored URL on its
        // button. These URLs are only displayed and are not copied into jsonObject, so an update
        // sends only slots uploaded in this visit plus studentId.
        data = studentInfoBean.getData();
        if (data!=null){
            isUpdata=true;
            String idCardFront = data.getIdCardFront();
            String idCardOther = data.getIdCardOther();
            String nameCardFront = data.getNameCardFront();
            String nameCardOther = data.getNameCardOther();
            String nameCardFrontEn = data.getNameCardFrontEn();
            String nameCardOtherEn = data.getNameCardOtherEn();
            String recommendLetter = data.getRecommendLetter();
            String recommendLetterEn = data.getRecommendLetterEn();
            String studentPic = data.getStudentPic();

            ShowImageUtils.showImageView(this,idCardFront,imgIdCardFront);
            ShowImageUtils.showImageView(this,idCardOther,imgIdCardOther);
            ShowImageUtils.showImageView(this,nameCardFront,imgNameCardFront);
            ShowImageUtils.showImageView(this,nameCardOther,imgNameCardOther);
            ShowImageUtils.showImageView(this,nameCardFrontEn,imgNameCardEnFront);
            ShowImageUtils.showImageView(this,nameCardOtherEn,imgNameCardEnOther);
            ShowImageUtils.showImageView(this,recommendLetter,imgRecommendLetterFront);
            ShowImageUtils.showImageView(this,recommendLetterEn,imgRecommendLetterOther);
            ShowImageUtils.showImageView(this,studentPic,imgStudentImg);
        }else {
            isUpdata=false;
        }
    }

    /**
     * Left empty, so if the lookup fails isUpdata stays false and a save creates a new record.
     */
    @Override
    public void getStudentInfoError(String result) {

    }

    @Override
    public void onSaveSuccess(String result) {
        // Logs the JSON that was sent, then closes the screen.
        Log.e("jsonObjects", jsonObject.toString());
        finish();
    }

    @Override
    public void onSaveError(String result) {

    }

    @Override
    public void onUpdataSuccess(String result) {
        // Same as onSaveSuccess, but for the update path.
        Log.e("jsonObject", jsonObject.toString());
        finish();
    }

    @Override
    public void onUpdataError(String result) {

    }

    /**
     * This and the callbacks below are left empty. The activity only reacts to the student-info,
     * save and update results.
     */
    @Override
    public void getEducationSuccess(BannerBean educationBean) {

    }

    @Override
    public void getWorkingLifeSuccess(BannerBean workingLifeBean) {

    }

    @Override
    public void getChannelCodeSuccess(BannerBean2 channelCodeBean) {

    }

    @Override
    public void getChannelCodeError(String result) {

    }

    @Override
    public void getMajorListSuccess(BannerBean majorListBean) {

    }

    @Override
    public void getMajorListError(String result) {

    }

    @Override
    public void getProvinceSuccess(CityBean provinceBean) {

    }

    @Override
    public void getCitySuccess(CityBean cityBean) {

    }

    @Override
    public void getCountySuccess(CityBean countyBean) {

    }

    @Override
    public void getCountrySuccess(BannerBean countryBean) {

    }
}
