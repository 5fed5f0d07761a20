package com.daltetia.shoppingcar;

import com.daltetia.ekzxkh.AppTestBase;

import org.robolectric.annotation.Config;

/** The mall and order tests run on a tall screen, so that the long goods, cart and order pages show whole. */
@Config(qualifiers = "h1600dp")
public abstract class ShopTestBase extends AppTestBase {
}
