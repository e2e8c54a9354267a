/*
 * Draws a small line chart on a Canvas. The list setters copy their data into view-owned lists and
 * invalidate. onDraw recomputes all positions from the current size, text size and axis range:
 * first the frame (caption, unit, value grid, day labels), then each series as a path clipped to
 * the width share in progress, then the dots and value labels of the first series. startAnim only
 * drives progress from 0 to 1; clearCanvas and detaching stop it.
 */
package com.example.totomohiro.hnstudy.view.lineChart;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart drawn on a Canvas: one point per entry of the value lists, the first series over a
 * gradient shade, day labels under the points, "start~end" as caption. startAnim draws the lines
 * from left to right.
 */
public class LineChartView extends View {

    /**
     * Series s uses LINE_COLORS[s % 2], so series 0 is blue and series 1 orange.
     */
    private static final int[] LINE_COLORS = {Color.rgb(71, 155, 255), Color.rgb(255, 166, 0)};
    private static final int TEXT_COLOR = Color.rgb(153, 153, 153);

    /**
     * Each inner list is a copy owned by the view; index 0 is the shaded, labelled series.
     */
    private final List<List<Integer>> series = new ArrayList<>();
    private final List<String> dateList = new ArrayList<>();
    private final List<Integer> shadeColors = new ArrayList<>();
    private String startTime = "";
    private String endTime = "";
    /** Unit shown above the value axis and after each value, e.g. "分"; "" for none. */
    String valueText = "";
    /**
     * When the max is not above this, onDraw uses min + 1 as the top of the axis.
     */
    private int axisMinValue;
    private int axisMaxValue;
    /**
     * In px; applied to textPaint at the start of each draw.
     */
    private float textSize;
    private TimeInterpolator interpolator;
    private ValueAnimator animator;
    /** Share of the width drawn so far, 0..1. */
    private float progress = 1f;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default label size is 10 sp, converted to px.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        linePaint.setStyle(Paint.Style.STROKE);
        // Stroke width of 2 dp; the dot radius and the clip margin in onDraw are derived from it.
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        gridPaint.setColor(Color.rgb(230, 230, 230));
        gridPaint.setStrokeWidth(1);
        textPaint.setColor(TEXT_COLOR);
    }

    /** Colours of the shade under the first line, from top to bottom. */
    public void setShadeColors(List<Integer> colors) {
        shadeColors.clear();
        shadeColors.addAll(colors);
        invalidate();
    }

    /** Two series of the same length; the first is the shaded one. */
    public void setValues(List<Integer> values, List<Integer> values2) {
        List<List<Integer>> list = new ArrayList<>();
        list.add(values);
        list.add(values2);
        setSeries(list);
    }

    /**
     * Copies each list, so the caller's later edits do not change the chart.
     */
    void setSeries(List<List<Integer>> list) {
        series.clear();
        for (List<Integer> values : list) {
            series.add(new ArrayList<>(values));
        }
        invalidate();
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setAxisMinValue(int axisMinValue) {
        this.axisMinValue = axisMinValue;
    }

    public void setAxisMaxValue(int axisMaxValue) {
        this.axisMaxValue = axisMaxValue;
    }

    /** Label size in points (1/72 inch), e.g. 5 is about 11 dp. */
    public void setTextSize(float size) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, size, getResources().getDisplayMetrics());
        invalidate();
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime == null ? "" : startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime == null ? "" : endTime;
    }

    /** Label of each point, in the order of the values. */
    public void setDateList(List<String> dates) {
        dateList.clear();
        dateList.addAll(dates);
        invalidate();
    }

    /** Draws the lines from left to right over the given time. */
    public void startAnim(long duration) {
        // Cancels a running animation so only one animator updates progress; the new one starts
        // from 0.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** Values of the first series, as last set (what the screens plotted). */
    public List<Integer> getValues() {
        // Returns a copy, so callers cannot change the drawn data.
        return series.isEmpty() ? new ArrayList<Integer>() : new ArrayList<>(series.get(0));
    }

    public List<String> getDateList() {
        return new ArrayList<>(dateList);
    }

    public int getAxisMaxValue() {
        return axisMaxValue;
    }

    /** Removes the lines and labels; the next setValues/setDateList draws again. */
    public void clearCanvas() {
        if (animator != null) {
            animator.cancel();
        }
        // Resetting to 1 lets the next data appear in full without animation.
        progress = 1f;
        series.clear();
        dateList.clear();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator so it no longer invalidates a view that is off the window.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setTextSize(textSize);
        float lineHeight = textPaint.getFontSpacing();
        int min = axisMinValue;
        int max = Math.max(axisMaxValue, axisMinValue + 1);
        // At most three steps. Example: min 0, max 100 gives labels 0, 33, 67, 100; a range of 1
        // gives just min and max.
        int steps = Math.min(3, max - min);

        // Frame: caption and unit on top, day labels below, value labels on the left.
        float labelWidth = 0;
        // The widest value label sets the left margin, so labels stay clear of the plot.
        for (int i = 0; i <= steps; i++) {
            labelWidth = Math.max(labelWidth, textPaint.measureText(String.valueOf(min + Math.round((max - min) * i / (float) steps))));
        }
        // Margins: left leaves the label width plus one line; top leaves 2.5 lines for the caption
        // row; bottom and right leave 1.5 lines for the day labels.
        float left = getPaddingLeft() + labelWidth + lineHeight;
        float right = getWidth() - getPaddingRight() - lineHeight * 1.5f;
        float top = getPaddingTop() + lineHeight * 2.5f;
        float bottom = getHeight() - getPaddingBottom() - lineHeight * 1.5f;
        // A view too small for the frame draws nothing.
        if (right <= left || bottom <= top) {
            return;
        }

        textPaint.setTextAlign(Paint.Align.LEFT);
        if (!TextUtils.isEmpty(valueText)) {
            canvas.drawText("(" + valueText + ")", getPaddingLeft(), getPaddingTop() + lineHeight, textPaint);
        }
        if (!TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime)) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            // Right-aligned at the top; either end may be empty, for example '~end'.
            canvas.drawText(startTime + "~" + endTime, getWidth() - getPaddingRight(), getPaddingTop() + lineHeight, textPaint);
        }

        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= steps; i++) {
            int value = min + Math.round((max - min) * i / (float) steps);
            float y = yOf(value, min, max, top, bottom);
            canvas.drawLine(left, y, right, y, gridPaint);
            // Lowering the baseline by a third of the text size roughly centres each label on its
            // grid line.
            canvas.drawText(String.valueOf(value), left - lineHeight / 2, y + textSize / 3, textPaint);
        }

        // Points are spaced by the longest of dateList and all the series, so shorter lists end
        // early instead of stretching.
        int count = dateList.size();
        for (List<Integer> values : series) {
            count = Math.max(count, values.size());
        }
        if (count == 0) {
            return;
        }
        // Every labelStep-th point is labelled, so labels do not overlap.
        float widest = 0;
        for (String date : dateList) {
            widest = Math.max(widest, textPaint.measureText(date));
        }
        float spacing = count > 1 ? (right - left) / (count - 1) : right - left;
        // Example: a plot 300 px wide with 31 points gives spacing 10; a widest label of 40 plus a
        // line height of 14 gives ceil(5.4) = 6, so points 0, 6, 12 and so on are labelled.
        int labelStep = Math.max(1, (int) Math.ceil((widest + lineHeight) / spacing));
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < dateList.size() && i < count; i += labelStep) {
            canvas.drawText(dateList.get(i), xOf(i, count, left, right), bottom + lineHeight, textPaint);
        }

        canvas.save();
        // The clip reveals a growing share of the width as progress goes from 0 to 1; three extra
        // stroke widths keep the last dot and line end whole at progress 1.
        canvas.clipRect(0, 0, left + (right - left) * progress + linePaint.getStrokeWidth() * 3, getHeight());
        // Drawn from the last series to the first, so series 0 and its shade end up on top.
        for (int s = series.size() - 1; s >= 0; s--) {
            List<Integer> values = series.get(s);
            if (values.isEmpty()) {
                continue;
            }
            path.reset();
            for (int i = 0; i < values.size(); i++) {
                float x = xOf(i, count, left, right);
                float y = yOf(values.get(i), min, max, top, bottom);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            // The shade closes the line down to the bottom edge between its first and last points;
            // one colour fills flat, two or more make a vertical gradient from the plot's top to
            // its bottom.
            if (s == 0 && !shadeColors.isEmpty()) {
                Path shade = new Path(path);
                shade.lineTo(xOf(values.size() - 1, count, left, right), bottom);
                shade.lineTo(xOf(0, count, left, right), bottom);
                shade.close();
                if (shadeColors.size() == 1) {
                    shadePaint.setShader(null);
                    shadePaint.setColor(shadeColors.get(0));
                } else {
                    int[] colors = new int[shadeColors.size()];
                    for (int i = 0; i < colors.length; i++) {
                        colors[i] = shadeColors.get(i);
                    }
                    shadePaint.setShader(new LinearGradient(0, top, 0, bottom, colors, null, Shader.TileMode.CLAMP));
                }
                canvas.drawPath(shade, shadePaint);
            }
            linePaint.setColor(LINE_COLORS[s % LINE_COLORS.length]);
            canvas.drawPath(path, linePaint);
        }

        // Points and values of the first series.
        List<Integer> first = series.isEmpty() ? new ArrayList<Integer>() : series.get(0);
        // Fill style for the dots only, set back to stroke afterwards; textPaint is still
        // centre-aligned from the day labels, so values sit centred above their dots, on the same
        // labelStep.
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(LINE_COLORS[0]);
        for (int i = 0; i < first.size(); i++) {
            float x = xOf(i, count, left, right);
            float y = yOf(first.get(i), min, max, top, bottom);
            canvas.drawCircle(x, y, linePaint.getStrokeWidth() * 1.5f, linePaint);
            if (i % labelStep == 0) {
                canvas.drawText(first.get(i) + valueText, x, y - lineHeight / 2, textPaint);
            }
        }
        linePaint.setStyle(Paint.Style.STROKE);
        canvas.restore();
    }

    private static float xOf(int index, int count, float left, float right) {
        // A single point sits in the middle; otherwise index 0 is at left and count - 1 at right.
        // Example: left 0, right 300, count 31 puts index 6 at x 60.
        return count > 1 ? left + (right - left) * index / (count - 1) : (left + right) / 2;
    }

    /** Values outside min..max are drawn on the nearest edge. */
    private static float yOf(int value, int min, int max, float top, float bottom) {
        // Example: min 0, max 100, top 20, bottom 220; value 25 gives share 0.25 and y 170, and
        // value 150 is clamped to share 1, y 20.
        float share = Math.max(0f, Math.min(1f, (value - min) / (float) (max - min)));
        return bottom - (bottom - top) * share;
    }
}
