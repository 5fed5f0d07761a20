/*
 * An activity with the framework's title bar that adds no behaviour of its own.
 */
package com.daltetia.ekzxkh.act;

import com.mdx.framework.activity.TitleAct;

public class ActVideo extends TitleAct {
}
