/*
 * Card for one store's section of order confirmation. It keeps that store's cart plus the values
 * the section works with: delivery time, express fee, id and list, payment and express labels,
 * message, goods total and price. getView hands both the cart and the card itself to
 * ItemConfirmOrderLayout, so the layout can read and update those values through the getters and
 * setters here.
 */
package com.daltetia.shoppingcar.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.shoppingcar.widget.ItemConfirmOrderLayout;

import java.util.List;

public class ItemConfirmOrderCard extends Card<MShoppingCart> {
	private MShoppingCart cart;
	/**
	 * time, expressId and price start as empty strings, while the other string fields stay null
	 * until their setters run.
	 */
	private String time = "";
	/**
	 * 快递运费
	 */
	private double expressprice;
	/**
	 * 判断是否是购买单个物品
	 */
	private boolean isBuysingle;
	private String expressId = "";
	private List<MExpress> listExpressBuilders;
	private String str_express;
	private String str_paytype;
	private double goodsTotal;
	private String str_liuyan;
	private String price = "";

	public ItemConfirmOrderCard(MShoppingCart cart){
		super();
		this.cart = cart;
		// Fixed card type 4 sets this card apart from other card kinds, such as CardWodeCard's
		// 8001.
		this.type = 4;
		// The cart is both kept in the field and passed to the inherited setData.
		setData(cart);
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public MShoppingCart getCart() {
		return cart;
	}

	public void setCart(MShoppingCart cart) {
		this.cart = cart;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public double getExpressprice() {
		return expressprice;
	}

	public void setExpressprice(double expressprice) {
		this.expressprice = expressprice;
	}

	public boolean isBuysingle() {
		return isBuysingle;
	}

	public void setBuysingle(boolean isBuysingle) {
		this.isBuysingle = isBuysingle;
	}

	public String getExpressId() {
		return expressId;
	}

	public void setExpressId(String expressId) {
		this.expressId = expressId;
	}

	public List<MExpress> getListExpressBuilders() {
		return listExpressBuilders;
	}

	public void setListExpressBuilders(List<MExpress> listExpressBuilders) {
		this.listExpressBuilders = listExpressBuilders;
	}

	public String getStr_express() {
		return str_express;
	}

	public void setStr_express(String str_express) {
		this.str_express = str_express;
	}

	public String getStr_paytype() {
		return str_paytype;
	}

	public void setStr_paytype(String str_paytype) {
		this.str_paytype = str_paytype;
	}

	public double getGoodsTotal() {
		return goodsTotal;
	}

	public void setGoodsTotal(double goodsTotal) {
		this.goodsTotal = goodsTotal;
	}

	public String getStr_liuyan() {
		return str_liuyan;
	}

	public void setStr_liuyan(String str_liuyan) {
		this.str_liuyan = str_liuyan;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null) {
			ItemConfirmOrderLayout mItemConfirmOrderLayout = new ItemConfirmOrderLayout(
					context);
			convertView = mItemConfirmOrderLayout;
		}
		ItemConfirmOrderLayout mItemConfirmOrderLayout2 = (ItemConfirmOrderLayout) convertView;
		// The card passes itself along with the cart, so a cart changed through setCart shows on
		// the next getView.
		mItemConfirmOrderLayout2.setValues(cart, this);
		return convertView;
	}

}
