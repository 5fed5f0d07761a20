/*
 * Draws a 24-hour line chart: a grid with hour labels along the bottom, and a polyline through the
 * points in allDot. Each point's getT() time of day sets its x, and its getValue() sets its y on a
 * scale where 35 sits on the bottom axis and each unit rises one grid step. Points arrive through
 * setDatas or add, and both request a redraw. onDraw recomputes the grid steps from the current
 * size before any point is placed, and getXheight, drawLine and the crossing helpers all read
 * those steps. Each neighbouring pair is colored by comparison with F.temperature_int and clipped
 * to the band from 35 to 42, so parts outside it are not drawn.
 */
package com.daltetia.ekzxkh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.daltetia.ekzxkh.F;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;

public class MyChartView24 extends View {
	/**
	 * onDraw joins entries in list order, not by time, so an unsorted list draws lines that double
	 * back.
	 */
	private LinkedList<DotModel> allDot = new LinkedList<DotModel>();// 点
	/**
	 * Pixels per value unit and per hour. Both are set only in onDraw from the current size, so
	 * they stay 0 until the first draw, and until then getXheight returns marginLift.
	 */
	private int yAddedNum, xAddedNum;// Y轴递增数，X轴递增数
	private int marginTop, marginBottom, marginLift, marginRight, paddingTop;// 边距差（除去文本与坐上角）
	private int mChartHeight;// 表格除去掉边距的高度
	/**
	 * Raw pixels, not dip, unlike the margins.
	 */
	private int more_distance = 10;// 在画表格边框中用来增加边框长度
	private int sectionY = 7;// y轴座标
	/**
	 * 24 columns, one per hour, matching getXheight, which places a time by its hour of day.
	 */
	private int sectionX = 24;// x轴座标
	private float maxValue, minValue;// 最大值，最小值
	private Paint mViewPaint;// view画笔
	private Paint mTextPaint;// 字体画笔
	private Paint mDatumLinePaint;// 基线画笔
	private Paint mPolyLinePaint;// 折线画笔
	private Paint mCircleDotPaint;// 小圆点画笔

	public MyChartView24(Context context) {
		super(context);
		// Margins are kept in pixels: dip2px converts at this device's density, e.g. 20dp at
		// density 2 gives 40.
		marginTop = dip2px(context, 20);
		marginBottom = dip2px(context, 20);
		marginLift = dip2px(context, 8);
		marginRight = dip2px(context, 15);
		paddingTop = dip2px(context, 12);
		mViewPaint = new Paint();
		mTextPaint = new Paint();
		mDatumLinePaint = new Paint();
		mPolyLinePaint = new Paint();
		mCircleDotPaint = new Paint();
		initPantsColor();
	}

	public MyChartView24(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Same setup as the one-argument constructor; each of the three sets the margins and
		// paints itself.
		marginTop = dip2px(context, 20);
		marginBottom = dip2px(context, 20);
		marginLift = dip2px(context, 8);
		marginRight = dip2px(context, 15);
		paddingTop = dip2px(context, 12);
		mViewPaint = new Paint();
		mTextPaint = new Paint();
		mDatumLinePaint = new Paint();
		mPolyLinePaint = new Paint();
		mCircleDotPaint = new Paint();
		initPantsColor();
	}

	public MyChartView24(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		marginTop = dip2px(context, 20);
		marginBottom = dip2px(context, 20);
		marginLift = dip2px(context, 8);
		marginRight = dip2px(context, 15);
		paddingTop = dip2px(context, 12);
		mViewPaint = new Paint();
		mTextPaint = new Paint();
		mDatumLinePaint = new Paint();
		mPolyLinePaint = new Paint();
		mCircleDotPaint = new Paint();
		initPantsColor();
	}

	/**
	 * Keeps the caller's list object itself, so later changes made by the caller also show after
	 * the next redraw. A null list makes onDraw throw when it reads the size.
	 */
	public void setDatas(LinkedList<DotModel> dotList) {
		allDot = dotList;
		invalidate();
	}

	/**
	 * Appends to whichever list allDot currently refers to, which after setDatas is the caller's
	 * own list.
	 */
	public void add(DotModel dot) {
		allDot.add(dot);
		invalidate();
	}

