/*
 * Finds the row of the first name whose pinyin initial equals info, counting five names per row.
 */
package tools;

import android.util.Log;

import java.util.List;



public class JianSuo {
    PinYin py= new PinYin();
    List<String> pinyinall;
    int hangnum;
    String Jiansuozimu1;
    String[] PinYinallarray;

    public int search(String info, String[] studentname) {
        Jiansuozimu1= info;
        pinyinall = py.getPinYinALL(studentname);
        PinYinallarray = pinyinall.toArray(new String[pinyinall.size()]);
        for (int x = 0; x < PinYinallarray.length; x++) {
            if (Jiansuozimu1 == PinYinallarray[x]||Jiansuozimu1.equals(PinYinallarray[x])){
                place = x+1;
                Log.e("valuevalue",studentname[x]);
                break;
            }
        }
        // place is the 1-based match position, so places 1 to 5 give row 0 and place 6 gives row
        // 1. With no match, place keeps its previous value, which is 0 on a new instance and gives
        // -1.
        if (place%5==0){
            hangnum = (place/5)-1;
        }else if (place%5!=0){
            hangnum = place/5;
        }
        Log.e("hangnum",String.valueOf(hangnum));
        return hangnum;
    }

    int place;
}
