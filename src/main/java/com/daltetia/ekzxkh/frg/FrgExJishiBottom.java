/*
 * Shows one item's page in a WebView with JavaScript on, and a plain WebViewClient keeps followed
 * links inside the view. The item comes from the constructor, or from the intent when the page was
 * rebuilt. loaddata then builds the address from it.
 */
package com.daltetia.ekzxkh.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daltetia.ekzxkh.R;
import com.daltetia.fx.proto.MMiniGoods;
import com.mdx.framework.config.BaseConfig;

/**
 * Lower pager page of a technician: the web page in MMiniGoods.url (a full URL or a path on the server).
 */
@SuppressLint("ValidFragment")
public class FrgExJishiBottom extends BaseFrg {
	public WebView mWebView;
	public MMiniGoods mMMiniGoods;

	public FrgExJishiBottom() {
	}

	public FrgExJishiBottom(MMiniGoods mMMiniGoods) {
		this.mMMiniGoods = mMMiniGoods;
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_ex_jishi_bottom);
		mWebView = (WebView) findViewById(R.id.mWebView);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new WebViewClient());
		// A page that the system restores has no constructor argument; it takes the host's extra.
		if (mMMiniGoods == null)
			mMMiniGoods = (MMiniGoods) getActivity().getIntent().getSerializableExtra("mMMiniGoods");
		loaddata();
	}

	public void loaddata() {
		String url = mMMiniGoods.url;
		if (!TextUtils.isEmpty(url)) {
			// A url starting with "http" loads as it is, and anything else is appended to
			// BaseConfig.getUri(); "/a.html", for example, becomes that base followed by
			// "/a.html". A null or empty url loads nothing.
			mWebView.loadUrl(url.startsWith("http") ? url : BaseConfig.getUri() + url);
		}
	}
}
