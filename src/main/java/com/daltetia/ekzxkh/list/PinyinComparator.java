/*
 * Compares SortModel entries by sort letter. Single capital letters come first in alphabetical
 * order, and everything else follows.
 */
package com.daltetia.ekzxkh.list;

import java.util.Comparator;

/**
 * Orders letter groups A to Z, with "#" (and any other non-letter) last.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        // Only a one-character string from A to Z counts as a letter; "#" and "ab" do not.
        boolean a = o1.getSortLetters().matches("[A-Z]"), b = o2.getSortLetters().matches("[A-Z]");
        if (a != b) {
            return a ? -1 : 1;
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
