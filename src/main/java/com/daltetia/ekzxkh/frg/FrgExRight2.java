/*
 * Shows a 24-hour temperature chart for one user and one day, with a strip of seven day tiles for
 * the Sunday-to-Saturday week that contains that day. A date reaches chageData from the header
 * date dialog, a tile tap, a what-0 message or loaddata. chageData stores the date in mDate,
 * relabels the tiles, highlights the tile for its weekday and requests that day's readings. The
 * reply goes to MTemperatureList, which turns each reading into a DotModel and replaces the
 * chart's data. userId and isToday are shared state: messages 1 and 3 re-request readings only
 * while today is shown, and a what-3 message also switches userId to the given user.
 */
package com.daltetia.ekzxkh.frg;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.framewidget.newMenu.DateDfSelectDialog;
import com.framewidget.newMenu.ICallback;
import com.framewidget.util.AbDateUtil;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUser;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.view.DotModel;
import com.daltetia.ekzxkh.view.MyChartView24;
import com.daltetia.erkang.proto.MTemperatureList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

public class FrgExRight2 extends BaseFrg implements ICallback {
    public LinearLayout mLinearLayout_father;
    public LinearLayout mLinearLayout_shuzi;
    public LinearLayout mLinearLayout_shuzi2;
    public LinearLayout mLinearLayout_shuzi3;
    public LinearLayout mLinearLayout_shuzi4;
    public LinearLayout mLinearLayout_shuzi5;
    public LinearLayout mLinearLayout_shuzi6;
    public LinearLayout mLinearLayout_shuzi7;
    public TextView mTextView_riqi;
    public TextView mTextView_riqi_shuzi;
    public ImageView mImageView_lv;
    public TextView mTextView_riqi_shuzi2;
    public ImageView mImageView_lv2;
    public TextView mTextView_riqi_shuzi3;
    public ImageView mImageView_lv3;
    public TextView mTextView_riqi_shuzi4;
    public ImageView mImageView_lv4;
    public TextView mTextView_riqi_shuzi5;
    public ImageView mImageView_lv5;
    public TextView mTextView_riqi_shuzi6;
    public ImageView mImageView_lv6;
    public TextView mTextView_riqi_shuzi7;
    public ImageView mImageView_lv7;

    public MyChartView24 polylineview24;
    public SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
    /**
     * Parses day strings from the date dialog and from what-0 messages. Text not in this pattern
     * makes parse throw, and the callers only print the exception, so the shown day stays
     * unchanged.
     */
    public SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Parses each reading's time field in MTemperatureList. A time without the clock part fails
     * the whole reply.
     */
    public SimpleDateFormat df_biaozhun = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    public RelativeLayout mRelativeLayout_top;
    public ImageView mImageView_back;
    public TextView mTextView_city;
    public ImageView mImageView_xia;
    public RelativeLayout clk_mRelativeLayout_city;
    public TextView clk_tv_title;
    public ImageView mImageView_xiaoxi;
    public ImageView mImageView_dot;
    public RelativeLayout clk_mRelativeLayout_xiaoxi;
    public TextView clk_tv_right;
    public TextView textView;

    /**
     * Day currently shown. It is null until chageData first runs, and the tile taps in onClick
     * compute their dates from it.
     */
    public Date mDate;
    /**
     * Owner of the requested readings. It starts as F.UserId in create and is replaced by a what-3
     * message.
     */
    public String userId = "";
    /**
     * True when mDate is the current calendar day. It decides whether messages 1 and 3 fetch
     * today's readings.
     */
    public boolean isToday = true;

