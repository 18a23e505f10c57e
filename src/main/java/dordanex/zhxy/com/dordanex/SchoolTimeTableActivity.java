/*
 * Drives a timetable screen made of cells laid out by row letter and column number, plus seven
 * panels, re_a to re_g; onCreate wires the five cells of rows a and b. A click on a cell gives it
 * the grid_bode_xz background, puts the other nine cells of rows a and b back to grid_bode with a
 * fixed text colour pattern, then hides all seven panels and shows re_a for a row a cell or re_b
 * for a row b cell. A long click on any of these cells hides all seven panels and leaves cell
 * styling alone. onCreate sets the layout, binds the back control through touchChangeColor, looks
 * up the views, fills a subject list inside a separately inflated layout, and attaches the
 * listeners, which read the shared view fields later when the user taps. The back control hands
 * its touch events to Help for its pressed look and finishes the activity on click.
 */
package dordanex.zhxy.com.dordanex;

import adpter.SchoolTimeAdpter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tools.Help;

/**
 * Keeps every view as a field so that the anonymous listeners created in onCreate can still reach
 * and restyle those views after onCreate has returned.
 */
public class SchoolTimeTableActivity extends AppCompatActivity {
    Intent in;

    PopupWindow pop;
    LinearLayout back;
    ImageView backim;
    TextView backtv;
    TextView xw_text;
    /**
     * Seven panels; every click handler hides all of them and then shows exactly one, and every
     * long-click handler hides all of them.
     */
    RelativeLayout re_a,re_b,re_c,re_d,re_e,re_f,re_g;
    LinearLayout next;
    ImageView nextim;
    TextView nexttv;
    Animation re_kb_in;
    Animation re_kb_out;
    /**
     * Holds the layout inflated in onCreate; the subject ListView and button_quxiao are looked up
     * inside it, not in the activity layout.
     */
    View contentView;
    /**
     * One map per subject, each with the single key "value", built in onCreate in the same order
     * as the value array and handed to SchoolTimeAdpter.
     */
    private List<HashMap<String, String>> callnamehistorylist;
    private Button button_quxiao;

    /**
     * Fourteen school subject names, each with spaces between its two characters; their order here
     * is the order of the rows in the subject list.
     */
    private String[] value={"语    文","数    学","英    语","音    乐","美    术","体    育"
            ,"物    理","历    史","地    理","化    学","生    物",
            "科    学","政    治","班    会"};

    RelativeLayout school_RelativeLayout;
    TextView school_button;
    /**
     * Cells named by row letter a to g and column 1 to 5; onCreate looks up and wires only rows a
     * and b.
     */
    TextView text_a1, text_a2, text_a3, text_a4, text_a5, text_b1, text_b2, text_b3, text_b4,
    text_b5, text_c1, text_c2, text_c3, text_c4, text_c5, text_d1, text_d2, text_d3, text_d4,
            text_d5, text_e1, text_e2, text_e3, text_e4, text_e5,text_f1,text_f2,text_f3,text_f4,
            text_f5,text_g1,text_g2,text_g3,text_g4,text_g5;