	/**Date转换到X的坐标*/
	public float getXheight(Date x) {
		// Only the time of day counts, read through Date's deprecated fields in the default time
		// zone, so points from different days share the same 24-hour span. Example: xAddedNum 30
		// and 13:30:00 give marginLift + 390 + 15 = marginLift + 405.
		float a = marginLift + xAddedNum * x.getHours() + xAddedNum * x.getMinutes() / 60f + xAddedNum * x.getSeconds() / 3600f;
		return a;
	}

	/**根据Y值算X坐标 */
	public float getXAddDot(float y, float a, float b, float c, float d) {
		// Finds the x where segment (a,b)-(c,d) reaches height y by stepping back from the right
		// end in proportion to the height still to cover. Heights here are measured upward from
		// the view bottom, as fy and ly are. Example: a=100, b=50, c=200, d=150, y=100 gives 200 -
		// 50*100/100 = 150. When b equals d the float division yields Infinity or NaN rather than
		// throwing.
		float x = c - Math.abs(y - d) * Math.abs(c - a) / Math.abs(b - d);
		Log.i("data", "x=" + x + "a=" + a + "b=" + b + "c=" + c + "d=" + d + "y=" + y);
		return x;
	}
	public float getXAddDot2(float y, float a, float b, float c, float d) {
		// Same crossing point as getXAddDot, reached by stepping forward from the left end
		// instead; with the same example, 100 + 100*50/100 = 150.
		float x = a + Math.abs(c - a) * Math.abs(y - b) / Math.abs(d - b);
		Log.i("data2", "x=" + x + "a=" + a + "b=" + b + "c=" + c + "d=" + d + "y=" + y);
		return x;
	}

	/** 颜色 */
	private void initPantsColor() {
		mViewPaint.setColor(Color.WHITE);
		mViewPaint.setStyle(Paint.Style.STROKE);
		mViewPaint.setAntiAlias(true);

		mDatumLinePaint.setStyle(Paint.Style.STROKE);
		mDatumLinePaint.setAntiAlias(true);
		mDatumLinePaint.setColor(Color.parseColor("#cccccc"));

		mTextPaint.setStyle(Paint.Style.STROKE);
		mTextPaint.setAntiAlias(true);
		mTextPaint.setARGB(255, 122, 104, 37);
		// Size 19 is in raw pixels, not scaled for density.
		mTextPaint.setTextSize(19);//字号

		mPolyLinePaint.setStyle(Paint.Style.STROKE);
		mPolyLinePaint.setAntiAlias(true);
		mPolyLinePaint.setStrokeWidth(2);
		mPolyLinePaint.setColor(Color.parseColor("#F93C3E"));
	}

	protected void drawLine(Canvas canvas, int i) {
		// Straight segment from point i to point i+1 with no clipping. Screen y is the height
		// minus marginBottom minus (value - 35) steps, so 35 lands on the bottom axis. Callers
		// must ensure i + 1 is a valid index.
		canvas.drawLine(getXheight(allDot.get(i).getT()), getHeight() - marginBottom - ((allDot.get(i).getValue() - 35.0f) * yAddedNum) //
				, getXheight(allDot.get(i + 1).getT()), getHeight() - marginBottom - ((allDot.get(i + 1).getValue() - 35.0f) * yAddedNum) //
				, mPolyLinePaint);
	}

