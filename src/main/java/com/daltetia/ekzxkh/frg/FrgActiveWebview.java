package com.daltetia.ekzxkh.frg;

import com.framewidget.frg.FrgPtDetail;

/**
 * Activity page of the home feed: the framework's web page with the "title" and "url" extras.
 */
public class FrgActiveWebview extends FrgPtDetail {
}
