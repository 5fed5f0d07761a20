/*
 * Custom View that plots DotModel readings against time over the last five minutes on a 35-to-42
 * scale, one section per degree. add appends a point and drops points five minutes old or older,
 * and then asks for a redraw. onDraw draws the axes, the grid and the 35..42 labels. It then joins
 * each point to the next, colouring each part by how it compares with F.temperature_int and
 * clipping at the 42 and 35 levels. Finally it draws six minute labels. getXheight maps a point's
 * time of day to x, and getXAddDot/getXAddDot2 find where a segment crosses a given level.
 */
package com.daltetia.ekzxkh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.daltetia.ekzxkh.F;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;

public class MyChartView extends View {

    /**
     * Points in the order they were added; onDraw joins each point to the next one.
     */
    public LinkedList<DotModel> allDot = new LinkedList<DotModel>();
    private float maxValue;
    private float minValue;
    /**
     * Field initializers run after super(context), so getContext() is already set here; each
     * margin is a dp value turned into px.
     */
    private int marginTop = dip2px(getContext(), 20);
    private int marginBottom = dip2px(getContext(), 20);
    private int marginLift = dip2px(getContext(), 30);
    private int marginRight = dip2px(getContext(), 15);
    private int paddingTop = dip2px(getContext(), 12);
    private int paddingLift = dip2px(getContext(), 10);

    /**
     * Seven sections span 35..42, one per degree, which is why every value is offset by 35 below.
     */
    private int sectionY = 7;//默认把Y轴分为n段(特征点个数)
    /**
     * Five sections match the five minutes of history that add keeps.
     */
    private int sectionX = 5;//默认把X轴分为n段(特征点个数)
    private int more_distance = 10;//分割线超出的距离
    private Paint mViewPaint = new Paint();
    private Paint mTextPaint = new Paint();
    private Paint mDatumLinePaint = new Paint();
    private Paint mPolyLinePaint = new Paint();
    private Paint mCircleDotPaint = new Paint();
    /**
     * yAddedNum is pixels per degree and xAddedNum pixels per minute; both are set only in onDraw,
     * so they are 0 before the first draw.
     */
    private int yAddedNum;
    private int xAddedNum;
    private int mChartHeight;

    public MyChartView(Context context) {
        super(context);
        initPantsColor();
    }

