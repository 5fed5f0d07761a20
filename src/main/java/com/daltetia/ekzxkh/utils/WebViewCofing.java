/*
 * Configures a given WebView for an Activity and installs one of two WebViewClients. setCofing
 * applies settings; noIntent keeps navigation inside the view and signals finished pages;
 * addscript instead intercepts every URL, showing images in PhotoShow and handing http, sms and
 * mailto links to other apps. Each of noIntent and addscript replaces the client the other set, so
 * whichever is called last decides the behaviour. Listeners are stored by setters and read when
 * events fire.
 */
package com.daltetia.ekzxkh.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ZoomButtonsController;

import com.mdx.framework.dialog.PhotoShow;

import java.lang.reflect.Field;
import java.util.Locale;

public class WebViewCofing {


    private Activity act;
    private WebView webview;
    private PhotoShow photoview;
    private OnCanGoBackListener listener;
    /**
     * When this is non-empty PhotoShow gets it along with the tapped image; when empty, only the
     * tapped URL is shown.
     */
    private String images = "";
    private OnPageFinishedListerner finishedListerner;


    public WebViewCofing(Activity act, WebView web) {
        this.webview = web;

        this.act = act;
    }

    public void setCofing() {
        WebSettings settings = webview.getSettings();
        settings.setSaveFormData(false);
        // JavaScript must be on for the image-click script injected by addImageClickListner to
        // run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);

        DisplayMetrics dm = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (Build.VERSION.SDK_INT >= 21) {
            // setMixedContentMode exists only from API 21; compatibility mode lets HTTPS pages
            // load some HTTP content.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    public void noIntent() {
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every URL itself instead of passing it to
                // another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Fires on every finished load while this client is installed.
                if (finishedListerner != null) {
                    finishedListerner.finished();
                }
            }

        });
    }

    public class JavascriptInterface {
        public void openImage(String img) {
            Log.d("sss", img);

        }
    }

    public void addscript() {
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //判断是否是一张图片
                if (url.startsWith("image:") || url.endsWith(".jpg") || url.endsWith(".png")
                        || url.endsWith(".gif") || url.endsWith(".bmp")) {

                    // Only one PhotoShow is shown at a time: a visible one is dismissed before the
                    // next is created.
                    if (photoview != null && photoview.isShowing()) {
                        photoview.dismiss();
                    }

                    // In both branches the "image:" prefix is removed, so the URL set by the
                    // injected script becomes the plain image source again.
                    if (!TextUtils.isEmpty(images)) {
                        photoview = new PhotoShow(act, images,
                                url.replace("image:", ""));
                        photoview.show();
                    } else {
                        photoview = new PhotoShow(act, url.replace(
                                "image:", ""));
                        photoview.show();
                    }

                } else {
                    // Any URL beginning with http in any case, https included, opens in an outside
                    // app through ACTION_VIEW instead of this WebView.
                    if (url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        act.startActivity(intent);
                    } else {
                        if (url.toUpperCase(Locale.ENGLISH).startsWith("SMS:")) {
                            if (!url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
                                // The replace is case-sensitive, so only a lowercase "sms:"
                                // becomes "smsto:"; other casings are passed unchanged.
                                Intent sendIntent = new Intent(Intent.ACTION_SENDTO,
                                        Uri.parse(url.replace("sms:", "smsto:")));
                                act.startActivity(sendIntent);

                            }
                        }
                        if (url.toUpperCase(Locale.ENGLISH).startsWith("MAILTO:")) {

                            if (!url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {

                                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                                act.startActivity(email);
                            }
                        }
                    }

                }
                // Returning true for every URL means the WebView never navigates by itself under
                // this client; schemes other than images, http, sms and mailto are dropped.
                return true;
            }


        });


    }

    /**
     * Gives every img already in the page a click handler that sets location to "image:" plus its
     * src, which addscript's client turns into a PhotoShow; images added later get no handler. It
     * then reports the back-history state to the listener.
     */
    private void addImageClickListner() {
        webview.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  "
                + "{"
                + "    objs[i].onclick=function() "
                + "{  "
                + "         window.location.href=\"image:\"+this.src;  "
                + "     }  "
                + "}" + "})()");
        if (listener != null) {
            if (webview.canGoBack()) {
                listener.canGoBack(true);
            } else {
                listener.canGoBack(false);
            }
        }

    }

    public void setZoomControlGone(View view) {
        Class classType;
        Field field;
        try {
            classType = WebView.class;
            // Reflection on a private WebView field: where the field is missing,
            // NoSuchFieldException is printed and nothing changes; a view that is not a WebView
            // makes field.set throw IllegalArgumentException, which is printed.
            field = classType.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(
                    view);
            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
            try {
                field.set(view, mZoomButtonsController);
            } catch (IllegalArgumentException e) {

                e.printStackTrace();
            } catch (IllegalAccessException e) {

                e.printStackTrace();
            }
        } catch (SecurityException e) {

            e.printStackTrace();
        } catch (NoSuchFieldException e) {

            e.printStackTrace();
        }
    }


    public void setOnCanGoBackListener(OnCanGoBackListener listener) {
        this.listener = listener;

    }


    public interface OnCanGoBackListener {
        public void canGoBack(boolean canGoBack);
    }

    public interface OnPageFinishedListerner {
        public void finished();
    }

    public void setOnPageFinishedListener(OnPageFinishedListerner listener) {
        this.finishedListerner = listener;

    }


}
