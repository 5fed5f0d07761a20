/*
 * Same page as FrgExJishiBottom under another class name; both constructors only pass through, so
 * all loading lives in the parent.
 */
package com.daltetia.ekzxkh.frg;

import android.annotation.SuppressLint;

import com.daltetia.fx.proto.MMiniGoods;

/**
 * Lower pager page of a course: the same web page of MMiniGoods.url as a technician's.
 */
@SuppressLint("ValidFragment")
public class FrgExKechengBottom extends FrgExJishiBottom {

	public FrgExKechengBottom() {
	}

	public FrgExKechengBottom(MMiniGoods mMMiniGoods) {
		super(mMMiniGoods);
	}
}
