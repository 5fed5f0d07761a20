/*
 * Numeric card type constant that CardWodeCard assigns to itself.
 */
package com.daltetia.shoppingcar.commons;

public class CardIDS {
	public static final int CARDID_WODECARD=8001;
}
