package com.example.totomohiro.hnstudy.ui.my.apply.personalInfoModel;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.entity.city.CityBean;

import java.util.List;

/**
 * Province, then city, then county, for the personal-info pages: each choice asks the presenter for
 * the next level, whose answer the page hands back to showAreas. The last choice, or a level
 * without areas, fills the target with the names chosen.
 */
public class AreaPicker {

    private final Activity activity;
    private final InputStudentPersenter inputStudentPersenter;
    // the city TextView being picked, and the province/city chosen so far
    private TextView cityTarget;
    private String cityText = "";

    public AreaPicker(Activity activity, InputStudentPersenter inputStudentPersenter) {
        this.activity = activity;
        this.inputStudentPersenter = inputStudentPersenter;
    }

    /** Starts a new choice for target with the provinces. */
    public void pick(TextView target) {
        cityTarget = target;
        cityText = "";
        inputStudentPersenter.getProvince();
    }

    public void showAreas(final List<CityBean.DataBean.ContentBean> areas, final String level) {
        if (areas == null || areas.isEmpty()) {
            cityTarget.setText(cityText.trim());
            return;
        }
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areas.get(i).getName();
        }
        new AlertDialog.Builder(activity).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CityBean.DataBean.ContentBean area = areas.get(which);
                cityText = cityText + " " + area.getName();
                if (level.equals("province")) {
                    inputStudentPersenter.getCity(String.valueOf(area.getId()));
                } else if (level.equals("city")) {
                    inputStudentPersenter.getCounty(String.valueOf(area.getId()));
                } else {
                    cityTarget.setText(cityText.trim());
                }
            }
        }).create().show();
    }
}
