/*
 * Helpers shared by the activities: reading the time from a web server's Date header, window
 * styling, a custom toast, pressed-state touch handlers and input checks by regular expression.
 * The touch helpers are called from OnTouchListener callbacks; they switch a view's look on
 * ACTION_DOWN and back on ACTION_UP. getInternetTime, isMobileNO and isPwd are instance methods;
 * the rest are static.
 */
package tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dordanex.zhxy.com.dordanex.R;

public class Help {
    /**
     * Connects to baidu.com and formats the response's Date header as HH:mm:ss in the device's
     * default time zone. Android forbids network I/O on the main thread, so this must be called
     * from another thread; failures are thrown as IOException.
     */
    public String getInternetTime() throws IOException {
        URL url = new URL("http://www.baidu.com");
        URLConnection uc = url.openConnection();
        uc.connect();
        long ld = uc.getDate();
        Date date = new Date(ld);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        return formatter.format(date);

    }

    /**
     * Works like getInternetTime but formats the result as MM-dd. Any exception is printed and
     * null is returned. If the response has no Date header, getDate yields 0 and the result is the
     * epoch day in local time.
     */
    public static String getday() {
        String day = null;
        try {
            URL url = new URL("http://www.baidu.com");
            URLConnection uc = url.openConnection();
            uc.connect();
            long ld = uc.getDate();
            Date date = new Date(ld);
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
            day = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * A rectangle with a 1-pixel black stroke, for use as a bordered button background.
     */
    public static GradientDrawable AddButtonbianguang() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setStroke(1, Color.BLACK);
        return drawable;
    }

    /**
     * Hides the title bar. On API 21 and later it also lays the content out behind a transparent
     * status bar and navigation bar. requestFeature throws once content is set, so callers run
     * this before setContentView.
     */
    public static void alphtittle(Window w) {
        w.requestFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);
            w.setNavigationBarColor(Color.TRANSPARENT);

        }
    }

    /**
     * Parses "H:M:S" and returns true only when the hour is below 9: "08:59:59" gives true and
     * "09:00:00" gives false. Input with fewer than three parts, or with non-numeric parts,
     * throws.
     */
    public static boolean clockOrLate(String ss) {
        Log.e("1111", ss);
        String[] time = ss.split(":");
        int hours = Integer.parseInt(time[0]);
        int minutes = Integer.parseInt(time[1]);
        int second = Integer.parseInt(time[2]);
        boolean flag = false;
        if (hours < 9) {
            if (minutes <= 59 && second <= 59) {
                flag = true;
            }
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Shows the text in a custom toast layout using the asset font, pinned to the top across the
     * full width for the long duration. The font is loaded from assets again on every call.
     */
    public static void toast(String texts, Context context) {
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/yuehei.ttf");
        View layout = LayoutInflater.from(context).inflate(R.layout.myjiansuo_toast, null);
        TextView text = layout.findViewById(R.id.tV6);
        text.setTypeface(typeFace);
        text.setText(texts);
        ExToast exToast = new ExToast(context);
        exToast.setAnimations(R.style.anim_view);
        exToast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        exToast.setDuration(Toast.LENGTH_LONG);
        exToast.setView(layout);
        exToast.show();
    }

    /**
     * Only ACTION_DOWN and ACTION_UP change the look; any other action, such as a move, leaves it
     * as it is.
     */
    public static void isTouchButton(Button id, int id1, int id2, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            id.setBackgroundResource(id1);
            id.setTextColor(Color.parseColor("#DCDBDB"));
        } else if (action == MotionEvent.ACTION_UP) {
            id.setBackgroundResource(id2);
            id.setTextColor(Color.parseColor("#FFFFFF"));
        }

    }

    public static void isTouchBack(ImageView id, TextView tv, int idbg, int idbg2, int tv2color, int tv2color2, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            id.setBackgroundResource(idbg);
            tv.setTextColor(tv2color);
        } else if (action == MotionEvent.ACTION_UP) {
            id.setBackgroundResource(idbg2);
            tv.setTextColor(tv2color2);
        }
    }

    public static void isTouchRoundBu(View view, int id, int id2, TextView tv, int tevcolor, int tevcolor2, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            view.setBackgroundResource(id);
            tv.setTextColor(tevcolor);
        } else if (action == MotionEvent.ACTION_UP) {
            view.setBackgroundResource(id2);
            tv.setTextColor(tevcolor2);
        }

    }

    public static void isTouchwordbu(TextView tv, int color1, int color2, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            tv.setTextColor(color1);
        } else if (action == MotionEvent.ACTION_UP) {
            tv.setTextColor(color2);
        }

    }

    /**
     * The pressed state and the normal state each set three things: the background colour of id,
     * the text colour of tv, and the text colour of im, taken from id1 or id2.
     */
    public static void isHomePageTouch(View id, int color1, int color2, TextView tv, int tvcolor, int tvcolor2, TextView im, int id1, int id2, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            id.setBackgroundColor(color1);
            tv.setTextColor(tvcolor);
            im.setTextColor(id1);
        } else if (action == MotionEvent.ACTION_UP) {
            id.setBackgroundColor(color2);
            tv.setTextColor(tvcolor2);
            im.setTextColor(id2);
        }
    }

    public boolean isMobileNO(String mobiles) {
        // Accepts eleven digits starting with 13 plus any digit, 15 plus any digit but 4, or 18
        // plus 0 or 5 to 9, followed by eight more digits. For example, "13812345678" matches and
        // "15412345678" does not.
        Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[05-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    public boolean isPwd(String Pwd) {
        // matches() requires the whole string to fit, so only 6 to 16 ASCII letters and digits
        // pass: "abc123" passes, while "abc12" and "abc_123" fail.
        Pattern p = Pattern.compile("[0-9a-zA-Z]{6,16}");
        Matcher m = p.matcher(Pwd);
        return m.matches();
    }

    /**
     * Adds the rows that a worker thread built to list on the main thread, where the adapter of the
     * grid gridId reads list, and tells that adapter.
     */
    public static <T> void addOnMainThread(final Activity activity, final List<T> list, final List<T> rows, final int gridId) {
        // The view at gridId must be an AdapterView whose adapter is a BaseAdapter; otherwise the
        // casts throw.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                list.addAll(rows);
                ((BaseAdapter) ((AdapterView<?>) activity.findViewById(gridId)).getAdapter()).notifyDataSetChanged();
            }
        });
    }
}
