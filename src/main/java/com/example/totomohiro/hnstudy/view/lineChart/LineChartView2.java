/*
 * Narrows the multi-series line chart to one series. setValues wraps the given list as the only
 * element of a series list for setSeries, and setValueText stores the unit text, with null stored
 * as empty, then redraws.
 */
package com.example.totomohiro.hnstudy.view.lineChart;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The line chart with one series and a value unit (e.g. "分", "天").
 */
public class LineChartView2 extends LineChartView {

    public LineChartView2(Context context) {
        super(context);
    }

    public LineChartView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValues(List<Integer> values) {
        List<List<Integer>> list = new ArrayList<>();
        list.add(values);
        setSeries(list);
    }

    public void setValueText(String valueText) {
        this.valueText = valueText == null ? "" : valueText;
        invalidate();
    }
}
