/*
 * Row holder that shows a friend's nickname with a check box mirroring the friend's sign flag. set
 * binds a CFriend and its adapter and checks the box when sign is "1". When the user toggles the
 * box, onCheckedChanged updates sign and sends MSetWarning for the friend id, and the MSetWarning
 * callback refreshes the adapter so the rows are drawn again.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.CFriend;
import com.daltetia.ekzxkh.R;
import com.daltetia.ekzxkh.ada.AdaEkGuanlijieshouyujingduixiang;

public class EkGuanlijieshouyujingduixiang extends BaseItem implements CompoundButton.OnCheckedChangeListener  {
    public TextView mTextView_name;
    public CheckBox mCheckBox;
    public CFriend item;
    public AdaEkGuanlijieshouyujingduixiang mAdaEkGuanlijieshouyujingduixiang;

    @SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup container) {
        View conentview = LayoutInflater.from(context).inflate(R.layout.item_ek_guanlijieshouyujingduixiang, null);
        conentview.setTag(new EkGuanlijieshouyujingduixiang(conentview));
        return conentview;
    }

    public EkGuanlijieshouyujingduixiang(View contentview) {
        super();
        this.contentview = contentview;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
    	mTextView_name=(TextView) contentview.findViewById(R.id.mTextView_name);
    	mCheckBox=(CheckBox) contentview.findViewById(R.id.mCheckBox);
    	mCheckBox.setOnCheckedChangeListener(this);
    }

    public void set(CFriend item, AdaEkGuanlijieshouyujingduixiang mAdaEkGuanlijieshouyujingduixiang) {
    	this.item=item;
    	this.mAdaEkGuanlijieshouyujingduixiang=mAdaEkGuanlijieshouyujingduixiang;
    	mTextView_name.setText(item.nickName);
        if(TextUtils.isEmpty(item.sign)){
        	// The listener is detached around setChecked so that binding a row sends no request;
        	// an empty or null sign shows unchecked, and a sign other than empty, "1" or "0"
        	// leaves the box as it was.
        	mCheckBox.setOnCheckedChangeListener(null);
			mCheckBox.setChecked(false);
			mCheckBox.setOnCheckedChangeListener(this);
		}else if(item.sign.equals("1")){//（1：提醒，0:不提醒）
			mCheckBox.setOnCheckedChangeListener(null);
			mCheckBox.setChecked(true);
			mCheckBox.setOnCheckedChangeListener(this);
		}else if(item.sign.equals("0")){
			mCheckBox.setOnCheckedChangeListener(null);
			mCheckBox.setChecked(false);
			mCheckBox.setOnCheckedChangeListener(this);
		}
    }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		 if (isChecked) {
			 item.sign="1";
			 // Checked sends 1.0 and unchecked sends 2.0 together with the friend id; the string
			 // "MSetWarning" matches the callback method below, so rename both together.
			 ApisFactory.getApiMSetWarning().load(context, this, "MSetWarning",1.0,item.id);
         } else{
        	 item.sign="0";
        	 ApisFactory.getApiMSetWarning().load(context, this, "MSetWarning",2.0,item.id);
         }
	}
	public void MSetWarning(Son son) {
		// Relies on set having run, since set supplies the adapter.
		mAdaEkGuanlijieshouyujingduixiang.notifyDataSetChanged();
	}
}
