/*
 * Receives the server reply after goods are added to the cart.
 */
package com.daltetia.shoppingcar.util;

import com.mdx.framework.server.api.Son;

/**
 * Reply of F.addShopCart, called also on error (son.getError() != 0).
 */
public interface CartAddBack {
    void onCartAddBack(Son son);
}
