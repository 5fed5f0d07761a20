/*
 * Screen for adding or editing a delivery address, where a non-empty "addressid" Intent extra
 * selects edit mode. In edit mode the form is prefilled from F.USERADDRESSBUILD and a delete
 * button appears. The area comes from a DataSelectDialog and the other fields are typed in.
 * doSubmit validates the form and sends MEditAddress through apiedtaddress. The MEditAddress and
 * MDelMyAddress handlers broadcast refresh codes to three other screens and close this one.
 */
package com.daltetia.shoppingcar.act;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.dialog.DataSelectDialog;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.commons.AddressChoose;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMEditAddress;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

/**
 * 
 * 新增地址界面 修改地址界面
 * 
 */
public class AddAddressAct extends MActivity implements View.OnClickListener,
		DataSelectDialog.OnSelected {
	/**
	 * Request object for the add and edit call, created in initView.
	 */
	private ApiMEditAddress apiedtaddress;
	private ItemCartHeadLayout head;
	private EditText edt_addressinfo;
	private EditText edt_name;
	private EditText edt_phone;
	private EditText edt_youbian;
	private RelativeLayout relayout_choicearea;

	private CheckBox mCheckbox_default;
	private Button btn_confrim;

	private String str_assresschoice;
	private TextView tv_addresschoice;

	private DataSelectDialog addressdialog;
	/**
	 * Empty means a new address. It becomes null when the Intent lacks the extra and is reset to
	 * "" before submitting.
	 */
	private String addressId = "";
	private Button addaddress_del;
	/** 是否是默认 1默认 0否 */
	private int isDefult = 0;
	/** Intent 参数 ischeck，非0时初始勾选为默认地址 */
	private int fromisCheck;

	@Override
	protected void create(Bundle savedInstanceState) {
		setId(AddAddressAct.class.getSimpleName());
		setContentView(R.layout.act_addaddress);
		initView();
	}

	public void initView() {
		head = (ItemCartHeadLayout) findViewById(R.id.head);

		// A missing extra yields 0, so the default checkbox starts unchecked.
		fromisCheck = getActivity().getIntent().getIntExtra("ischeck", 0);
		addressId = getActivity().getIntent().getStringExtra("addressid");
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.getBtn_right().setVisibility(View.GONE);
		head.setLeftClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().finish();

			}
		});
		relayout_choicearea = (RelativeLayout) findViewById(R.id.addaddress_relayoutquyu);
		edt_addressinfo = (EditText) findViewById(R.id.addaddress_edtaddress);
		edt_name = (EditText) findViewById(R.id.addaddress_edtname);
		edt_phone = (EditText) findViewById(R.id.addaddress_edtphone);
		edt_youbian = (EditText) findViewById(R.id.addaddress_edtyoubian);

		mCheckbox_default = (CheckBox) findViewById(R.id.addaddress_checkboxdefault);
		btn_confrim = (Button) findViewById(R.id.addaddress_btnconfrim);
		addaddress_del = (Button) findViewById(R.id.addaddress_del);
		tv_addresschoice = (TextView) findViewById(R.id.addaddress_tvaddresschoice);
		LoadingShow = true;
		apiedtaddress = ApisFactory.getApiMEditAddress();
		// 地址选择dialog
		AddressChoose data = new AddressChoose();
		addressdialog = new DataSelectDialog(getActivity(), data);
		addressdialog.setOnSelected(AddAddressAct.this);

		btn_confrim.setOnClickListener(this);
		addaddress_del.setOnClickListener(this);
		relayout_choicearea.setOnClickListener(this);

		// 监听是否是默认地址
		if (fromisCheck == 0) {
			// The listener is cleared before setChecked so that no earlier listener runs while the
			// initial state is set.
			mCheckbox_default.setOnCheckedChangeListener(null);
			mCheckbox_default.setChecked(false);
			isDefult = 0;
		} else {
			mCheckbox_default.setOnCheckedChangeListener(null);
			mCheckbox_default.setChecked(true);
			isDefult = 1;
		}

		// This listener is attached before the edit branch below, so the setChecked calls there
		// update isDefult from the stored address. For example, with ischeck=1 and stored
		// isDefault 0, the box goes from checked to unchecked and isDefult becomes 0.
		mCheckbox_default.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							isDefult = 1;
						} else {
							isDefult = 0;
						}

					}
				});

		if (addressId != null && !addressId.equals("")) {
			tv_addresschoice
					.setText(F.USERADDRESSBUILD.area);
			edt_addressinfo
					.setText(F.USERADDRESSBUILD.address);
			edt_name.setText(F.USERADDRESSBUILD.name);
			edt_phone.setText(F.USERADDRESSBUILD.phone);
			edt_youbian
					.setText(F.USERADDRESSBUILD.zipCode);
			head.setTitle("修改地址");
			btn_confrim.setText("修改收货地址");
			// Unboxes isDefault, so in edit mode F.USERADDRESSBUILD must hold a non-null value for
			// this address.
			if (F.USERADDRESSBUILD.isDefault.intValue() == 1) {
				mCheckbox_default.setChecked(true);
			} else {
				mCheckbox_default.setChecked(false);
			}
			addaddress_del.setVisibility(View.VISIBLE);
		} else {// 新增地址逻辑
			addaddress_del.setVisibility(View.GONE);
			head.setTitle("新增地址");
			btn_confrim.setText("新增收货地址");
		}

	}

	public void doSubmit() {
		// The area label still showing the R.string.xuanzequyu text means no area was picked,
		// which leads to the toast at the end.
		if (tv_addresschoice.getText().toString().trim() != null
				&& !tv_addresschoice.getText().toString().trim()
						.equals(getResources().getString(R.string.xuanzequyu))) {
			// Checks run in order and stop at the first failure. Phone and zip are checked only
			// for minimum length, so "1380013800" (10 chars) fails, while a 12-character phone
			// passes.
			if (edt_addressinfo.getText().toString().trim().equals("")) {
				Toast.makeText(getActivity(), "请填写详细地址", Toast.LENGTH_LONG)
						.show();
			} else if (edt_name.getText().toString().trim().equals("")) {
				Toast.makeText(getActivity(), "请填写姓名", Toast.LENGTH_LONG)
						.show();
			} else if (edt_phone.getText().toString().trim().equals("")) {
				Toast.makeText(getActivity(), "请填写联系电话", Toast.LENGTH_LONG)
						.show();
			} else if (edt_phone.getText().toString().trim().length() < 11) {
				Toast.makeText(getActivity(), "联系电话格式错误", Toast.LENGTH_LONG)
						.show();
			} else if (edt_youbian.getText().toString().trim().length() < 6) {
				Toast.makeText(getActivity(), "邮编格式错误", Toast.LENGTH_LONG).show();
			} else {
				if (addressId == null) { // 新增
					addressId = "";
				}
				// The msg "MEditAddress" has the same name as the handler method below. addressId
				// is "" for a new address and the existing id when editing, and isDefult goes out
				// as 0.0 or 1.0.
				apiedtaddress.load(getActivity(), this, "MEditAddress",
						tv_addresschoice.getText().toString()
								.trim(), edt_addressinfo
								.getText().toString().trim(), edt_phone
								.getText().toString().trim(), edt_name
								.getText().toString().trim(), edt_youbian
								.getText().toString().trim(), addressId,
						Double.valueOf(isDefult));
			}

		} else {
			Toast.makeText(getActivity(), "请选择地址", Toast.LENGTH_LONG).show();
		}
	}

	public void MEditAddress(Son son) {
		// If the request fails or returns no build, nothing happens: the screen stays open and
		// LoadingShow is not reset.
		if (son.getError() == 0 && son.getBuild() != null) {
			LoadingShow = false;
			getActivity().finish();
			// Code 101 is sent to each listening screen after a successful save.
			Frame.HANDLES.sentAll("DeliveryAddressAct", 101, "");
			Frame.HANDLES.sentAll("MyAddressListAct", 101, "");
			Frame.HANDLES.sentAll("FrgGeren", 101, "");
		}
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		switch (what) {
		case 100:
			// Message 100 carries the area text, and obj must be non-null because toString is
			// called on it.
			str_assresschoice = obj.toString();
			tv_addresschoice.setText(obj.toString());
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.addaddress_btnconfrim) {
			doSubmit();

		} else if (v.getId() == R.id.addaddress_relayoutquyu) {
			addressdialog.show();
		} else if (v.getId() == R.id.addaddress_del) {
			// The delete button is visible only in edit mode, so addressId is the id being edited
			// here.
			ApisFactory.getApiMDelMyAddress().load(getContext(), this,
					"MDelMyAddress", addressId);
		}
	}

	public void MDelMyAddress(Son son) {
		// Runs without checking son.getError(). MyAddressListAct receives 100 here while the other
		// two receive 101, the same code they get after a save.
		Frame.HANDLES.sentAll("DeliveryAddressAct", 101, "");
		Frame.HANDLES.sentAll("MyAddressListAct", 100, "");
		Frame.HANDLES.sentAll("FrgGeren", 101, "");
		AddAddressAct.this.finish();
	}

	@Override
	public void onSelected(Dialog dia, String s1, String s2, String s3) {
		// The three parts are joined before the comparison, so only a selection that joins to
		// exactly "不限" (for example "不限", "", "") is rejected.
		if ((s1 + s2 + s3).toString().trim().equals("不限")) {
			Helper.toast("请选择地址", getContext());
		} else {
			str_assresschoice = s1 + s2 + s3;
			tv_addresschoice.setText(s1 + s2 + s3);
		}

	}
}
