// Stand-in for the com.mdx.framework library: ViewHodeParam, holder options (none are used).
package com.mdx.framework.widget.pagerecycleview.viewhold;

public class ViewHodeParam {
}
