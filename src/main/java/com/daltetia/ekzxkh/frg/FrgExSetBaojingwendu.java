/*
 * Lets the user pick an alarm temperature in hundredths of a degree above 35, mirroring the seek
 * bar position into a text label. On load it fetches the user info and places the bar at the
 * stored temperature. When that value is empty or outside 35 to 42, it falls back to
 * F.temperature. Submitting sends the label text as the new temperature; once the server accepts
 * it, that text is copied into F.temperature and the screen closes.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MUser;
import com.daltetia.ekzxkh.F;
import com.daltetia.ekzxkh.R;

public class FrgExSetBaojingwendu extends BaseFrg {
    public SeekBar mSeekBar;
    public TextView clk_mTextView_fabiao;
    public TextView mTextView_tmp;

    public MUser mMUser;
    public int progress;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_ex_set_baojingwendu);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mSeekBar = (SeekBar) findViewById(R.id.mSeekBar);
        clk_mTextView_fabiao = (TextView) findViewById(R.id.clk_mTextView_fabiao);
        mTextView_tmp = (TextView) findViewById(R.id.mTextView_tmp);
        clk_mTextView_fabiao.setOnClickListener(Helper.delayClickLitener(this));
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress counts hundredths above 35: for 150, x = 1 and y = 50, giving "36.50".
                int x = progress / 100;
                int y = progress % 100;
                mTextView_tmp.setText((35 + x) + "." + get0(y));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Pads the hundredths to two digits, so 5 becomes "05" and the label reads 36.05 rather than
     * 36.5.
     */
    public String get0(int y) {
        if (y < 10) {
            return "0" + y;
        }
        return y + "";
    }

    public void loaddata() {
        ApisFactory.getApiMGetUserInfo().load(getContext(), this, "MGetUserInfo");
    }

    public void MGetUserInfo(Son son) {
        mMUser = (MUser) son.getBuild();
        mTextView_tmp.setText(mMUser.temperature);
        // Both branches map a temperature t to round(t * 100 - 3500), so 36.5 gives 150; the
        // stored value is used only when non-empty and within 35 to 42.
        if (!TextUtils.isEmpty(mMUser.temperature) && Double.valueOf(mMUser.temperature) >= 35 && Double.valueOf(mMUser.temperature) <= 42) {
            progress = (int) Math.round(Double.valueOf(mMUser.temperature) * 100 - 3500);
        } else {
            progress = (int) Math.round(Double.valueOf(F.temperature) * 100 - 3500);
        }
        // A changed position rewrites the label through onProgressChanged in the 35.xx form; if
        // the position equals the current one, the label keeps the server text set above.
        mSeekBar.setProgress(progress);
    }

    @Override
    public void onClick(View v) {
        if (R.id.clk_mTextView_fabiao == v.getId()) {
            // Sends the label text, not the progress field, as the new temperature.
            ApisFactory.getApiMUpdateUser().load(getContext(), this, "MUpdateUser", "temperature", mTextView_tmp.getText().toString());
        }
    }

    public void MUpdateUser(Son son) {
        Helper.toast("修改成功", getContext());
        // Parses the same label text that was sent, so F.temperature matches the saved value.
        F.temperature = Double.valueOf(mTextView_tmp.getText().toString());
        finish();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        this.mHeadlayout.setTitle("设置报警温度");
    }
}
