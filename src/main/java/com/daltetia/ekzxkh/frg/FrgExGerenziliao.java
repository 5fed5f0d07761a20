/*
 * Lets the user view and edit the profile returned by MGetUserInfo, which fills the screen through
 * updataUserInfo. Tapping a field opens an editor screen with an EDT code. The edited value comes
 * back through disposeMsg under that same code, where it is shown and sent by changeInfo as a
 * single key/value update. Each update response goes through MUpdateUser, which redraws the fields
 * from the returned user and passes it on to FrgEkWode. A new avatar is uploaded first, and the
 * msg of the upload result becomes the headImg value.
 */
package com.daltetia.ekzxkh.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.framewidget.F;
import com.framewidget.frg.FrgPubBianJi;
import com.framewidget.frg.FrgSexChoose;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.ekzxkh.R;

import okio.ByteString;

public class FrgExGerenziliao extends BaseFrg {

    public MImageView mMImageView_touxiang;
    public TextView mTextView_name;
    public TextView mTextView_nianling;
    public TextView mTextView_city;
    public TextView mTextView_sex;
    public TextView mTextView_shengao;
    public TextView mTextView_tizhong;
    public TextView mTextView_jieshao;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_ex_gerenziliao);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // Codes 101 to 106 match the EDT values passed to the editor screens below; 100 handles a
        // sex label.
        switch (what) {
            case 100:
                mTextView_sex.setText(obj.toString());
                // Labels map to the codes read back in updataUserInfo: 男 is sent as 1, 女 as 2, and
                // any other text as 0.
                if (obj.toString().equals("男")) {
                    changeInfo("sex", "1");
                } else if (obj.toString().equals("女")) {
                    changeInfo("sex", "2");
                } else {
                    changeInfo("sex", "0");
                }

                break;
            case 101:
                mTextView_name.setText(obj.toString());
                changeInfo("nickName", obj.toString());
                break;
            case 102:
                mTextView_nianling.setText(obj.toString());
                changeInfo("age", obj.toString());
                break;
            case 103:
                // Stored without the unit, while the label gets kg appended; the weight editor
                // strips the suffix off again before editing.
                weight = obj.toString();
                mTextView_tizhong.setText(obj + "kg");
                changeInfo("weight", obj.toString());
                break;
            case 104:
                height = obj.toString();
                mTextView_shengao.setText(obj + "cm");
                changeInfo("height", obj.toString());
                break;
            case 105:
                mTextView_jieshao.setText(obj.toString());
                changeInfo("sign", obj.toString());
                break;
            // City only updates the label; no changeInfo call follows, so nothing is sent for it.
            case 106:
                mTextView_city.setText(obj.toString());
                break;
            default:
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMImageView_touxiang = (MImageView) findViewById(R.id.mMImageView_touxiang);
        mTextView_name = (TextView) findViewById(R.id.mTextView_name);
        mTextView_nianling = (TextView) findViewById(R.id.mTextView_nianling);
        mTextView_sex = (TextView) findViewById(R.id.mTextView_sex);
        mTextView_shengao = (TextView) findViewById(R.id.mTextView_shengao);
        mTextView_tizhong = (TextView) findViewById(R.id.mTextView_tizhong);
        mTextView_jieshao = (TextView) findViewById(R.id.mTextView_jieshao);
        mTextView_city = (TextView) findViewById(R.id.mTextView_city);
        mTextView_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras give the editor the current text, a max value and a hint; EDT 106
                // sends the result to case 106 of disposeMsg.
                Helper.startActivity(getContext(), FrgPubBianJi.class, TitleAct.class, "from", "FrgExGerenziliao", "EDT", 106,
                        "data", mTextView_city.getText().toString(), "max", 10, "hint", "城市");
            }
        });

        mTextView_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgPubBianJi.class, TitleAct.class, "from", "FrgExGerenziliao", "EDT", 101,
                        "data", mTextView_name.getText().toString(), "max", 6, "hint", "姓名");
            }
        });
        mTextView_nianling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgPubBianJi.class, TitleAct.class, "from", "FrgExGerenziliao", "EDT", 102,
                        "data", mTextView_nianling.getText().toString(), "max", 3, "hint", "年龄");
            }
        });
        mTextView_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgSexChoose.class, TitleAct.class, "from", "FrgExGerenziliao");
            }
        });
        mTextView_tizhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Splitting on kg strips the unit added by updataUserInfo, so 65kg is edited as
                // 65; text without kg passes through whole.
                Helper.startActivity(getContext(), FrgPubBianJi.class, TitleAct.class, "from", "FrgExGerenziliao", "EDT", 103,
                        "data", mTextView_tizhong.getText().toString().split("kg")[0], "max", 6, "hint", "体重");
            }
        });
        mTextView_shengao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same suffix stripping as for weight, using cm, so 170cm is edited as 170.
                Helper.startActivity(getContext(), FrgPubBianJi.class, TitleAct.class, "from", "FrgExGerenziliao", "EDT", 104,
                        "data", mTextView_shengao.getText().toString().split("cm")[0], "max", 6, "hint", "身高");
            }
        });
        mTextView_jieshao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgPubBianJi.class, TitleAct.class, "from", "FrgExGerenziliao", "EDT", 105,
                        "data", mTextView_jieshao.getText().toString(), "max", 20, "hint", "介绍");
            }
        });

        mMImageView_touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked image is turned into bytes through F.bitmap2Byte and sent as a single
                // file named 1.png; the upload result is handled in MUploadFile.
                Helper.getPhoto(getActivity(), new PopUpdataPhoto.OnReceiverPhoto() {
                    @Override
                    public void onReceiverPhoto(String str, int width, int height) {
                        if (str != null) {
                            ByteString image = null;
                            try {
                                image = ByteString.of(F.bitmap2Byte(str));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            MFileList mList = new MFileList();
                            MFile mMFile = new MFile();
                            mList.file.clear();
                            mMFile.file = image;
                            mMFile.fileName = "1.png";
                            mList.file.add(mMFile);
                            ApisFactory.getApiMUploadFile().load(getContext(), FrgExGerenziliao.this, "MUploadFile", mList);
                        }
                    }
                }, 10, 10, 640, 640);
            }
        });
    }

    /**
     * Second step of an avatar change: the msg of the upload result is stored as the user's
     * headImg through changeInfo.
     */
    public void MUploadFile(Son son) {
        MRet mRet = (MRet) son.getBuild();
        changeInfo("headImg", mRet.msg);

    }

    /**
     * Sends one field per request, so each edit leads to its own MUpdateUser response.
     */
    public void changeInfo(String key, String value) {
        ApisFactory.getApiMUpdateUser().load(getContext(), this, "MUpdateUser", key, value);
    }

    /**
     * The fields are redrawn from the returned user, not from the local edits, so the server's
     * values replace the typed text.
     */
    public void MUpdateUser(Son son) {
        MUser mSUser = (MUser) son.getBuild();
        updataUserInfo(mSUser);
        // Passes the updated user to FrgEkWode with what 0.
        Frame.HANDLES.sentAll("FrgEkWode", 0, mSUser);

    }

    public void loaddata() {
        ApisFactory.getApiMGetUserInfo().load(getContext(), this, "MGetUserInfo");
    }

    public void MGetUserInfo(Son son) {
        final MUser mMUser = (MUser) son.getBuild();
        updataUserInfo(mMUser);

    }

    /**
     * Shared by the first load and every update response; sex 1 and 2 become 男 and 女 and any other
     * value 未知, and height and weight are shown with cm and kg suffixes, which the editors strip
     * again.
     */
    public void updataUserInfo(MUser mMUser) {
        mMImageView_touxiang.setObj(mMUser.headImg);
        mMImageView_touxiang.setCircle(true);
        mTextView_name.setText(mMUser.nickName);
        mTextView_nianling.setText(mMUser.age + "");
        if (mMUser.sex == 1) {
            mTextView_sex.setText("男");
        } else if (mMUser.sex == 2) {
            mTextView_sex.setText("女");
        } else {
            mTextView_sex.setText("未知");
        }
        height = mMUser.height + "";
        weight = mMUser.weight + "";
        mTextView_shengao.setText(mMUser.height + "cm");
        mTextView_tizhong.setText(mMUser.weight + "kg");
        mTextView_jieshao.setText(mMUser.sign);
        // The same user object is also passed to com.daltetia.ekzxkh.F.reFreashQiTa.
        com.daltetia.ekzxkh.F.reFreashQiTa(mMUser);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("个人资料");
    }

    /**
     * Latest height and weight as bare numbers in string form, set both from server data and from
     * edits.
     */
    public String height = "";
    public String weight = "";
}