	/**
	 * 画
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 原点边界
		canvas.drawLine(marginLift, getHeight() - marginBottom + more_distance, marginLift, marginTop - more_distance, mDatumLinePaint);// Y轴
		canvas.drawLine(marginLift - more_distance, getHeight() - marginBottom, getWidth() - marginRight + more_distance, getHeight() - marginBottom, mDatumLinePaint);// X轴
		// Y轴递增值
		yAddedNum = (getHeight() - marginBottom - marginTop) / sectionY;
		xAddedNum = (getWidth() - marginLift - marginRight) / sectionX;
		// 循环划线
		int i;
		// One line per step above the X axis; with the default 7, the topmost line is the value 42
		// height.
		for (i = 0; i < sectionY; i++) {// 横线
			canvas.drawLine(marginLift - more_distance, getHeight() - marginBottom - yAddedNum * (i + 1), getWidth() - marginRight + more_distance, getHeight() - marginBottom - yAddedNum * (i + 1), mDatumLinePaint);
		}
		// One vertical line per hour after the Y axis, at the same spacing getXheight uses.
		for (i = 0; i < sectionX; i++) {// 竖线
			canvas.drawLine(marginLift + ((i + 1) * xAddedNum), getHeight() - marginBottom + more_distance, marginLift + ((i + 1) * xAddedNum), marginBottom - more_distance, mDatumLinePaint);
		}
		// 算最大值
		getMaxValue(allDot);
		// 取出整个图形的高度
		mChartHeight = getHeight() - marginBottom - marginTop;
		// Text is black on every draw, whatever setTextPaintColor set earlier.
		mTextPaint.setColor(Color.parseColor("#000000"));
		// 生成图形
		for (i = allDot.size() - 1; i >= 0; i--) {
			// Pairs each point with the next one, walking from the end. The last point only serves
			// as the right end of its pair, and fewer than two points draw no line.
			if (i + 1 < allDot.size()) {
				Log.i("时差", "" + (float) (Math.abs((allDot.get(i).getT().getTime() - allDot.get(i + 1).getT().getTime()) / 1000)));
				float fx = getXheight(allDot.get(i).getT());
				// fy and ly are heights measured upward from the view bottom, the frame getXAddDot
				// and getXAddDot2 expect, unlike the downward screen y passed to Canvas.
				float fy = ((allDot.get(i).getValue() - 35.0f) * yAddedNum) + marginBottom;

				float lx = getXheight(allDot.get(i + 1).getT());
				float ly = ((allDot.get(i + 1).getValue() - 35.0f) * yAddedNum) + marginBottom;
				
				//正正
				if (allDot.get(i).getValue() >= F.temperature_int && allDot.get(i + 1).getValue() >= F.temperature_int) {
					// Height of the value 42 line in that upward frame (seven steps over the
					// bottom margin); segments are cut off above it.
					float temp = (marginBottom + yAddedNum * 7);//线上
					mPolyLinePaint.setColor(Color.parseColor("#F93C3E"));
					
					//正正正
					if (allDot.get(i).getValue() == F.temperature_int && allDot.get(i + 1).getValue() == F.temperature_int) {
						// When both ends exactly equal F.temperature_int, the whole segment is
						// drawn green.
						mPolyLinePaint.setColor(Color.parseColor("#3BB120"));
						drawLine(canvas,i);
					}else{
						
						
						// Left end above 42, right end not: the line runs from where the segment
						// crosses 42, at the top margin, down to the right point.
						if (allDot.get(i).getValue() > 42 && allDot.get(i + 1).getValue() <= 42) {// 左大于42右小于42
							canvas.drawLine(getXAddDot(temp, fx, fy, lx, ly), marginTop, getXheight(allDot.get(i + 1).getT()), getHeight() - ((allDot.get(i + 1).getValue() - 35.0f) * yAddedNum + marginBottom), mPolyLinePaint);// 左上

						} else if (allDot.get(i).getValue() <= 42 && allDot.get(i + 1).getValue() > 42) {// 左小于42右大于42
							canvas.drawLine(getXheight(allDot.get(i).getT()), getHeight() - ((allDot.get(i).getValue() - 35.0f) * yAddedNum + marginBottom), getXAddDot2(temp, fx, fy, lx, ly), marginTop , mPolyLinePaint);// 左下
						} else {
							// Both ends above 42 draw nothing; otherwise neither end is above 42
							// and the full segment is drawn.
							if (allDot.get(i).getValue() > 42 && allDot.get(i + 1).getValue() > 42) {
								//左右大于42
								//不绘制
							} else {
								//左右小于42
								drawLine(canvas, i);
							}
						}}
					
					// 负负
				} else if (allDot.get(i).getValue() <= F.temperature_int && allDot.get(i + 1).getValue() <= F.temperature_int) {
					// Reached when both ends are at most F.temperature_int and at least one is
					// below it, since both-equal was taken above. The segment is green and cut at
					// the value 35 line, the bottom axis.
					float temp = marginBottom;
					mPolyLinePaint.setColor(Color.parseColor("#3BB120"));
					// Left at or above 35, right below it: the line ends where the segment meets
					// the bottom axis.
					if (allDot.get(i).getValue() >= 35 && allDot.get(i + 1).getValue() < 35) {// 左大于35右小于35
						canvas.drawLine(getXheight(allDot.get(i).getT()), getHeight() - ((allDot.get(i).getValue() - 35.0f) * yAddedNum + marginBottom), getXAddDot(temp, fx, fy, lx, ly), getHeight() - marginBottom, mPolyLinePaint);// 左上
					} else if (allDot.get(i).getValue() < 35 && allDot.get(i + 1).getValue() >= 35) {// 左小于35右大于35
						canvas.drawLine(getXAddDot2(temp, fx, fy, lx, ly), getHeight() - marginBottom, getXheight(allDot.get(i + 1).getT()), getHeight() - ((allDot.get(i + 1).getValue() - 35.0f) * yAddedNum + marginBottom), mPolyLinePaint);// 右上
					} else {
						// Both below 35 stay hidden; otherwise both are at or above 35 and the
						// full segment is drawn.
						if (allDot.get(i).getValue() < 35 && allDot.get(i + 1).getValue() < 35) {
							//左右小于35
							//不绘制
						} else {
							//左右大于35
							drawLine(canvas, i);
						}
					}
					// 正负
				} else if (allDot.get(i).getValue() > F.temperature_int && allDot.get(i + 1).getValue() < F.temperature_int) {
					// Left above F.temperature_int, right below it: the segment is split at the
					// value 37 height, two steps over the bottom margin. It is red above that
					// point and green below, with the red part cut at 42 and the green part cut at
					// 35.
					float temp = marginBottom + (yAddedNum * 7);
					mPolyLinePaint.setColor(Color.parseColor("#F93C3E"));
					if (allDot.get(i).getValue() > 42) {// 左侧大于42
						canvas.drawLine(getXAddDot(temp, fx, fy, lx, ly), marginTop, getXAddDot(marginBottom + yAddedNum * 2, fx, fy, lx, ly), getHeight() - (marginBottom + yAddedNum * 2), mPolyLinePaint);// 上
					} else {// 左侧小于42
						canvas.drawLine(getXheight(allDot.get(i).getT()), getHeight() - ((allDot.get(i).getValue() - 35.0f) * yAddedNum + marginBottom), getXAddDot(marginBottom + yAddedNum * 2, fx, fy, lx, ly), getHeight() - (marginBottom + yAddedNum * 2), mPolyLinePaint);// 上
					}
					// Reused as the bottom-axis height for the green lower part.
					temp = marginBottom;
					mPolyLinePaint.setColor(Color.parseColor("#3BB120"));
					if (allDot.get(i + 1).getValue() < 35) {// 右侧小于35
						canvas.drawLine(getXAddDot(marginBottom + yAddedNum * 2, fx, fy, lx, ly), getHeight() - (marginBottom + yAddedNum * 2), getXAddDot(temp, fx, fy, lx, ly), getHeight() - marginBottom, mPolyLinePaint);// 下
					} else {// 右侧大于35
						canvas.drawLine(getXAddDot(marginBottom + yAddedNum * 2, fx, fy, lx, ly), getHeight() - (marginBottom + yAddedNum * 2), getXheight(allDot.get(i + 1).getT()), getHeight() - ((allDot.get(i + 1).getValue() - 35.0f) * yAddedNum + marginBottom), mPolyLinePaint);// 下
					}
				} else if (allDot.get(i).getValue() < F.temperature_int && allDot.get(i + 1).getValue() > F.temperature_int) {//负正
					// Mirror of the case above, rising from left to right, so crossings are found
					// from the left end with getXAddDot2. The line is green from the 35 axis or
					// the left point up to the value 37 height, then red up to the right point or
					// the 42 line.
					float temp = marginBottom;
					mPolyLinePaint.setColor(Color.parseColor("#3BB120"));
					if (allDot.get(i).getValue() < 35) {// 左小于35
						canvas.drawLine(getXAddDot2(temp, fx, fy, lx, ly), getHeight() - marginBottom, getXAddDot2(marginBottom + yAddedNum * 2, fx, fy, lx, ly), getHeight() - (marginBottom + yAddedNum * 2), mPolyLinePaint);// 下
					} else {// 左大于35
						canvas.drawLine(getXheight(allDot.get(i).getT()), getHeight() - ((allDot.get(i).getValue() - 35.0f) * yAddedNum + marginBottom), getXAddDot2(marginBottom + yAddedNum * 2, fx, fy, lx, ly), getHeight() - (marginBottom + yAddedNum * 2), mPolyLinePaint);// 下
					}
					temp = (marginBottom + yAddedNum * 7);
					mPolyLinePaint.setColor(Color.parseColor("#F93C3E"));
					if (allDot.get(i + 1).getValue() > 42) {// 右侧大于42
						canvas.drawLine(getXAddDot2(marginBottom + yAddedNum * 2, fx, fy, lx, ly), getHeight() - (marginBottom + yAddedNum * 2), getXAddDot2(temp, fx, fy, lx, ly), marginTop, mPolyLinePaint);// 上
					} else {// 右侧小于42
						canvas.drawLine(getXAddDot2(marginBottom + yAddedNum * 2, fx, fy, lx, ly), getHeight() - (marginBottom + yAddedNum * 2), getXheight(allDot.get(i + 1).getT()), getHeight() - ((allDot.get(i + 1).getValue() - 35.0f) * yAddedNum + marginBottom), mPolyLinePaint);// 上
					}
				}
			}
		}
		// 在每小格内的竖线上标明小时
		for (i = 0; i < 25; i++) {
			// 25 labels, 00:00 through 23:00 and a closing 00:00 at the right edge, one under each
			// vertical line. The first is shifted left by 5 extra pixels and the rest by 15, and
			// all sit paddingTop below the X axis.
			int k = i;
			if (i == 24) {
				k = 0;
			}
			if (i == 0) {
				canvas.drawText(buQuan(k) + ":00" //
						, marginLift + (xAddedNum * i) - more_distance - 5 //
						, getHeight() - marginBottom + paddingTop //
						, mTextPaint);
			} else {
				canvas.drawText(buQuan(k) + ":00" //
						, marginLift + (xAddedNum * i) - more_distance - 15 //
						, getHeight() - marginBottom + paddingTop //
						, mTextPaint);
			}

		}
	}

	public static String buQuan(Object o) {
		// Parses the text as an int, so non-numeric input throws NumberFormatException. Values
		// under 10 gain a leading zero: 7 gives "07", 12 gives "12", and -3 gives "0-3".
		int s = Integer.valueOf(o.toString());
		if (s < 10) {
			return "0" + o.toString();
		}
		return "" + o.toString();
	}

	/**
	 * 时间加指定的值
	 * 
	 * @param date
	 *            Date
	 * @param flag
	 *            int
	 * @param flagValue
	 *            int
	 * @return Date
	 */
	public Date getDateByOffset(Date date, int flag, int flagValue) {
		// The calendar starts at the current moment, so if setTime or add throws, for instance on
		// a null date, the exception is only printed and the result is either now or the unshifted
		// date.
		Calendar calendar = new GregorianCalendar();
		try {
			calendar.setTime(date);
			// flag is a Calendar field constant; e.g. Calendar.HOUR_OF_DAY with -2 moves the time
			// two hours back, rolling into the previous day when needed.
			calendar.add(flag, flagValue);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return calendar.getTime();
	}

	/**
	 * 算最大值
	 * 
	 * @param allDot
	 *            所有值
	 */
	private void getMaxValue(List<DotModel> allDot) {
		// max starts at 0, so a list of only negative values reports 0 as max. An empty list
		// leaves both at 0, and a single point forces min back to 0.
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
			minValue = 0f;
		}

	}

