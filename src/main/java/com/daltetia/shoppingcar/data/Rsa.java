/*
 * Signs a text with an RSA private key and returns the signature as text.
 */
package com.daltetia.shoppingcar.data;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Signs the Alipay order string: SHA1withRSA with a Base64 PKCS#8 private key, Base64 result.
 */
public class Rsa {

    public static String sign(String content, String privateKey) throws Exception {
        // The key is Base64 text decoded with DEFAULT, which tolerates line breaks; a malformed
        // key throws out of sign. The content is signed as UTF-8 bytes, and the result is one
        // unwrapped Base64 line.
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(spec));
        signature.update(content.getBytes("UTF-8"));
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }
}
