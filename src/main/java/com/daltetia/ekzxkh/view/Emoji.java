/*
 * Turns text holding runs of percent-encoded bytes into a Spannable where runs found in a key map
 * show as 50x50 images and the other runs are decoded back to text. getEmoji passes the map from
 * EmojiUtf8 to strToSmiley, which works in two passes over the same string. The first pass
 * attaches image spans and overwrites each matched key with same-length 'x' placeholders, using
 * getLongStr and getStr, or replaceText for keys inside a longer run. The second pass rescans for
 * the runs still left and decodes them in place. getImageSpan loads each image from the classpath.
 */
package com.daltetia.ekzxkh.view;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Emoji {

    /**
     * Only used to get a Class object for getResourceAsStream in getImageSpan.
     */
    private static Emoji e = new Emoji();
    private static EmojiUtf8 emojiutf8 = new EmojiUtf8();

    public static CharSequence getEmoji(String str) {
        return strToSmiley(str, emojiutf8.getMap());
    }

    public static CharSequence strToSmiley(String s, Map<String, String> map) {
        SpannableStringBuilder cs = new SpannableStringBuilder(s);
        // Matches a maximal run of %XX pairs with uppercase hex digits; lowercase-encoded input is
        // not matched.
        Pattern pattern = Pattern.compile("(%[A-F0-9]{2})+");
        Matcher matcher = pattern.matcher(s);
        String str;
        ImageSpan is;
        while (matcher.find()) {
            String g = matcher.group();
            // A run that is exactly a key gets one span over its full range.
            if (map.containsKey(g)) {
                is = getImageSpan(map.get(g), 50, 50);
                cs.setSpan(is, matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The placeholder has the same length as the run, so later offsets in s still line
                // up with cs, and the second pass no longer matches it; the matcher keeps scanning
                // the original string.
                s = getStr(s, getLongStr(g.length()), matcher.start(), matcher.end());

            } else {
                // If the run is not a key itself, keys inside it are marked one by one, and the
                // run comes back with only those parts blanked out.
                str = replaceText(g, map, cs, matcher.start(), matcher.end());
                s = getStr(s, str, matcher.start(), matcher.end());
            }

        }

        // Second pass: what still matches is encoded text with no image, and it is replaced in cs
        // by its UTF-8 decoding.
        matcher = pattern.matcher(s);
        int cout = 0;
        while (matcher.find()) {
            String g = matcher.group();
            // cout is how much cs has shrunk so far, which turns offsets in s into offsets in cs;
            // a 9-character run that decodes to 1 character adds 8. Spans set in the first pass
            // move with their text.
            cs.delete(matcher.start() - cout, matcher.end() - cout);
            str = "";
            try {
                str = URLDecoder.decode(g, "utf8");
            } catch (UnsupportedEncodingException e1) {
                str = "";
            }
            cs.insert(matcher.start() - cout, str);
            cout += g.length() - str.length();
        }
        return cs;
    }

    public static String replaceText(String s, Map<String, String> map,
                                     SpannableStringBuilder cs, int ms, int me) {
        ImageSpan imgs = null;
        for (String string : map.keySet()) {
            // Every occurrence is blanked before the next search, so the search always moves
            // forward; index is relative to the run, hence the ms offset on the span.
            int index = s.indexOf(string, 0);
            while (index >= 0) {
                s = s.replaceFirst(string, getLongStr(string.length()));
                imgs = getImageSpan(map.get(string), 50, 50);
                cs.setSpan(imgs, ms + index, ms + index + string.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = s.indexOf(string, index);
            }
        }
        return s;
    }

    /**
     * Builds len copies of 'x', a placeholder no %XX pattern can match.
     */
    public static String getLongStr(int len) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < len; i++) {
            sb.append("x");
        }
        return sb.toString();
    }

    /**
     * Returns str with the range s (inclusive) to e (exclusive) replaced by tstr.
     */
    public static String getStr(String str, String tstr, int s, int e) {
        StringBuffer sb = new StringBuffer();
        sb.append(str.substring(0, s));
        sb.append(tstr);
        sb.append(str.substring(e, str.length()));
        return sb.toString();
    }

    public static ImageSpan getImageSpan(String span, int w, int h) {
        ImageSpan span1 = null;
        if (span != null) {
            InputStream bitmapin = e.getClass().getResourceAsStream(
                    "/com/daltetia/ekzxkh/view/emoji/"
                            + span);
            // Returns null when span is null or no image file exists under the emoji folder.
            if (bitmapin != null) {
                Drawable drawable = BitmapDrawable.createFromStream(bitmapin,
                        span);
                drawable.setBounds(0, 0, w, h);
                span1 = new ImageSpan(drawable);
            }
        }
        return span1;
    }
}
