// Stand-in for the Umeng social SDK's SHARE_MEDIA: the platforms the app signs in with.
package com.umeng.socialize.bean;

/**
 * Only three of the SDK's many platforms.
 */
public enum SHARE_MEDIA { QQ, SINA, WEIXIN }