	// ================================以下set方法改变风格即可重画（invalidate）
	/** 设置格子数 */
	public void setSectionY(int sectionNum) {
		// Changes the number of horizontal steps and so yAddedNum. The 42 cut in onDraw stays
		// seven steps up, so it matches the topmost grid line only when this is 7, and 0 makes
		// onDraw throw.
		this.sectionY = sectionNum;
		invalidate();
	}

	/** 设置边框颜色 */
	public void setViewPaintColor(int Color) {
		mViewPaint.setColor(Color);
		invalidate();
	}

	/** 设置字体颜色 */
	public void setTextPaintColor(int Color) {
		mTextPaint.setColor(Color);
		invalidate();
	}

	/** 设置基线颜色 */
	public void setDatumLinePaintColor(int Color) {
		mDatumLinePaint.setColor(Color);
		invalidate();
	}

	/** 设置折线颜色 */
	public void setPolyLinePaintColor(int Color) {
		mPolyLinePaint.setColor(Color);
		invalidate();
	}

	/** 设置小点颜色 */
	public void setCircleDotPaintColor(int Color) {
		mCircleDotPaint.setColor(Color);
		invalidate();
	}

	/** 根据手机的分辨率从 dip 的单位 转成为 px(像素) */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to nearest: 15dp at density 1.5 is 22.5 + 0.5, giving
		// 23.
		return (int) (dpValue * scale + 0.5f);
	}

}