    @Override
    protected void create(Bundle savedInstanceState) {
        // userId must be set before any request. setContentView must come before initView because
        // findVMethod looks up views in the inflated layout.
        userId = F.UserId;
        LoadingShow = false;
        setContentView(R.layout.frg_ex_right2);
        initView();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        final MUser mMUser;
        // what selects the action: 0 carries a yyyy-MM-dd string, 1 asks for a refresh, and 3
        // carries an MUser. Any other code is ignored.
        switch (what) {
            case 0:
                Date d1;
                try {
                    // A malformed string is only logged, so the shown day and chart stay as they
                    // were.
                    d1 = df1.parse(obj.toString());
                    chageData(d1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;
            case 1:
                // The refresh applies only while today is shown, so an older day the user picked
                // is not replaced by today's readings.
                if (isToday) {
                    ApisFactory
                            .getApiMTemperatureList()
                            .load(getContext(), this, "MTemperatureList",
                                    userId,
                                    AbDateUtil.getCurrentDate("yyyy-MM-dd"));
                }
                break;
            case 3:
                mMUser = (MUser) obj;
                // The user id is switched even when another day is shown. In that case the shown
                // day is reloaded for the new user only on the next chageData.
                userId = mMUser.id;
                if (isToday) {
                    ApisFactory
                            .getApiMTemperatureList()
                            .load(getContext(), this, "MTemperatureList",
                                    userId,
                                    AbDateUtil.getCurrentDate("yyyy-MM-dd"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 补全: pads a number below 10 with a leading zero
     */
    public static String buQuan(Object o) {
        // Integer.valueOf throws NumberFormatException for non-integer text. Example: 7 gives
        // "07", and 12 gives "12".
        int i = Integer.valueOf(o.toString());
        if (i < 10) {
            return "0" + o.toString();
        } else {
            return "" + o.toString();
        }
    }

    public void chageData(Date date) {
        mDate = date;
        // isSameDate compares against the device's current time, so the flag reflects the day on
        // which chageData ran.
        Date mDate2 = new Date(System.currentTimeMillis());
        if (AbDateUtil.isSameDate(date, mDate2)) {
            isToday = true;
        } else {
            isToday = false;
        }
        // Date.getDay returns 0 for Sunday through 6 for Saturday, so item ends up as that same
        // 0..6 value and names the tile index to highlight.
        int item = -1;
        // 0是Sunday, 1是Monday, 2是Tuesday, 3是Wednesday, 4是Thursday, 5是Friday, 6是Saturday
        switch (date.getDay()) {
            case 0:
                item = 0;
                break;
            case 1:
                item = 1;
                break;
            case 2:
                item = 2;
                break;
            case 3:
                item = 3;
                break;
            case 4:
                item = 4;
                break;
            case 5:
                item = 5;
                break;
            case 6:
                item = 6;
                break;

            default:
                break;
        }
        // Tile k (0 for Sunday) shows the day of month at offset k minus date's weekday. Example:
        // for a Wednesday that is the 15th, getDay is 3, so the first tile uses offset -3 and
        // shows "12", and the seventh uses +3 and shows "18".
        mTextView_riqi_shuzi.setText(buQuan(""
                + AbDateUtil.getDateByOffset(date, 5, 0 - date.getDay())
                .getDate()));
        mTextView_riqi_shuzi2.setText(buQuan(""
                + AbDateUtil.getDateByOffset(date, 5, 1 - date.getDay())
                .getDate()));
        mTextView_riqi_shuzi3.setText(buQuan(""
                + AbDateUtil.getDateByOffset(date, 5, 2 - date.getDay())
                .getDate()));
        mTextView_riqi_shuzi4.setText(buQuan(""
                + AbDateUtil.getDateByOffset(date, 5, 3 - date.getDay())
                .getDate()));
        mTextView_riqi_shuzi5.setText(buQuan(""
                + AbDateUtil.getDateByOffset(date, 5, 4 - date.getDay())
                .getDate()));
        mTextView_riqi_shuzi6.setText(buQuan(""
                + AbDateUtil.getDateByOffset(date, 5, 5 - date.getDay())
                .getDate()));
        mTextView_riqi_shuzi7.setText(buQuan(""
                + AbDateUtil.getDateByOffset(date, 5, 6 - date.getDay())
                .getDate()));

        // The header text is the chosen day plus the week label that getWeekNumber returns for the
        // same yyyy-MM-dd string.
        mTextView_riqi.setText(AbDateUtil.getStringByFormat(date, "yyyy-MM-dd")
                + ",  "
                + AbDateUtil.getWeekNumber(
                AbDateUtil.getStringByFormat(date, "yyyy-MM-dd"),
                "yyyy-MM-dd"));
        // Assumes every child of mLinearLayout_father is a LinearLayout whose child 1 is a
        // TextView and child 2 an ImageView. The chosen tile gets color EKEa and a visible marker,
        // and every other tile is set back to black with its marker hidden, which clears the
        // previous highlight.
        for (int i = 0; i < mLinearLayout_father.getChildCount(); i++) {
            if (i == item) {
                ((TextView) ((LinearLayout) (mLinearLayout_father)
                        .getChildAt(i)).getChildAt(1)).setTextColor(getResources().getColor(
                        R.color.EKEa));
                ((ImageView) ((LinearLayout) (mLinearLayout_father)
                        .getChildAt(i)).getChildAt(2)).setVisibility(View.VISIBLE);

            } else {
                ((TextView) ((LinearLayout) (mLinearLayout_father)
                        .getChildAt(i)).getChildAt(1)).setTextColor(getResources().getColor(
                        R.color.black));
                ((ImageView) ((LinearLayout) (mLinearLayout_father)
                        .getChildAt(i)).getChildAt(2)).setVisibility(View.INVISIBLE);

            }
        }

        // "MTemperatureList" matches the name of the handler method below, which receives the
        // readings for this day and userId.
        ApisFactory.getApiMTemperatureList().load(getContext(), this,
                "MTemperatureList", userId,
                AbDateUtil.getStringByFormat(date, "yyyy-MM-dd"));
    }

    private void initView() {
        findVMethod();
        // The dialog is built once and reused. onClick clears it before each show.
        mDateSelectDialog = new DateDfSelectDialog(getContext(), null, 3);
        mImageView_back.setVisibility(View.VISIBLE);
        mImageView_xia.setVisibility(View.GONE);
        mTextView_city.setVisibility(View.GONE);
        clk_mRelativeLayout_xiaoxi.setVisibility(View.GONE);
        clk_tv_right.setVisibility(View.VISIBLE);
        // Giving the header button the id my_view is what lets onClick tell it apart from the day
        // tiles.
        clk_tv_right.setId(R.id.my_view);
        clk_tv_right.setText("日期");
        clk_tv_right.setBackgroundResource(0);
        clk_tv_title.setText("24小时监控");
        clk_tv_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        clk_tv_title.setOnClickListener(null);
        // A picked day goes through the same parse-then-chageData path as a what-0 message.
        mDateSelectDialog.setOnSelected(new DateDfSelectDialog.OnSelected() {

            @Override
            public void onSelected(Dialog dia, String selected) {
                Date d1;
                try {
                    d1 = df1.parse(selected);
                    chageData(d1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        clk_tv_right.setOnClickListener(Helper.delayClickLitener(this));
    }

    private void findVMethod() {
        mTextView_riqi = (TextView) findViewById(R.id.mTextView_riqi);
        mTextView_riqi_shuzi = (TextView) findViewById(R.id.mTextView_riqi_shuzi);
        mImageView_lv = (ImageView) findViewById(R.id.mImageView_lv);
        mTextView_riqi_shuzi2 = (TextView) findViewById(R.id.mTextView_riqi_shuzi2);
        mImageView_lv2 = (ImageView) findViewById(R.id.mImageView_lv2);
        mTextView_riqi_shuzi3 = (TextView) findViewById(R.id.mTextView_riqi_shuzi3);
        mImageView_lv3 = (ImageView) findViewById(R.id.mImageView_lv3);
        mTextView_riqi_shuzi4 = (TextView) findViewById(R.id.mTextView_riqi_shuzi4);
        mImageView_lv4 = (ImageView) findViewById(R.id.mImageView_lv4);
        mTextView_riqi_shuzi5 = (TextView) findViewById(R.id.mTextView_riqi_shuzi5);
        mImageView_lv5 = (ImageView) findViewById(R.id.mImageView_lv5);
        mTextView_riqi_shuzi6 = (TextView) findViewById(R.id.mTextView_riqi_shuzi6);
        mImageView_lv6 = (ImageView) findViewById(R.id.mImageView_lv6);
        mTextView_riqi_shuzi7 = (TextView) findViewById(R.id.mTextView_riqi_shuzi7);
        mImageView_lv7 = (ImageView) findViewById(R.id.mImageView_lv7);
        polylineview24 = (MyChartView24) findViewById(R.id.polylineview24);
        mLinearLayout_father = (LinearLayout) findViewById(R.id.mLinearLayout_father);
        mLinearLayout_shuzi = (LinearLayout) findViewById(R.id.mLinearLayout_shuzi);
        mLinearLayout_shuzi2 = (LinearLayout) findViewById(R.id.mLinearLayout_shuzi2);
        mLinearLayout_shuzi3 = (LinearLayout) findViewById(R.id.mLinearLayout_shuzi3);
        mLinearLayout_shuzi4 = (LinearLayout) findViewById(R.id.mLinearLayout_shuzi4);
        mLinearLayout_shuzi5 = (LinearLayout) findViewById(R.id.mLinearLayout_shuzi5);
        mLinearLayout_shuzi6 = (LinearLayout) findViewById(R.id.mLinearLayout_shuzi6);
        mLinearLayout_shuzi7 = (LinearLayout) findViewById(R.id.mLinearLayout_shuzi7);

        mTextView_city = (TextView) findViewById(R.id.mTextView_city);
        mImageView_xia = (ImageView) findViewById(R.id.mImageView_xia);
        mImageView_back = (ImageView) findViewById(R.id.mImageView_back);
        clk_mRelativeLayout_city = (RelativeLayout) findViewById(R.id.clk_mRelativeLayout_city);
        clk_tv_title = (TextView) findViewById(R.id.clk_tv_title);
        mImageView_xiaoxi = (ImageView) findViewById(R.id.mImageView_xiaoxi);
        mImageView_dot = (ImageView) findViewById(R.id.mImageView_dot);
        clk_mRelativeLayout_xiaoxi = (RelativeLayout) findViewById(R.id.clk_mRelativeLayout_xiaoxi);
        clk_tv_right = (TextView) findViewById(R.id.clk_tv_right);

        mRelativeLayout_top = (RelativeLayout) findViewById(R.id.mRelativeLayout_top);
        textView = (TextView) findViewById(R.id.textView);

        // The fragment itself handles all seven tile taps, and onClick dispatches on the tile ids.
        mLinearLayout_shuzi.setOnClickListener(this);
        mLinearLayout_shuzi2.setOnClickListener(this);
        mLinearLayout_shuzi3.setOnClickListener(this);
        mLinearLayout_shuzi4.setOnClickListener(this);
        mLinearLayout_shuzi5.setOnClickListener(this);
        mLinearLayout_shuzi6.setOnClickListener(this);
        mLinearLayout_shuzi7.setOnClickListener(this);

    }

    /**
     * Shows the week that contains the current time and requests today's readings. It is run
     * through dataLoad_ICallback.
     */
    public void loaddata() {
        Date t = new Date(System.currentTimeMillis());
        chageData(t);
        ApisFactory.getApiMTemperatureList().load(getContext(), this,
                "MTemperatureList", userId,
                AbDateUtil.getCurrentDate("yyyy-MM-dd"));
    }

    /**
     * Builds one DotModel per reading, in list order, from num as a float and time as yyyy-MM-dd
     * HH:mm:ss. A bad num throws NumberFormatException and a bad time throws ParseException; in
     * either case setDatas is not reached and the chart keeps its old data. An empty list gives
     * the chart an empty LinkedList.
     */
    public void MTemperatureList(Son son) throws ParseException {
        MTemperatureList mMTemperatureList = (MTemperatureList) son.getBuild();
        LinkedList<DotModel> list = new LinkedList<DotModel>();
        for (int i = 0; i < mMTemperatureList.list.size(); i++) {
            list.add(new DotModel(Float
                    .valueOf(mMTemperatureList.list.get(i).num), df_biaozhun
                    .parse(mMTemperatureList.list.get(i).time)));
        }
        polylineview24.setDatas(list);
    }

    public DateDfSelectDialog mDateSelectDialog;

    /**
     * Tile k moves to day k of the same week by offsetting mDate by k minus its weekday. Example:
     * from a Thursday (4), the Monday tile uses 1 - 4 = -3. mDate must already have been set by
     * chageData.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_view:
                mDateSelectDialog.clear();
                mDateSelectDialog.show();
                break;
            case R.id.mLinearLayout_shuzi:
                chageData(AbDateUtil.getDateByOffset(mDate, 5,
                        0 - mDate.getDay()));
                break;
            case R.id.mLinearLayout_shuzi2:
                chageData(AbDateUtil.getDateByOffset(mDate, 5,
                        1 - mDate.getDay()));
                break;
            case R.id.mLinearLayout_shuzi3:
                chageData(AbDateUtil.getDateByOffset(mDate, 5,
                        2 - mDate.getDay()));
                break;
            case R.id.mLinearLayout_shuzi4:
                chageData(AbDateUtil.getDateByOffset(mDate, 5,
                        3 - mDate.getDay()));
                break;
            case R.id.mLinearLayout_shuzi5:
                chageData(AbDateUtil.getDateByOffset(mDate, 5,
                        4 - mDate.getDay()));
                break;
            case R.id.mLinearLayout_shuzi6:
                chageData(AbDateUtil.getDateByOffset(mDate, 5,
                        5 - mDate.getDay()));
                break;
            case R.id.mLinearLayout_shuzi7:
                chageData(AbDateUtil.getDateByOffset(mDate, 5,
                        6 - mDate.getDay()));
                break;

            default:
                break;
        }
    }

    /**
     * Entry point for the callback. It restarts the view from today.
     */
    @Override
    public void dataLoad_ICallback() {
        loaddata();
    }

}
