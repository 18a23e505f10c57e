/*
 * Plain-logic tests cover Help's mobile-number and password checks, clockOrLate, PinYin's initial
 * list and JianSuo's row search.
 */
package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void mobileAndPasswordFormats() {
        Help h = new Help();
        // Accepted numbers are 11 digits with the prefixes 138, 150, 180 and 189. Rejected ones
        // cover the 154 prefix, 10 and 12 digits, a leading 2, a letter, a comma in place of a
        // digit, and the empty string.
        for (String ok : new String[]{"13812345678", "15012345678", "18012345678", "18912345678"}) {
            assertTrue(ok, h.isMobileNO(ok));
        }
        for (String bad : new String[]{"15412345678", "1381234567", "138123456789", "23812345678",
                "1381234567a", "15,12345678", "18,12345678", ""}) {
            assertFalse(bad, h.isMobileNO(bad));
        }
        // Passwords must be 6 to 16 letters or digits: 5 or 17 characters, a space, punctuation or
        // Chinese characters are all rejected, and so is empty input.
        for (String ok : new String[]{"abc123", "ABCDEF", "a234567890123456"}) {
            assertTrue(ok, h.isPwd(ok));
        }
        for (String bad : new String[]{"abc12", "a2345678901234567", "abc 123", "abc12!", "密码abcd", ""}) {
            assertFalse(bad, h.isPwd(bad));
        }
    }

    @Test
    public void clockOrLateIsOnTimeBeforeNine() {
        // Only times before 09:00:00 count as on time. 08:60:00 is rejected, so minute 60 is not
        // accepted as an early time.
        assertTrue(Help.clockOrLate("00:00:00"));
        assertTrue(Help.clockOrLate("08:59:59"));
        assertFalse(Help.clockOrLate("09:00:00"));
        assertFalse(Help.clockOrLate("13:05:00"));
        assertFalse(Help.clockOrLate("08:60:00"));
    }

    @Test
    public void pinYinGivesUniqueSortedInitials() {
        // Six names give four initials: the two names starting with 张 merge into one Z, the Latin
        // name Lily shares L with 李四, and the result is sorted.
        assertEquals(Arrays.asList("A", "L", "W", "Z"),
                PinYin.getPinYin(new String[]{"张三", "李四", "王五", "张飞", "安琪", "Lily"}));
    }

    @Test
    public void jianSuoGivesRowOfFirstMatchAtFiveARow() {
        String[] names = {"安琪", "白云", "陈晨", "杜鹃", "李四", "王五", "刘洋", "李雷", "吴迪", "孙立", "张三", "周杰"};
        assertEquals(0, new JianSuo().search("A", names));
        assertEquals(0, new JianSuo().search("L", names));
        assertEquals(1, new JianSuo().search("W", names));
        assertEquals(1, new JianSuo().search("S", names));
        assertEquals(2, new JianSuo().search("Z", names));
    }
}