    public MyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPantsColor();
    }

    public MyChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPantsColor();
    }

    public void setDatas(LinkedList<DotModel> dots) {
        // Keeps the caller's list itself, so later changes to it show up here.
        allDot = dots;
        invalidate();
    }

    public void clear() {

        // Does not call invalidate, so the old line stays on screen until something else redraws.
        allDot.clear();
    }

    public void add(DotModel mDotModel) {

        allDot.add(mDotModel);
        Date t = new Date(System.currentTimeMillis());
        String currentTime = t.getHours() + ":" + t.getMinutes() + ":" + t.getSeconds();

        // Walks backward so removing index i does not shift entries not yet checked.
        for (int i = allDot.size() - 1; i >= 0; i--) {
            try {
                DateFormat df = new SimpleDateFormat("HH:mm:ss");
                Date d1 = df.parse(currentTime);
                // Only the time of day is compared; the date part is lost when formatting to
                // HH:mm:ss.
                Date d2 = df.parse(allDot.get(i).getT().getHours() + ":" + allDot.get(i).getT().getMinutes() + ":" + allDot.get(i).getT().getSeconds());
                long age = d1.getTime() - d2.getTime();
                if (age < 0) {
                    // A negative age means the point is from before midnight: now 00:01:00 and
                    // point 23:59:30 give -86310000 + 86400000 = 90000 ms.
                    age += 24 * 60 * 60 * 1000;
                }
                // Points 300 s or older are dropped.
                if (age >= 300 * 1000) {
                    allDot.remove(i);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        invalidate();
    }

    public float getXheight(Date time) {
        float f = 0;
        Date t = new Date(System.currentTimeMillis());
        String currentTime = t.getHours() + ":" + t.getMinutes() + ":" + t.getSeconds();
        DateFormat df = new SimpleDateFormat("HH:mm:ss");
        Date d1 = null;
        try {
            d1 = df.parse(currentTime);
            Date d2 = df.parse(time.getHours() + ":" + time.getMinutes() + ":" + time.getSeconds());
            long age = d1.getTime() - d2.getTime();
            if (age < 0) {
                age += 24 * 60 * 60 * 1000;
            }
            // Right edge minus age in minutes times px per minute: age 90 s with xAddedNum 60
            // gives 90000*60/60000 = 90 px left of width - marginRight.
            f = getWidth() - 1.0f * age * xAddedNum / (60 * 1000) - marginRight;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return f;
    }

    public float getXAddDot(float y, float a, float b, float c, float d) {
        // Interpolates the x where the segment from (a,b) to (c,d) reaches height y, measured back
        // from c: a=0, b=100, c=60, d=40, y=70 gives 60 - 30*60/60 = 30.
        return c - Math.abs(y - d) * Math.abs(c - a) / Math.abs(b - d);
    }

    public float getXAddDot2(float y, float a, float b, float c, float d) {
        // Same crossing measured forward from a: with the numbers above, 0 + 60*30/60 = 30.
        return a + Math.abs(c - a) * Math.abs(y - b) / Math.abs(d - b);
    }

    private void initPantsColor() {
        mViewPaint.setColor(Color.WHITE);
        mViewPaint.setStyle(Paint.Style.STROKE);
        mViewPaint.setAntiAlias(true);

        //初始化坐标轴画笔（画轴线）
        mDatumLinePaint.setStyle(Paint.Style.STROKE);//设置图形为空心
        mDatumLinePaint.setAntiAlias(true);//设置是否使用抗锯齿功能
        mDatumLinePaint.setColor(Color.parseColor("#cccccc"));//设置画笔颜色

        //初始化文字画笔
        mTextPaint.setStyle(Paint.Style.STROKE);//设置图形为空心
        mTextPaint.setAntiAlias(true);//设置是否使用抗锯齿功能
        mTextPaint.setARGB(255, 122, 104, 37);//设置画笔颜色
        mTextPaint.setTextSize(19);


        //初始化折线画笔
        mPolyLinePaint.setStyle(Paint.Style.STROKE);//设置图形为空心
        mPolyLinePaint.setAntiAlias(true);//设置是否使用抗锯齿功能
        mPolyLinePaint.setStrokeWidth(5);//设置画笔宽度
        mPolyLinePaint.setColor(Color.parseColor("#F93C3E"));//设置画笔颜色
    }


    protected void drawLine(Canvas canvas, int i) {
        // Draws point i to i+1 in the current paint colour; i+1 must be a valid index. The height
        // above the bottom edge is (value - 35) * yAddedNum + marginBottom, flipped into screen y.
        canvas.drawLine(getXheight(allDot.get(i).getT()), getHeight() - ((allDot.get(i).getValue() - 35) * yAddedNum + marginBottom), getXheight(allDot.get(i + 1).getT()), getHeight() - ((allDot.get(i + 1).getValue() - 35) * yAddedNum + marginBottom), mPolyLinePaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画坐标系
        canvas.drawLine(marginLift, getHeight() - marginBottom + more_distance, marginLift, marginTop - more_distance, mDatumLinePaint);
        canvas.drawLine(marginLift - more_distance, getHeight() - marginBottom, getWidth() - marginRight + more_distance, getHeight() - marginBottom, mDatumLinePaint);

        //计算出每段Y值的间隔
        yAddedNum = (getHeight() - marginBottom - marginTop) / sectionY;
        xAddedNum = (getWidth() - marginLift - marginRight) / sectionX;
        //画横分割线
        for (int i = 0; i < sectionY; i++) {
            canvas.drawLine(marginLift - more_distance, getHeight() - marginBottom - yAddedNum * (i + 1), getWidth() - marginRight + more_distance, getHeight() - marginBottom - yAddedNum * (i + 1), mDatumLinePaint);
        }
        //画纵分割线
        for (int i = 0; i < sectionX; i++) {
            canvas.drawLine(marginLift + (i + 1) * xAddedNum, getHeight() - marginBottom + more_distance, marginLift + (i + 1) * xAddedNum, marginBottom - more_distance, mDatumLinePaint);
        }

        //获取最大值
        getMaxValue(allDot);
        //纵坐标上的文字
        for (int i = 35; i < 43; i++) {
            if (i <= F.temperature_int) {
                mTextPaint.setColor(Color.parseColor("#3BAF1F"));
            } else {
                mTextPaint.setColor(Color.parseColor("#E1694B"));
            }
            // The +5 drops the text so it sits near its grid line.
            canvas.drawText(i + "", more_distance + 10, getHeight() + 5 - marginBottom - yAddedNum * (i - 35), mTextPaint);
        }
        //计算出除最上面部分之外的线的高度
        mChartHeight = getHeight() - marginBottom - marginTop;

        mTextPaint.setColor(Color.parseColor("#000000"));
        //画折线
        for (int i = allDot.size() - 1; i >= 0; i--) {
            if (i + 1 < allDot.size()) {
                float a = getXheight(allDot.get(i).getT());
                // b and d are heights above the bottom edge, not screen y, which is the form
                // getXAddDot/getXAddDot2 expect.
                float b = (allDot.get(i).getValue() - 35) * yAddedNum + marginBottom;
                float c = getXheight(allDot.get(i + 1).getT());
                float d = (allDot.get(i + 1).getValue() - 35) * yAddedNum + marginBottom;

                float y;

                //初始点和结束点都在安全温度
                if (allDot.get(i).getValue() == F.temperature_int && allDot.get(i + 1).getValue() == F.temperature_int) {
                    mPolyLinePaint.setColor(Color.parseColor("#3BB120"));
                    drawLine(canvas, i);
                }

                //初始点和结束点都在危险高温区
                else if (allDot.get(i).getValue() >= F.temperature_int && allDot.get(i + 1).getValue() >= F.temperature_int) {
                    // Height of the 42 level; parts above it are cut off at marginTop.
                    y = yAddedNum * 7 + marginBottom;
                    mPolyLinePaint.setColor(Color.parseColor("#F93C3E"));

                    //初始点在危险高温区，结束点在安全温度
                    if (allDot.get(i).getValue() > 42 && allDot.get(i + 1).getValue() <= 42) {

                        canvas.drawLine(getXAddDot(y, a, b, c, d), marginTop, getXheight(allDot.get(i + 1).getT()), getHeight() - ((allDot.get(i + 1).getValue() - 35) * yAddedNum + marginBottom), mPolyLinePaint);
                    }
                    //初始点在安全温度，结束点在危险高温区
                    else if (allDot.get(i).getValue() <= 42 && allDot.get(i + 1).getValue() > 42) {

                        canvas.drawLine(getXheight(allDot.get(i).getT()), getHeight() - ((allDot.get(i).getValue() - 35) * yAddedNum + marginBottom), getXAddDot2(y, a, b, c, d), marginTop, mPolyLinePaint);
                    }
                    //初始点和结束点都在危险高温区
                    else if (allDot.get(i).getValue() > 42 && allDot.get(i + 1).getValue() > 42) {
                    } else {
                        drawLine(canvas, i);
                    }
                }
                //初始点和结束点都在危险低温区
                else if (allDot.get(i).getValue() <= F.temperature_int && allDot.get(i + 1).getValue() <= F.temperature_int) {
                    // Height of the 35 level; parts below it are cut off at the bottom edge.
                    y = marginBottom;
                    mPolyLinePaint.setColor(Color.parseColor("#3BB120"));
                    //初始点在安全温度，结束点在危险低温区

                    if (allDot.get(i).getValue() >= 35 && allDot.get(i + 1).getValue() < 35) {
                        canvas.drawLine(getXheight(allDot.get(i).getT()), getHeight() - ((allDot.get(i).getValue() - 35) * yAddedNum + marginBottom), getXAddDot(y, a, b, c, d), getHeight() - marginBottom, mPolyLinePaint);
                    }
                    //初始点在危险低温区，结束点在安全温度
                    else if (allDot.get(i).getValue() < 35 && allDot.get(i + 1).getValue() >= 35) {
                        canvas.drawLine(getXAddDot2(y, a, b, c, d), getHeight() - marginBottom, getXheight(allDot.get(i + 1).getT()), getHeight() - ((allDot.get(i + 1).getValue() - 35) * yAddedNum + marginBottom), mPolyLinePaint);
                    }
                    //初始点和结束点都在危险低温区
                    else if (allDot.get(i).getValue() < 35 && allDot.get(i + 1).getValue() < 35) {
                    } else {
                        drawLine(canvas, i);
                    }
                }
                //初始点在危险高温区、结束点在安全温度
                else if (allDot.get(i).getValue() > F.temperature_int && allDot.get(i + 1).getValue() < F.temperature_int) {
                    y = yAddedNum * 7 + marginBottom;
                    mPolyLinePaint.setColor(Color.parseColor("#F93C3E"));

                    //不在同一治界温度之间（一定大于等于42）（42~43）
                    if (allDot.get(i).getValue() > 42) {
                        // The red part starts at the 42 crossing and ends at the 37 crossing
                        // (yAddedNum * 2 above the baseline).
                        canvas.drawLine(getXAddDot(y, a, b, c, d), marginTop, getXAddDot(yAddedNum * 2 + marginBottom, a, b, c, d), getHeight() - (yAddedNum * 2 + marginBottom), mPolyLinePaint);
                    }
                    //在同一治界温度之间（35~42）
                    else {
                        canvas.drawLine(getXheight(allDot.get(i).getT()), getHeight() - ((allDot.get(i).getValue() - 35) * yAddedNum + marginBottom), getXAddDot(yAddedNum * 2 + marginBottom, a, b, c, d), getHeight() - (yAddedNum * 2 + marginBottom), mPolyLinePaint);
                    }

                    // The colour changes where the segment crosses the 37 level, and the rest is
                    // drawn green, clipped at 35 when the end point is below it.
                    mPolyLinePaint.setColor(Color.parseColor("#3BB120"));

                    y = marginBottom;
                    if (allDot.get(i + 1).getValue() < 35) {
                        canvas.drawLine(getXAddDot(yAddedNum * 2 + marginBottom, a, b, c, d), getHeight() - (yAddedNum * 2 + marginBottom), getXAddDot(y, a, b, c, d), getHeight() - marginBottom, mPolyLinePaint);
                    } else {
                        canvas.drawLine(getXAddDot(yAddedNum * 2 + marginBottom, a, b, c, d), getHeight() - (yAddedNum * 2 + marginBottom), getXheight(allDot.get(i + 1).getT()), getHeight() - ((allDot.get(i + 1).getValue() - 35) * yAddedNum + marginBottom), mPolyLinePaint);
                    }
                }
                //初始点在危险低温区、结束点在危险高温区
                else if (allDot.get(i).getValue() < F.temperature_int && allDot.get(i + 1).getValue() > F.temperature_int) {
                    y = marginBottom;
                    mPolyLinePaint.setColor(Color.parseColor("#3BB120"));

                    //不在同一治界温度之间
                    if (allDot.get(i).getValue() < 35) {

                        canvas.drawLine(getXAddDot2(y, a, b, c, d), getHeight() - marginBottom, getXAddDot2(yAddedNum * 2 + marginBottom, a, b, c, d), getHeight() - (yAddedNum * 2 + marginBottom), mPolyLinePaint);

                    }
                    //在同一治界温度之间
                    else {
                        canvas.drawLine(getXheight(allDot.get(i).getT()), getHeight() - ((allDot.get(i).getValue() - 35) * yAddedNum + marginBottom), getXAddDot2(yAddedNum * 2 + marginBottom, a, b, c, d), getHeight() - (yAddedNum * 2 + marginBottom), mPolyLinePaint);
                    }

                    y = yAddedNum * 7 + marginBottom;
                    mPolyLinePaint.setColor(Color.parseColor("#F93C3E"));
                    //不在同一治界温度之间
                    if (allDot.get(i + 1).getValue() > 42) {
                        canvas.drawLine(getXAddDot2(yAddedNum * 2 + marginBottom, a, b, c, d), getHeight() - (yAddedNum * 2 + marginBottom), getXAddDot2(y, a, b, c, d), marginTop, mPolyLinePaint);
                    }
                    //在同一治界温度之间
                    else {
                        canvas.drawLine(getXAddDot2(yAddedNum * 2 + marginBottom, a, b, c, d), getHeight() - (yAddedNum * 2 + marginBottom), getXheight(allDot.get(i + 1).getT()), getHeight() - ((allDot.get(i + 1).getValue() - 35) * yAddedNum + marginBottom), mPolyLinePaint);
                    }
                }
            }


        }
        Date t = new Date(System.currentTimeMillis());
        //底部文字
        for (int i = 0; i < 6; i++) {

            // With points shown, labels slide left by the part of the current minute already gone,
            // the same shift points get from getXheight: 30 s with xAddedNum 60 moves them
            // -60*30/60 = -30 px.
            if (allDot.size() > 0) {
                canvas.drawText(
                        ((buQuan(getDateByOffset(t, Calendar.MINUTE, i - 5).getHours()))) + ":" +
                                ((buQuan(getDateByOffset(t, Calendar.MINUTE, i - 5).getMinutes()))
                                )
                        , -xAddedNum * t.getSeconds() / 60 + (marginLift + xAddedNum * i) - more_distance - 15, getHeight() - marginBottom + paddingTop, mTextPaint);
            } else {
                canvas.drawText(
                        ((buQuan(getDateByOffset(t, Calendar.MINUTE, i - 5).getHours()))) + ":" +
                                ((buQuan(getDateByOffset(t, Calendar.MINUTE, i - 5).getMinutes()))
                                )
                        , (marginLift + xAddedNum * i) - more_distance - 15, getHeight() - marginBottom + paddingTop, mTextPaint);
            }
        }
    }

    public static String buQuan(Object a) {

        // Pads to two digits: 7 gives "07", 12 stays "12"; a.toString() must parse as an int.
        return (Integer.valueOf(a.toString()) < 10 ? ("0" + (a.toString())) : ("" + (a.toString())));
    }

    /* date 日期 ,
     * calendarField:偏移量的单位（年、月、日...）
     * offset：偏移量
     */
    public Date getDateByOffset(Date date, int calendarField, int offset) {
        // A new GregorianCalendar holds the current time, so if setTime or add throws, the current
        // time is returned.
        Calendar c = new GregorianCalendar();
        try {
            c.setTime(date);
            c.add(calendarField, offset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c.getTime();
    }

    private void getMaxValue(List<DotModel> allDot) {
        // Scans for the largest and smallest value; max starts at 0, so it stays 0 when all values
        // are negative, and min is reset to 0 when there is a single point.
        maxValue = 0;
        minValue = 0;
        for (int i = 0; i < allDot.size(); i++) {
            if (i == 0) {
                minValue = allDot.get(i).getValue();
            }
            if (allDot.get(i).getValue() > maxValue) {
                maxValue = allDot.get(i).getValue();
            }
            if (allDot.get(i).getValue() <= minValue) {
                minValue = allDot.get(i).getValue();
            }
        }
        if (allDot.size() == 1) {
            minValue = 0;
        }
    }

    /**
     * 设置Y轴平分的份数
     *
     * @param sectionY 折线特征点的份数
     */
    public void setSectionY(int sectionY) {
        // Changing sectionY changes yAddedNum, while the value mapping and labels still step one
        // section per degree from 35.
        this.sectionY = sectionY;
        invalidate();
    }


    /**
     * 设置填充色
     *
     * @param color 画笔颜色
     */
    public void setViewPaintColor(int color) {
        this.mViewPaint.setColor(color);
        invalidate();
    }

    /**
     * 设置字体色
     *
     * @param color 字体颜色
     */
    public void setTextPaintColor(int color) {
        this.mTextPaint.setColor(color);
        invalidate();
    }

    /**
     * 设置基准线画笔色
     *
     * @param color 基准线画笔色颜色
     */
    public void setDatumLinePaintColor(int color) {
        this.mDatumLinePaint.setColor(color);
        invalidate();
    }

    /**
     * 设置折线画笔色
     *
     * @param color 折线画笔色颜色
     */
    public void setPolyLinePaintColor(int color) {
        this.mPolyLinePaint.setColor(color);
        invalidate();

    }

    /**
     * 设置特征点画笔色
     *
     * @param color 特征点画笔色颜色
     */
    public void setCircleDotPaintColor(int color) {
        this.mCircleDotPaint.setColor(color);
        invalidate();

    }

    /**
     * 根据手机的分辨率dp转成为px
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest: 15 dp at density 1.5 gives 22.5 + 0.5,
        // so 23 px.
        return (int) (dipValue * scale + 0.5f);
    }
}
