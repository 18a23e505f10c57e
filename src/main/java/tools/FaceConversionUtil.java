/*
 * Finds the bracketed parts of a chat string, treats each inner text as a file path, and overlays
 * a downscaled bitmap span when that file decodes. decodeScaled is also used by the photo preview
 * and the picture grid. It reads the image size first without allocating pixels, picks a sample
 * size, and then decodes for real.
 */
package tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns chat text into a SpannableString in which each "[path]" naming a readable picture file is
 * shown as that picture.
 */
public class FaceConversionUtil {
    /**
     * Longest side, in pixels, for pictures placed in chat text.
     */
    private static final int MAX_SIDE = 200;
    /**
     * Matches "[" followed by one or more characters other than "]" and then "]", so empty
     * brackets are never matched.
     */
    private static final Pattern BRACKETED = Pattern.compile("\\[[^\\]]+\\]");
    /**
     * Created lazily under the class lock by getInstace; the instance holds no state.
     */
    private static FaceConversionUtil instance;

    private FaceConversionUtil() {
    }

    public static synchronized FaceConversionUtil getInstace() {
        if (instance == null) {
            instance = new FaceConversionUtil();
        }
        return instance;
    }

    /**
     * Every [...] part whose inner text is the path of a decodable picture gets an ImageSpan of
     * the picture, scaled so its longer side is at most about 200 px. Everything else stays text.
     */
    public SpannableString getExpressionString(Context context, String str) {
        SpannableString spannable = new SpannableString(str);
        Matcher matcher = BRACKETED.matcher(spannable);
        while (matcher.find()) {
            String group = matcher.group();
            // Strips the brackets, so "[/x/a.png]" gives "/x/a.png".
            String path = group.substring(1, group.length() - 1);
            Bitmap bitmap = decodeScaled(path, MAX_SIDE);
            if (bitmap != null) {
                // The span covers the brackets too, so the whole "[path]" shows as the picture
                // while the underlying text stays unchanged.
                spannable.setSpan(new ImageSpan(context, bitmap), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * Decodes the picture file at path with the power-of-two inSampleSize that brings its longer
     * side to at most maxSide pixels; null when it is no readable picture.
     */
    public static Bitmap decodeScaled(String path, int maxSide) {
        File file = new File(path);
        // Rejects folders and missing files before any decode is tried.
        if (!file.isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Returns no bitmap and only fills outWidth and outHeight. These are -1 when the file is
        // not an image, which makes longer negative and skips the loop, leaving a sample size of
        // 1.
        BitmapFactory.decodeFile(path, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // Example: a 3000 px side with maxSide 1024 goes 3000 / 1 and 3000 / 2, both over 1024,
        // then 3000 / 4 = 750, so sampleSize is 4.
        while (longer > 0 && longer / sampleSize > maxSide) {
            sampleSize *= 2;
        }
        // Fresh options drop inJustDecodeBounds, so this call returns pixels; it gives null if the
        // file cannot be decoded.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