    /**
     * Labels for first grade through sixth grade.
     */
    String[] namesss1 = new String[]{"一年级","二年级","三年级","四年级","五年级","六年级"};
    /**
     * Labels for class one through class six.
     */
    String[] namesss2 = new String[]{"一班","二班","三班","四班","五班","六班"};
    /**
     * Week labels running backwards, from the fourth week of October to the third week of
     * September.
     */
    String[] namesss3 = new String[]{"十月第四周","十月第三周","十月第二周","十月第一周","九月第四周","九月第三周"};
    /**
     * Continues the backwards run of namesss3, from the second week of September down to the first
     * week of August.
     */
    String[] namesss4 = new String[]{"九月第二周","九月第一周","八月第四周","八月第三周","八月第二周","八月第一周"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Help.alphtittle(getWindow());
        // Must come before touchChangeColor and every findViewById on the activity below, since
        // those look views up in this layout.
        setContentView(R.layout.activity_scooltimetb);

        // Binds the back control first; it needs nothing but the content view set just above.
        touchChangeColor();

        in = new Intent();

        // Inflated without a parent, so this layout is not part of the activity's view tree; its
        // views can only be reached through contentView.
        contentView = LayoutInflater.from(this).inflate(R.layout.massge_register_kb,
                null);
        button_quxiao = contentView.findViewById(R.id.button_quxiao);
        xw_text = findViewById(R.id.xw_text);

        Typeface.createFromAsset(getAssets(), "fonts/xhx.ttf");

        // The seven panels that the click and long-click handlers below show and hide.
        re_a = findViewById(R.id.re_a);
        re_b = findViewById(R.id.re_b);
        re_c = findViewById(R.id.re_c);
        re_d = findViewById(R.id.re_d);
        re_e = findViewById(R.id.re_e);
        re_f = findViewById(R.id.re_f);
        re_g = findViewById(R.id.re_g);
        // Row a cells; row b cells are looked up further down, after all row a listeners are
        // attached.
        text_a1 = findViewById(R.id.text_a1);
        text_a2 = findViewById(R.id.text_a2);
        text_a3 = findViewById(R.id.text_a3);
        text_a4 = findViewById(R.id.text_a4);
        text_a5 = findViewById(R.id.text_a5);
        callnamehistorylist = new ArrayList<HashMap<String, String>>();

        // Subject list for the drop-down in the inflated popup layout
        for (int i = 0; i < value.length; i++) {
            // A fresh map per subject, so each list row has its own entry; for the first subject
            // the map holds "value" mapped to the Chinese language subject name.
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("value",value[i]);
            callnamehistorylist.add(map);
        }
        // Both the ListView and the adapter work on contentView, so the subject rows fill the
        // inflated layout and not the screen layout.
        ListView listViewxiala = contentView.findViewById(R.id.list_xiala);
        // Given the row layout schooltime_item and the fourteen-entry list built just above.
        SchoolTimeAdpter adpter1 = new SchoolTimeAdpter(SchoolTimeTableActivity.this,R.layout.schooltime_item,callnamehistorylist);
        listViewxiala.setAdapter(adpter1);

        // Row a click handler for a1: a1 gets grid_bode_xz and #C0504D text, the other nine cells
        // of rows a and b return to grid_bode, and re_a ends up as the only visible panel.
        text_a1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // grid_bode_xz marks the tapped cell; every other wired cell is given grid_bode in
                // the lines that follow.
                text_a1.setBackgroundResource(R.drawable.grid_bode_xz);
                text_a1.setTextColor(Color.parseColor("#C0504D"));
                text_a5.setBackgroundResource(R.drawable.grid_bode);
                text_a5.setTextColor(Color.parseColor("#C0504D"));
                text_a3.setBackgroundResource(R.drawable.grid_bode);
                text_a3.setTextColor(Color.parseColor("#C0504D"));
                text_a4.setBackgroundResource(R.drawable.grid_bode);
                text_a4.setTextColor(Color.parseColor("#C0504D"));
                // In the reset pattern a1 and a2 get grey text while a3 to a5 keep #C0504D, so a2
                // goes grey here while its neighbours to the right stay #C0504D.
                text_a2.setBackgroundResource(R.drawable.grid_bode);
                text_a2.setTextColor(Color.parseColor("#7E7E7E"));
                // text_b1 to text_b5 are only assigned further down in onCreate, but this handler
                // runs on a later tap, after onCreate has finished, so the fields are set by then;
                // b1 keeps #C0504D while b2 to b5 go grey.
                text_b1.setBackgroundResource(R.drawable.grid_bode);
                text_b1.setTextColor(Color.parseColor("#C0504D"));
                text_b5.setBackgroundResource(R.drawable.grid_bode);
                text_b5.setTextColor(Color.parseColor("#7E7E7E"));
                text_b3.setBackgroundResource(R.drawable.grid_bode);
                text_b3.setTextColor(Color.parseColor("#7E7E7E"));
                text_b4.setBackgroundResource(R.drawable.grid_bode);
                text_b4.setTextColor(Color.parseColor("#7E7E7E"));
                text_b2.setBackgroundResource(R.drawable.grid_bode);
                text_b2.setTextColor(Color.parseColor("#7E7E7E"));
                re_a.setAnimation(re_kb_out);
                // All seven panels are hidden first, so whichever panel an earlier tap showed is
                // closed before re_a is made visible at the end.
                re_a.setVisibility(View.GONE);
                re_b.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                re_a.setAnimation(re_kb_in);
                re_a.setVisibility(View.VISIBLE);
            }
        });
        // Long click on a1 hides every panel, including re_a that a click on a row a cell opens.
        text_a1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                re_a.setVisibility(View.GONE);
                re_b.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                // Returning false reports the long click as not consumed to the framework, so the
                // release that follows can still be handled as a click on a1.
                return false;
            }
        });
        // Same as the a1 handler with a2 selected; a1 now gets the grey text that a2 takes when
        // another row a cell is chosen.
        text_a2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_a2.setBackgroundResource(R.drawable.grid_bode_xz);
                text_a2.setTextColor(Color.parseColor("#C0504D"));
                text_a5.setBackgroundResource(R.drawable.grid_bode);
                text_a5.setTextColor(Color.parseColor("#C0504D"));
                text_a3.setBackgroundResource(R.drawable.grid_bode);
                text_a3.setTextColor(Color.parseColor("#C0504D"));
                text_a4.setBackgroundResource(R.drawable.grid_bode);
                text_a4.setTextColor(Color.parseColor("#C0504D"));
                text_a1.setBackgroundResource(R.drawable.grid_bode);
                text_a1.setTextColor(Color.parseColor("#7E7E7E"));
                text_b1.setBackgroundResource(R.drawable.grid_bode);
                text_b1.setTextColor(Color.parseColor("#C0504D"));
                text_b5.setBackgroundResource(R.drawable.grid_bode);
                text_b5.setTextColor(Color.parseColor("#7E7E7E"));
                text_b3.setBackgroundResource(R.drawable.grid_bode);
                text_b3.setTextColor(Color.parseColor("#7E7E7E"));
                text_b4.setBackgroundResource(R.drawable.grid_bode);
                text_b4.setTextColor(Color.parseColor("#7E7E7E"));
                text_b2.setBackgroundResource(R.drawable.grid_bode);
                text_b2.setTextColor(Color.parseColor("#7E7E7E"));
                re_a.setAnimation(re_kb_out);
                re_a.setVisibility(View.GONE);
                re_b.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                re_a.setAnimation(re_kb_in);
                re_a.setVisibility(View.VISIBLE);
            }
        });
        // Same panel-hiding long click as on a1; it changes no cell background or colour.
        text_a2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                re_a.setVisibility(View.GONE);
                re_b.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                return false;
            }
        });
        // Selecting a3 resets a1 and a2 to grey and a4 and a5 to #C0504D, so a3 carries
        // grid_bode_xz between two grey cells on its left and two #C0504D cells on its right.
        text_a3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // a3 already has #C0504D text in the reset pattern, so selecting it changes only
                // its background, not its text colour.
                text_a3.setBackgroundResource(R.drawable.grid_bode_xz);
                text_a3.setTextColor(Color.parseColor("#C0504D"));
                text_a5.setBackgroundResource(R.drawable.grid_bode);
                text_a5.setTextColor(Color.parseColor("#C0504D"));
                text_a4.setBackgroundResource(R.drawable.grid_bode);
                text_a4.setTextColor(Color.parseColor("#C0504D"));
                text_a2.setBackgroundResource(R.drawable.grid_bode);
                text_a2.setTextColor(Color.parseColor("#7E7E7E"));
                text_a1.setBackgroundResource(R.drawable.grid_bode);
                text_a1.setTextColor(Color.parseColor("#7E7E7E"));
                text_b1.setBackgroundResource(R.drawable.grid_bode);
                text_b1.setTextColor(Color.parseColor("#C0504D"));
                text_b5.setBackgroundResource(R.drawable.grid_bode);
                text_b5.setTextColor(Color.parseColor("#7E7E7E"));
                text_b3.setBackgroundResource(R.drawable.grid_bode);
                text_b3.setTextColor(Color.parseColor("#7E7E7E"));
                text_b4.setBackgroundResource(R.drawable.grid_bode);
                text_b4.setTextColor(Color.parseColor("#7E7E7E"));
                text_b2.setBackgroundResource(R.drawable.grid_bode);
                text_b2.setTextColor(Color.parseColor("#7E7E7E"));
                re_a.setAnimation(re_kb_out);
                re_a.setVisibility(View.GONE);
                re_b.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                re_a.setAnimation(re_kb_in);
                re_a.setVisibility(View.VISIBLE);
            }
        });
        // Hides panels only; the cell marked by the last click keeps grid_bode_xz.
        text_a3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                re_a.setVisibility(View.GONE);
                re_b.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                return false;
            }
        });
        // Worked case: tapping b2 and then a4 leaves b2 with grid_bode and grey text, a4 with
        // grid_bode_xz and #C0504D text, and re_a as the only visible panel.
        text_a4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_a4.setBackgroundResource(R.drawable.grid_bode_xz);
                text_a4.setTextColor(Color.parseColor("#C0504D"));
                text_a5.setBackgroundResource(R.drawable.grid_bode);
                text_a5.setTextColor(Color.parseColor("#C0504D"));
                text_a3.setBackgroundResource(R.drawable.grid_bode);
                text_a3.setTextColor(Color.parseColor("#C0504D"));
                text_a2.setBackgroundResource(R.drawable.grid_bode);
                text_a2.setTextColor(Color.parseColor("#7E7E7E"));
                text_a1.setBackgroundResource(R.drawable.grid_bode);
                text_a1.setTextColor(Color.parseColor("#7E7E7E"));
                text_b1.setBackgroundResource(R.drawable.grid_bode);
                text_b1.setTextColor(Color.parseColor("#C0504D"));
                text_b5.setBackgroundResource(R.drawable.grid_bode);
                text_b5.setTextColor(Color.parseColor("#7E7E7E"));
                text_b3.setBackgroundResource(R.drawable.grid_bode);
                text_b3.setTextColor(Color.parseColor("#7E7E7E"));
                text_b4.setBackgroundResource(R.drawable.grid_bode);
                text_b4.setTextColor(Color.parseColor("#7E7E7E"));
                text_b2.setBackgroundResource(R.drawable.grid_bode);
                text_b2.setTextColor(Color.parseColor("#7E7E7E"));
                re_a.setAnimation(re_kb_out);
                re_a.setVisibility(View.GONE);
                re_b.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                re_a.setAnimation(re_kb_in);
                re_a.setVisibility(View.VISIBLE);
            }
        });
        // Every long-click handler hides the same seven panels, so a long press on any cell of
        // rows a or b leaves no panel visible.
        text_a4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                re_a.setVisibility(View.GONE);
                re_b.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                return false;
            }
        });
        // Last row a cell; its handler resets a1 to a4 and, like the other row a handlers, ends by
        // showing re_a.
        text_a5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_a5.setBackgroundResource(R.drawable.grid_bode_xz);
                text_a5.setTextColor(Color.parseColor("#C0504D"));
                text_a4.setBackgroundResource(R.drawable.grid_bode);
                text_a4.setTextColor(Color.parseColor("#C0504D"));
                text_a3.setBackgroundResource(R.drawable.grid_bode);
                text_a3.setTextColor(Color.parseColor("#C0504D"));
                text_a2.setBackgroundResource(R.drawable.grid_bode);
                text_a2.setTextColor(Color.parseColor("#7E7E7E"));
                text_a1.setBackgroundResource(R.drawable.grid_bode);
                text_a1.setTextColor(Color.parseColor("#7E7E7E"));
                text_b1.setBackgroundResource(R.drawable.grid_bode);
                text_b1.setTextColor(Color.parseColor("#C0504D"));
                text_b5.setBackgroundResource(R.drawable.grid_bode);
                text_b5.setTextColor(Color.parseColor("#7E7E7E"));
                text_b3.setBackgroundResource(R.drawable.grid_bode);
                text_b3.setTextColor(Color.parseColor("#7E7E7E"));
                text_b4.setBackgroundResource(R.drawable.grid_bode);
                text_b4.setTextColor(Color.parseColor("#7E7E7E"));
                text_b2.setBackgroundResource(R.drawable.grid_bode);
                text_b2.setTextColor(Color.parseColor("#7E7E7E"));
                re_a.setAnimation(re_kb_out);
                re_a.setVisibility(View.GONE);
                re_b.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                re_a.setAnimation(re_kb_in);
                re_a.setVisibility(View.VISIBLE);
            }
        });
        // Like every long-click handler here, it does not move grid_bode_xz, so the last tapped
        // cell stays marked while its panel is hidden.
        text_a5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                re_a.setVisibility(View.GONE);
                re_b.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                return false;
            }
        });

        //B

        text_b1 = findViewById(R.id.text_b1);
        // Row b is looked up after all row a listeners have been attached; the row a handlers read
        // these fields only when tapped, which is after this point.
        text_b2 = findViewById(R.id.text_b2);
        text_b3 = findViewById(R.id.text_b3);
        text_b4 = findViewById(R.id.text_b4);
        text_b5 = findViewById(R.id.text_b5);
        // Row b click handler for b1: b1 gets grid_bode_xz, the other nine cells of rows a and b
        // are reset, and re_b replaces whatever panel was open.
        text_b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // b1 is the only row b cell whose unselected text colour is #C0504D, so selecting
                // it changes its background but not its text colour.
                text_b1.setBackgroundResource(R.drawable.grid_bode_xz);
                text_b1.setTextColor(Color.parseColor("#C0504D"));
                text_b5.setBackgroundResource(R.drawable.grid_bode);
                text_b5.setTextColor(Color.parseColor("#7E7E7E"));
                text_b3.setBackgroundResource(R.drawable.grid_bode);
                text_b3.setTextColor(Color.parseColor("#7E7E7E"));
                text_b4.setBackgroundResource(R.drawable.grid_bode);
                text_b4.setTextColor(Color.parseColor("#7E7E7E"));
                text_b2.setBackgroundResource(R.drawable.grid_bode);
                text_b2.setTextColor(Color.parseColor("#7E7E7E"));
                // Row a is reset to the same pattern the row a handlers use, so switching from row
                // a to row b leaves no cell of row a marked.
                text_a1.setBackgroundResource(R.drawable.grid_bode);
                text_a1.setTextColor(Color.parseColor("#7E7E7E"));
                text_a5.setBackgroundResource(R.drawable.grid_bode);
                text_a5.setTextColor(Color.parseColor("#C0504D"));
                text_a3.setBackgroundResource(R.drawable.grid_bode);
                text_a3.setTextColor(Color.parseColor("#C0504D"));
                text_a4.setBackgroundResource(R.drawable.grid_bode);
                text_a4.setTextColor(Color.parseColor("#C0504D"));
                text_a2.setBackgroundResource(R.drawable.grid_bode);
                text_a2.setTextColor(Color.parseColor("#7E7E7E"));
                re_b.setAnimation(re_kb_out);
                // re_b is hidden along with the rest and shown again at the end, so even when it
                // was already open it stays the single visible panel.
                re_b.setVisibility(View.GONE);
                re_a.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                re_b.setAnimation(re_kb_in);
                re_b.setVisibility(View.VISIBLE);
            }
        });
        // Long click on b1 hides every panel, including re_b that the row b click handlers open.
        text_b1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                re_a.setVisibility(View.GONE);
                re_b.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                return false;
            }
        });
        // Selecting b2 turns its text from grey to #C0504D; b1 is reset but keeps #C0504D text,
        // losing only grid_bode_xz.
        text_b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_b2.setBackgroundResource(R.drawable.grid_bode_xz);
                text_b2.setTextColor(Color.parseColor("#C0504D"));
                text_b5.setBackgroundResource(R.drawable.grid_bode);
                text_b5.setTextColor(Color.parseColor("#7E7E7E"));
                text_b3.setBackgroundResource(R.drawable.grid_bode);
                text_b3.setTextColor(Color.parseColor("#7E7E7E"));
                text_b4.setBackgroundResource(R.drawable.grid_bode);
                text_b4.setTextColor(Color.parseColor("#7E7E7E"));
                text_b1.setBackgroundResource(R.drawable.grid_bode);
                text_b1.setTextColor(Color.parseColor("#C0504D"));
                text_a1.setBackgroundResource(R.drawable.grid_bode);
                text_a1.setTextColor(Color.parseColor("#7E7E7E"));
                text_a5.setBackgroundResource(R.drawable.grid_bode);
                text_a5.setTextColor(Color.parseColor("#C0504D"));
                text_a3.setBackgroundResource(R.drawable.grid_bode);
                text_a3.setTextColor(Color.parseColor("#C0504D"));
                text_a4.setBackgroundResource(R.drawable.grid_bode);
                text_a4.setTextColor(Color.parseColor("#C0504D"));
                text_a2.setBackgroundResource(R.drawable.grid_bode);
                text_a2.setTextColor(Color.parseColor("#7E7E7E"));
                re_b.setAnimation(re_kb_out);
                re_b.setVisibility(View.GONE);
                re_a.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                re_b.setAnimation(re_kb_in);

                // re_b is made visible last, after all the hide calls, so it is the only panel
                // left shown.
                re_b.setVisibility(View.VISIBLE);
            }
        });
        text_b2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                re_a.setVisibility(View.GONE);
                re_b.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                return false;
            }
        });

        // Worked case: tapping a1 and then b3 moves grid_bode_xz from a1 to b3, turns a1's text
        // grey, and switches the visible panel from re_a to re_b.
        text_b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_b3.setBackgroundResource(R.drawable.grid_bode_xz);
                text_b3.setTextColor(Color.parseColor("#C0504D"));
                text_b5.setBackgroundResource(R.drawable.grid_bode);
                text_b5.setTextColor(Color.parseColor("#7E7E7E"));
                text_b4.setBackgroundResource(R.drawable.grid_bode);
                text_b4.setTextColor(Color.parseColor("#7E7E7E"));
                text_b2.setBackgroundResource(R.drawable.grid_bode);
                text_b2.setTextColor(Color.parseColor("#7E7E7E"));
                text_b1.setBackgroundResource(R.drawable.grid_bode);
                text_b1.setTextColor(Color.parseColor("#C0504D"));
                text_a1.setBackgroundResource(R.drawable.grid_bode);
                text_a1.setTextColor(Color.parseColor("#7E7E7E"));
                text_a5.setBackgroundResource(R.drawable.grid_bode);
                text_a5.setTextColor(Color.parseColor("#C0504D"));
                text_a3.setBackgroundResource(R.drawable.grid_bode);
                text_a3.setTextColor(Color.parseColor("#C0504D"));
                text_a4.setBackgroundResource(R.drawable.grid_bode);
                text_a4.setTextColor(Color.parseColor("#C0504D"));
                text_a2.setBackgroundResource(R.drawable.grid_bode);
                text_a2.setTextColor(Color.parseColor("#7E7E7E"));
                re_b.setAnimation(re_kb_out);
                re_b.setVisibility(View.GONE);
                re_a.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                re_b.setAnimation(re_kb_in);
                re_b.setVisibility(View.VISIBLE);
            }
        });
        // Returns false like the other long-click handlers, so the long press is not reported as
        // consumed.
        text_b3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                re_a.setVisibility(View.GONE);
                re_b.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                return false;
            }
        });
        // Differs from the b3 handler only in which row b cell is selected and which three row b
        // cells are reset to grey.
        text_b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_b4.setBackgroundResource(R.drawable.grid_bode_xz);
                text_b4.setTextColor(Color.parseColor("#C0504D"));
                text_b5.setBackgroundResource(R.drawable.grid_bode);
                text_b5.setTextColor(Color.parseColor("#7E7E7E"));
                text_b3.setBackgroundResource(R.drawable.grid_bode);
                text_b3.setTextColor(Color.parseColor("#7E7E7E"));
                text_b2.setBackgroundResource(R.drawable.grid_bode);
                text_b2.setTextColor(Color.parseColor("#7E7E7E"));
                text_b1.setBackgroundResource(R.drawable.grid_bode);
                text_b1.setTextColor(Color.parseColor("#C0504D"));
                text_a1.setBackgroundResource(R.drawable.grid_bode);
                text_a1.setTextColor(Color.parseColor("#7E7E7E"));
                text_a5.setBackgroundResource(R.drawable.grid_bode);
                text_a5.setTextColor(Color.parseColor("#C0504D"));
                text_a3.setBackgroundResource(R.drawable.grid_bode);
                text_a3.setTextColor(Color.parseColor("#C0504D"));
                text_a4.setBackgroundResource(R.drawable.grid_bode);
                text_a4.setTextColor(Color.parseColor("#C0504D"));
                text_a2.setBackgroundResource(R.drawable.grid_bode);
                text_a2.setTextColor(Color.parseColor("#7E7E7E"));
                re_b.setAnimation(re_kb_out);
                re_b.setVisibility(View.GONE);
                re_a.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                re_b.setAnimation(re_kb_in);
                re_b.setVisibility(View.VISIBLE);
            }
        });
        text_b4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                re_a.setVisibility(View.GONE);
                re_b.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                return false;
            }
        });
        // Selecting b5 resets b2 to b4 to grey text and b1 to #C0504D, restyles row a, then shows
        // re_b.
        text_b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_b5.setBackgroundResource(R.drawable.grid_bode_xz);
                text_b5.setTextColor(Color.parseColor("#C0504D"));
                text_b4.setBackgroundResource(R.drawable.grid_bode);
                text_b4.setTextColor(Color.parseColor("#7E7E7E"));
                text_b3.setBackgroundResource(R.drawable.grid_bode);
                text_b3.setTextColor(Color.parseColor("#7E7E7E"));
                text_b2.setBackgroundResource(R.drawable.grid_bode);
                text_b2.setTextColor(Color.parseColor("#7E7E7E"));
                text_b1.setBackgroundResource(R.drawable.grid_bode);
                text_b1.setTextColor(Color.parseColor("#C0504D"));
                text_a1.setBackgroundResource(R.drawable.grid_bode);
                text_a1.setTextColor(Color.parseColor("#7E7E7E"));
                text_a5.setBackgroundResource(R.drawable.grid_bode);
                text_a5.setTextColor(Color.parseColor("#C0504D"));
                text_a3.setBackgroundResource(R.drawable.grid_bode);
                text_a3.setTextColor(Color.parseColor("#C0504D"));
                text_a4.setBackgroundResource(R.drawable.grid_bode);
                text_a4.setTextColor(Color.parseColor("#C0504D"));
                text_a2.setBackgroundResource(R.drawable.grid_bode);
                text_a2.setTextColor(Color.parseColor("#7E7E7E"));
                re_b.setAnimation(re_kb_out);
                re_b.setVisibility(View.GONE);
                re_a.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                re_b.setAnimation(re_kb_in);
                re_b.setVisibility(View.VISIBLE);
            }
        });
        // Hides all seven panels, including re_b that a click on b5 opened.
        text_b5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                re_a.setVisibility(View.GONE);
                re_b.setVisibility(View.GONE);
                re_c.setVisibility(View.GONE);
                re_d.setVisibility(View.GONE);
                re_e.setVisibility(View.GONE);
                re_f.setVisibility(View.GONE);
                re_g.setVisibility(View.GONE);
                return false;
            }
        });

    }

    /**
     * Wires the back control: its touch listener passes each MotionEvent to Help.isTouchBack to
     * change the icon and text look, and its click listener closes the screen; it must run after
     * setContentView, because it finds its views in that layout.
     */
    private void touchChangeColor() {

        back = findViewById(R.id.callname_shou_ye);
        backim = findViewById(R.id.back_im);
        backtv = findViewById(R.id.back_tv);
        back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Passes the icon view, the text view, two drawables, the colours #A6A6A6 and
                // #ffffff, and the raw event; Help decides which drawable and colour apply for
                // each event.
                Help.isTouchBack(backim, backtv, R.drawable.ic_left_jt_black,R.drawable.ic_left_jt,Color.parseColor("#A6A6A6"), Color.parseColor("#ffffff"), event);
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs and can detect the click handled below.
                return false;
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes this screen without setting a result.
                SchoolTimeTableActivity.this.finish();
            }
        });

    }

}
