/*
 * Search input screen with a saved history of past terms. Search history is stored in default
 * SharedPreferences under "lishijilu" as one comma-terminated string. `loaddata` turns that string
 * into tappable chips, and a tap copies the term into the box. The search button sends the trimmed
 * text to handlers registered under the caller's "from" extra, closes the screen and records the
 * term. The delete icon clears both the stored history and the chips on screen.
 */
package com.daltetia.ekzxkh.frg;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.framewidget.view.FixGridLayout;
import com.mdx.framework.Frame;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.item.ExSousuo;

import java.util.Arrays;

public class FrgExSousuo extends BaseFrg {
    public String from;
    public ImageView mImageView_back, mImageView_del;
    public EditText mEditText;
    public TextView mTextView_sousuo;
    public FixGridLayout mFixGridLayout;


    @Override
    protected void create(Bundle savedInstanceState) {
        // The "from" extra names the handler key that receives the search text; it is read before
        // the views are built.
        from = getActivity().getIntent().getStringExtra("from");
        setContentView(R.layout.frg_ex_sousuo);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mImageView_back = (ImageView) findViewById(R.id.mImageView_back);
        mEditText = (EditText) findViewById(R.id.mEditText);
        mTextView_sousuo = (TextView) findViewById(R.id.mTextView_sousuo);

        mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
        mImageView_del = (ImageView) findViewById(R.id.mImageView_del);
        mImageView_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearHitory();
                mFixGridLayout.removeAllViews();
            }
        });

        mImageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTextView_sousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Message code 1 carries the trimmed query to every handler registered under from.
                Frame.HANDLES.sentAll(from, 1, mEditText.getText().toString().trim());
                finish();
                // Empty input is sent but not recorded; the stored entry is the untrimmed text.
                if (!TextUtils.isEmpty(mEditText.getText().toString())) {
                    saveHitory(mEditText.getText().toString());
                }
            }
        });
    }


    public void loaddata() {
        if (!TextUtils.isEmpty(getHitory())) {
            // Trailing empty fields are dropped by split, so "a,b," gives the two chips "a" and
            // "b".
            final String[] list = getHitory().split(",");
            for (int i=0;i<list.length;i++) {
                View view=ExSousuo.getView(getContext(),null);
                ((ExSousuo)view.getTag()).set(list[i]);
                // The index is copied into a final local so the click listener can read it.
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mEditText.setText(list[finalI]);
                    }
                });
                mFixGridLayout.addView(view);
            }
        }
    }


    /**
     * Appends the term plus a comma unless it is already stored: with "a,b," stored, "c" makes
     * "a,b,c,", while "a" leaves the string unchanged.
     */
    public static void saveHitory(String huatiLishi) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Frame.CONTEXT);
        String[] data = sp.getString("lishijilu", "").split(",");
        if (!Arrays.asList(data).contains(huatiLishi)) {
            sp.edit()
                    .putString("lishijilu",
                            sp.getString("lishijilu", "") + huatiLishi + ",").commit();
        }
    }

    public static void clearHitory() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Frame.CONTEXT);
        // Writes an empty string rather than removing the key, so getHitory returns "" afterwards.
        sp.edit().putString("lishijilu", "").commit();
    }

    public static String getHitory() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Frame.CONTEXT);
        return sp.getString("lishijilu", "");
    }
}
