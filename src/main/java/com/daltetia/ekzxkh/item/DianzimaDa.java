/*
 * Row holder that shows a goods code as a QR image, with a usage label and the code text below it.
 * getView inflates the layout and tags the view with a new holder, the constructor finds the three
 * widgets, and set fills them from an MGoodsCode. createImage encodes the serial with ZXing at
 * QR_WIDTH by QR_HEIGHT and copies each module of the matrix into an ARGB pixel array that becomes
 * the bitmap.
 */
package com.daltetia.ekzxkh.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.daltetia.common.proto.MGoodsCode;
import com.daltetia.ekzxkh.R;

import java.util.Hashtable;

public class DianzimaDa extends BaseItem{
	 public TextView mTextView_shiyong;
	    public TextView mTextView_phone;
	    public ImageView mImageView_erweima;
	    /**
	     * Size in pixels of the encoded matrix, the pixel array and the bitmap alike; createImage
	     * indexes with these same fields, so the three always match.
	     */
	    public int QR_WIDTH = 300, QR_HEIGHT = 300;//二维码的宽和高

	public DianzimaDa(View contentview) {
		super();
        this.contentview = contentview;
        context = contentview.getContext();
        initView();
	}

    @SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup container) {
        View conentview = LayoutInflater.from(context).inflate(R.layout.item_dianzima_da, null);
        conentview.setTag(new DianzimaDa(conentview));
        return conentview;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
    	mTextView_shiyong=(TextView) contentview.findViewById(R.id.mTextView_shiyong);
    	mTextView_phone=(TextView) contentview.findViewById(R.id.mTextView_phone);
    	mImageView_erweima=(ImageView) contentview.findViewById(R.id.mImageView_erweima);
    }

    public void set(MGoodsCode mMGoodsCode) {
    	mImageView_erweima.setImageBitmap(createImage(mMGoodsCode.serial));
		// state is unboxed with intValue(), so it must be non-null; 0 shows the used label and
		// every other value shows the unused label.
		if(mMGoodsCode.state.intValue()==0){
			mTextView_shiyong.setText("已使用");
		}else{
			mTextView_shiyong.setText("未使用");
		}
		mTextView_phone.setText(mMGoodsCode.serial);
		
    }
    private Bitmap createImage(String url) {

        try {
        	QRCodeWriter writer = new QRCodeWriter(); 
        	Bitmap bitmap = null;
        	// A null or empty serial gives a null bitmap, and set passes that null straight to the
        	// image view.
        	if(url ==null || "".equals(url) || url.length()<1){  
                return bitmap;  
            }  
        	BitMatrix martix = writer.encode(url, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT);  

            System.out.println("w:" + martix.getWidth() + "h:" + martix.getHeight());
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // The hint makes ZXing encode the serial's characters as UTF-8 bytes.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix bitMatrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);//图片宽度300*300
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Row-major index: with a width of 300, module x=5, y=2 lands at 2*300+5 =
                        // 605; set modules become opaque black and clear ones opaque white.
                        pixels[y * QR_WIDTH + x] = 0xff000000; //设置二维码内容为黑色，背景为白色。
                    } else {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }

            }
            bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT,
                    Bitmap.Config.ARGB_8888);//创建图片

            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }
    
}
