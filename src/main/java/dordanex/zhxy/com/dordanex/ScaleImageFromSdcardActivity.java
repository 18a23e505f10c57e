/*
 * Lets the user pick several pictures from external storage and hands the choice back as positions
 * into a static path table. onCreate walks the storage tree, sorts the paths and fills map before
 * initview sets the adapter, so the grid and the caller agree on which index means which file. The
 * selected set is shared by the click listener, the adapter and the confirm button. The adapter
 * redraws each recycled cell's state from that set, so a selection survives scrolling. Because map
 * is static and rebuilt on each onCreate, opening a new picker replaces the table the caller
 * reads.
 */
package dordanex.zhxy.com.dordanex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import tools.FaceConversionUtil;
import tools.Help;

/**
 * Picture picker for the chat. Shows every .jpg, .jpeg and .png file on external storage in a
 * grid, sorted by path; tapping a cell toggles it. Confirm returns result code
 * ParentChatActivity.SHOW_PICTURE_RESULT with the selected grid positions, ascending, as a String[]
 * under "selectPicture"; the caller turns each position back into a file path through map. The
 * back bar finishes with no result.
 */
public class ScaleImageFromSdcardActivity extends Activity {
    /** Grid position to the picture's absolute path; rebuilt on every onCreate. */
    public static Map<Integer, String> map;
    /** Size, in pixels, the longer side of a thumbnail is decoded down to. */
    private static final int THUMB_SIDE = 200;
    /**
     * View references bound once in initview.
     */
    ImageView scaleimage_back_im;
    TextView scaleimage_back_tv;
    LinearLayout scaleimage_back;
    GridView scaleimage_gv;
    Button scaleimage_ok;
    //选中的位置，TreeSet保证升序
    private Set<Integer> selected = new TreeSet<Integer>();
    private PictureAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Help.alphtittle(getWindow());
        setContentView(R.layout.scaleimageactivity_layout);
        // The walk runs on the UI thread, so a card with very many folders delays the first frame.
        List<String> paths = new ArrayList<String>();
        // Every readable folder is visited, hidden ones included; only the file extension filters
        // what is kept.
        findPictures(Environment.getExternalStorageDirectory(), paths);
        // File.listFiles gives no guaranteed order, so sorting fixes which file each position
        // means, both in the grid and in the returned result.
        Collections.sort(paths);
        // A fresh map replaces any table left from an earlier picker.
        map = new HashMap<Integer, String>();
        // Example: sorted paths [/a/1.jpg, /b/2.png] give map {0=/a/1.jpg, 1=/b/2.png}.
        for (int i = 0; i < paths.size(); i++) {
            map.put(i, paths.get(i));
        }
        // Must run after map is filled, because the adapter's getCount reads map.
        initview();
    }

    private void initview() {
        scaleimage_back_im = findViewById(R.id.scaleimage_back_im);
        scaleimage_back_tv = findViewById(R.id.scaleimage_back_tv);
        scaleimage_back = findViewById(R.id.scaleimage_back);
        scaleimage_gv = findViewById(R.id.scaleimage_gv);
        scaleimage_ok = findViewById(R.id.scaleimage_ok);

        adapter = new PictureAdapter();
        scaleimage_gv.setAdapter(adapter);
        scaleimage_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // remove returns false when the position was not selected, so one tap toggles it.
                // Tapping position 3 turns {} into {3}, and tapping it again turns it back into
                // {}.
                if (!selected.remove(position)) {
                    selected.add(position);
                }
                // The cell root is the ImageView itself (adapter_grid_item.xml).
                showSelection((ImageView) view, selected.contains(position));
            }
        });

        scaleimage_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        scaleimage_back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Help.isTouchBack(scaleimage_back_im, scaleimage_back_tv, R.drawable.ic_left_jt_black, R.drawable.ic_left_jt, Color.parseColor("#a6a6a6"), Color.parseColor("#ffffff"), event);
                // Returning false lets the click listener run and finish the screen.
                return false;
            }
        });
        scaleimage_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The array is sized from the set, and the TreeSet iterates in ascending order, so
                // a selection of 7 then 2 becomes ["2", "7"]. With nothing selected, the result is
                // still returned with an empty array.
                String[] positions = new String[selected.size()];
                int i = 0;
                for (Integer position : selected) {
                    positions[i++] = Integer.toString(position);
                }
                // ParentChatActivity reads this back as Object[] and looks each entry up in map.
                Intent data = new Intent();
                data.putExtra("selectPicture", positions);
                setResult(ParentChatActivity.SHOW_PICTURE_RESULT, data);
                finish();
            }
        });
        scaleimage_ok.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Help.isTouchButton(scaleimage_ok, R.drawable.denglu_button_redax, R.drawable.denglu_button_red, event);
                return false;
            }
        });
    }

    /**
     * Adds to out the absolute path of every file under dir ending in .jpg, .jpeg or .png,
     * ignoring case. listFiles gives null for unreadable folders, which are skipped.
     */
    private static void findPictures(File dir, List<String> out) {
        // Recursion goes one level deeper for each level of folder nesting.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                findPictures(file, out);
            } else {
                // Locale.US keeps the lower-casing independent of the device language, so a name
                // ending in .JPG matches on every device.
                String name = file.getName().toLowerCase(Locale.US);
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    out.add(file.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Called both when a cell is tapped and when the adapter binds a cell, so both paths show the
     * same look for the same state.
     */
    private static void showSelection(ImageView iv, boolean isSelected) {
        if (isSelected) {
            iv.setBackgroundResource(R.drawable.grid_bode_xz);
            // 0.6 of 255; only the picture fades, the cell border stays opaque.
            iv.setImageAlpha(153);
        } else {
            iv.setBackgroundResource(R.drawable.grid_bode);
            iv.setImageAlpha(255);
        }
    }

    /**
     * One cell per entry of map, showing the picture as a thumbnail.
     */
    class PictureAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // map is filled in onCreate before this adapter is created, so it is not null here.
            return map.size();
        }

        @Override
        public Object getItem(int position) {
            return map.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView iv;
            // Every cell this adapter creates is inflated from the same ImageView layout, so
            // casting a recycled view back to ImageView holds.
            if (convertView != null) {
                iv = (ImageView) convertView;
            } else {
                iv = (ImageView) LayoutInflater.from(ScaleImageFromSdcardActivity.this).inflate(R.layout.adapter_grid_item, parent, false);
            }
            // setImageBitmap(null) clears a recycled cell whose file cannot be decoded.
            iv.setImageBitmap(FaceConversionUtil.decodeScaled(map.get(position), THUMB_SIDE));
            // The highlight comes from the set, not from the recycled view, so a reused cell never
            // keeps the previous position's look.
            showSelection(iv, selected.contains(position));
            return iv;
        }
    }
}
