package com.daltetia.ekzxkh.list;

import java.nio.charset.Charset;

/**
 * Pinyin first letters of Chinese text by the GB2312 code ranges of its first-level characters,
 * which are in pinyin order. Other characters come back lower-cased; second-level ones as "#".
 */
public class CharacterParser {
    private static final int[] BOUNDS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472,
            3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
    private static final CharacterParser instance = new CharacterParser();
    private final Charset gb2312 = Charset.forName("GB2312");

    public static CharacterParser getInstance() {
        return instance;
    }

    /** "北京" gives "bj", "Ab" gives "ab". */
    public String getSelling(String chs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            byte[] b = String.valueOf(c).getBytes(gb2312);
            if (c < 0x80 || b.length < 2) {
                sb.append(Character.toLowerCase(c));
                continue;
            }
            int code = ((b[0] & 0xff) - 160) * 100 + (b[1] & 0xff) - 160;
            char letter = '#';
            for (int j = 0; j < LETTERS.length(); j++) {
                if (code >= BOUNDS[j] && code < BOUNDS[j + 1]) letter = LETTERS.charAt(j);
            }
            sb.append(letter);
        }
        return sb.toString();
    }
}
