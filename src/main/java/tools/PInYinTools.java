/*
 * Builds the spelling character by character with pinyin4j, using a lower-case, toneless output
 * format that is set up on each call.
 */
package tools;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Spells Chinese names in pinyin letters, so lists can be grouped and searched by initial letter.
 */
public class PInYinTools {
    /**
     * Each Chinese character becomes its first reading in lower case without tone marks (李 gives
     * "li"); every other character, spaces included, is kept as it is.
     */
    public String getSelling(String chs) {
        // The format is rebuilt on every call and the object keeps no state, so one instance can
        // be shared.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            String[] readings = null;
            try {
                // Gives the readings of a Chinese character and null for other characters, such as
                // digits or Latin letters, which then go to the else branch.
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // After a logged format error, readings stays null and the character is kept as it
                // is.
                e.printStackTrace();
            }
            // Only the first reading is used. Example: "王 A" gives "wang" plus the space and the
            // "A" kept as they are, so "wang A".
            if (readings != null && readings.length > 0 && readings[0] != null) {
                sb.append(readings[0]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
