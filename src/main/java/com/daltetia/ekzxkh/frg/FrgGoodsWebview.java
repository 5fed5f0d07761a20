/*
 * Renders the goods only once both the view and the goods exist. The view is made in create, and
 * the goods arrive by message 10086. Either may come first, so create and disposeMsg both call
 * loaddata, which returns early until both are present.
 */
package com.daltetia.ekzxkh.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daltetia.common.proto.MScGoods;
import com.daltetia.ekzxkh.R;
import com.mdx.framework.config.BaseConfig;

/**
 * Second page of the goods detail: the goods' web page (url), or its remark as HTML. The goods
 * come with message 10086 from FrgGoods.
 */
@SuppressLint("ValidFragment")
public class FrgGoodsWebview extends BaseFrg {
    public WebView mWebView;
    public String mid;
    private MScGoods goods;

    public FrgGoodsWebview() {
    }

    public FrgGoodsWebview(String mid) {
        this.mid = mid;
        // Registered at once: FrgGoods may send the goods before this page is shown.
        setId("FrgGoodsWebview");
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_goods_webview);
        // Registered again here because a page rebuilt through the no-argument constructor never
        // ran the setId call above.
        setId("FrgGoodsWebview");
        // A page that the system restores has no constructor argument; it takes the host's extra.
        if (mid == null)
            mid = getActivity().getIntent().getStringExtra("mid");
        mWebView = (WebView) findViewById(R.id.mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        if (what == 10086) {
            goods = (MScGoods) obj;
            loaddata();
        }
    }

    public void loaddata() {
        // Returns until both the goods and the view exist, and ignores goods whose id differs from
        // mid.
        if (goods == null || mWebView == null || !TextUtils.equals(mid, goods.id)) return;
        if (!TextUtils.isEmpty(goods.url)) {
            mWebView.loadUrl(goods.url.startsWith("http") ? goods.url : BaseConfig.getUri() + goods.url);
        } else {
            // With no url, the remark is shown as HTML with the server base as its base URL, so
            // relative links resolve against it; a null remark gives an empty page.
            mWebView.loadDataWithBaseURL(BaseConfig.getUri(), goods.remark == null ? "" : goods.remark, "text/html", "utf-8", null);
        }
    }
}
