/*
 * Turns text into toneless pinyin one character at a time through a single shared instance. Its
 * pinyin4j format has no tones and writes ü as v. Characters without a reading are kept,
 * lower-cased.
 */
package com.daltetia.ekzxkh.list;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Full pinyin of Chinese text, without tones, through pinyin4j. Other characters come back
 * lower-cased.
 */
public class CharacterParser {
    /**
     * Built when the class loads, so getInstance() needs no locking and always returns the same
     * object.
     */
    private static final CharacterParser instance = new CharacterParser();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V spells ü as v, so 绿 comes out as "lv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParser getInstance() {
        return instance;
    }

    /** "北京" gives "beijing", "Ab" gives "ab". */
    public String getSelling(String chs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            String[] p;
            try {
                // A character with several readings keeps only the first. One with no reading
                // gives null or an empty array and falls through to the lower-cased character. A
                // null chs throws before the loop.
                p = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // Wrapped as an unchecked exception so callers need no catch block.
                throw new IllegalStateException(e);
            }
            sb.append(p == null || p.length == 0 ? String.valueOf(Character.toLowerCase(c)) : p[0]);
        }
        return sb.toString();
    }
}
