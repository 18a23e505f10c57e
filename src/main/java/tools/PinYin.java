/*
 * Turns names into the uppercase first letter of the pinyin that PInYinTools.getSelling returns
 * for each name.
 */
package tools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PinYin {
    public static List getPinYin(String[] name) {
        PInYinTools pyt = new PInYinTools();
        List list = new ArrayList();
        for (int i = 0; i < name.length; i++) {
            String str = pyt.getSelling(name[i]).substring(0, 1).toUpperCase();
            list.add(str);

        }
        // Removes duplicates while keeping first-seen order, then sorts, so initials Z, L, L
        // become L, Z.
        Set set = new LinkedHashSet();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        Collections.sort(list);

        return list;
    }

    public List getPinYinALL(String[] name) {
        PInYinTools pyt = new PInYinTools();
        // Keeps one initial per name in input order, duplicates included, so index i matches
        // name[i]; JianSuo relies on that.
        List Alllist = new ArrayList();
        for (int i = 0; i < name.length; i++) {
            String str = pyt.getSelling(name[i]).substring(0, 1).toUpperCase();
            Alllist.add(str);
        }
        return Alllist;
    }
}
