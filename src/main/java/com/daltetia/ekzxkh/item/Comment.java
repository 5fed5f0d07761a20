/*
 * Binds one product review row from item_comment: getView inflates the layout and tags it with a
 * Comment holder, initView looks up the avatar, name, text, time, five star images, the star row
 * and four picture slots, and set fills them from an MGoodsComment. set works in three stages: it
 * shows or hides the star row by product type, turns the numeric score into visible stars, then
 * splits the comma-separated image string and binds up to four thumbnails, each opening a
 * PhotoShow viewer on the whole list at the tapped picture.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MGoodsComment;
import com.daltetia.ekzxkh.R;

import java.util.ArrayList;
import java.util.List;

public class Comment extends BaseItem {
    public MImageView iv_touxiang;
    public TextView tv_name;


    public TextView tv_comment;
    public TextView tv_time;

    public ImageView iv_start1, iv_start2, iv_start3, iv_start4, iv_start5;
    /**
     * Picture slots are filled in list order. set never hides iv_1; it hides the other slots only
     * when the list is too short to reach them.
     */
    public MImageView iv_1, iv_2, iv_3, iv_4;
    public LinearLayout lin_comment, mLinearLayout_xingxing;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_comment, null);
        convertView.setTag(new Comment(convertView));
        return convertView;
    }

    public Comment(View view) {
        super();
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);

        // These assignments use the generic findViewById, so each field's declared type must match
        // the widget in item_comment, or the assignment throws ClassCastException.
        iv_touxiang =  contentview.findViewById(R.id.iv_touxiang);
        tv_name =  contentview.findViewById(R.id.tv_name);
        iv_start1 =  contentview.findViewById(R.id.iv_start1);
        iv_start2 =  contentview.findViewById(R.id.iv_start2);
        iv_start3 =  contentview.findViewById(R.id.iv_start3);
        iv_start4 =  contentview.findViewById(R.id.iv_start4);
        iv_start5 =  contentview.findViewById(R.id.iv_start5);
        tv_comment =  contentview.findViewById(R.id.tv_comment);
        tv_time =  contentview.findViewById(R.id.tv_time);


        lin_comment = contentview.findViewById(R.id.lin_comment);
        mLinearLayout_xingxing = contentview
                .findViewById(R.id.mLinearLayout_xingxing);
        iv_1 = contentview.findViewById(R.id.iv_1);
        iv_2 =  contentview.findViewById(R.id.iv_2);
        iv_3 =  contentview.findViewById(R.id.iv_3);
        iv_4 =  contentview.findViewById(R.id.iv_4);



    }

    /**
     * shangpin_type decides whether stars are shown. score must be an integer string, because
     * Integer.parseInt throws NumberFormatException on anything else, including null.
     */
    public void set(MGoodsComment item, int shangpin_type) {

        // Type 2 removes the star row with GONE, so it takes no space. Every other type shows the
        // row again, which a reused row needs after it has shown a type-2 item.
        if (shangpin_type == 2) {
            mLinearLayout_xingxing.setVisibility(View.GONE);
        } else {
            mLinearLayout_xingxing.setVisibility(View.VISIBLE);
        }

        iv_touxiang.setObj(item.headImg);
        iv_touxiang.setCircle(true);
        tv_name.setText(item.nickName);
        tv_comment.setText(item.content);
        tv_time.setText(item.time);
        // stars are hidden from the left, leaving "score" visible stars on the right
        switch (Integer.parseInt(item.score)) {
            // default sits with case 0, so a score below 0 or above 5 hides all five stars.
            // Example: score "3" hides iv_start1 and iv_start2 and shows iv_start3 to iv_start5.
            default:
            case 0:
                iv_start1.setVisibility(View.INVISIBLE);
                iv_start2.setVisibility(View.INVISIBLE);
                iv_start3.setVisibility(View.INVISIBLE);
                iv_start4.setVisibility(View.INVISIBLE);
                iv_start5.setVisibility(View.INVISIBLE);
                break;
            case 1:
                iv_start1.setVisibility(View.INVISIBLE);
                iv_start2.setVisibility(View.INVISIBLE);
                iv_start3.setVisibility(View.INVISIBLE);
                iv_start4.setVisibility(View.INVISIBLE);
                iv_start5.setVisibility(View.VISIBLE);
                break;
            case 2:
                iv_start1.setVisibility(View.INVISIBLE);
                iv_start2.setVisibility(View.INVISIBLE);
                iv_start3.setVisibility(View.INVISIBLE);
                iv_start4.setVisibility(View.VISIBLE);
                iv_start5.setVisibility(View.VISIBLE);
                break;
            case 3:
                iv_start1.setVisibility(View.INVISIBLE);
                iv_start2.setVisibility(View.INVISIBLE);
                iv_start3.setVisibility(View.VISIBLE);
                iv_start4.setVisibility(View.VISIBLE);
                iv_start5.setVisibility(View.VISIBLE);
                break;
            case 4:
                iv_start1.setVisibility(View.INVISIBLE);
                iv_start2.setVisibility(View.VISIBLE);
                iv_start3.setVisibility(View.VISIBLE);
                iv_start4.setVisibility(View.VISIBLE);
                iv_start5.setVisibility(View.VISIBLE);
                break;

            case 5:
                iv_start1.setVisibility(View.VISIBLE);
                iv_start2.setVisibility(View.VISIBLE);
                iv_start3.setVisibility(View.VISIBLE);
                iv_start4.setVisibility(View.VISIBLE);
                iv_start5.setVisibility(View.VISIBLE);
                break;
        }

        // A null or empty imgs hides the whole picture row. Otherwise the row is shown before the
        // slots are bound.
        if (TextUtils.isEmpty(item.imgs)) {
            lin_comment.setVisibility(View.GONE);
        } else {
            lin_comment.setVisibility(View.VISIBLE);

            final List<String> imgs = new ArrayList<>();
            // Without a comma, the whole string is one image. With commas, split drops trailing
            // empty pieces: "a.jpg,b.jpg," yields two entries, while "a.jpg,,b.jpg" yields three,
            // with an empty middle one.
            if (item.imgs.contains(",")) {
                for (int i = 0; i < item.imgs.split(",").length; i++) {
                    imgs.add(item.imgs.split(",")[i]);
                }
            } else {
                imgs.add(item.imgs);
            }
            // The number of entries decides how many slots are bound and shown. A list of five or
            // more matches no case and leaves the slots and listeners as they were.
            switch (imgs.size()) {
                // One image: only iv_1 is bound and clickable. The other slots are hidden in
                // this branch.
                case 1:
                    iv_1.setObj(imgs.get(0));
                    iv_2.setVisibility(View.GONE);
                    iv_3.setVisibility(View.GONE);
                    iv_4.setVisibility(View.GONE);
                    iv_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every listener passes the same imgs list plus the tapped entry, so
                            // the viewer opens at the clicked picture with all pictures available.
                            // imgs is final so the anonymous listeners can capture it.
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(0));
                            show.show();
                        }
                    });
                    break;
                // Two images: iv_1 and iv_2 are bound, iv_2 is made visible, and iv_3 and iv_4 are
                // hidden. For example, "a,b" puts a in iv_1 and b in iv_2.
                case 2:
                    iv_1.setObj(imgs.get(0));
                    iv_2.setObj(imgs.get(1));
                    iv_2.setVisibility(View.VISIBLE);
                    iv_3.setVisibility(View.GONE);
                    iv_4.setVisibility(View.GONE);
                    iv_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(0));
                            show.show();
                        }
                    });
                    iv_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(1));
                            show.show();
                        }
                    });
                    break;
                // Three images fill iv_1 to iv_3. iv_4 is not bound and is hidden here.
                case 3:
                    iv_1.setObj(imgs.get(0));
                    iv_2.setObj(imgs.get(1));
                    iv_3.setObj(imgs.get(2));
                    iv_2.setVisibility(View.VISIBLE);
                    iv_3.setVisibility(View.VISIBLE);
                    iv_4.setVisibility(View.GONE);
                    iv_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(0));
                            show.show();
                        }
                    });
                    iv_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(1));
                            show.show();
                        }
                    });
                    iv_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(2));
                            show.show();
                        }
                    });
                    break;
                // Four images fill every slot in list order, and each slot opens the viewer at its
                // own index, 0 to 3.
                case 4:
                    iv_1.setObj(imgs.get(0));
                    iv_2.setVisibility(View.VISIBLE);
                    iv_3.setVisibility(View.VISIBLE);
                    iv_4.setVisibility(View.VISIBLE);
                    iv_2.setObj(imgs.get(1));
                    iv_3.setObj(imgs.get(2));
                    iv_4.setObj(imgs.get(3));
                    iv_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(0));
                            show.show();
                        }
                    });
                    iv_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(1));
                            show.show();
                        }
                    });
                    iv_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(2));
                            show.show();
                        }
                    });
                    iv_4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(3));
                            show.show();
                        }
                    });
                    break;

            }
        }
    }
}
