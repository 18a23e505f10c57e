/*
 * One test checks getExpressionString: a bracketed path to a decodable image file becomes an
 * ImageSpan while the text stays unchanged, and other bracketed text stays plain.
 */
package tools;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

@RunWith(RobolectricTestRunner.class)
public class FaceConversionUtilTest {
    @Test
    public void picturePathBecomesImageOtherBracketsStayText() throws Exception {
        // With invalid data disallowed, Robolectric's BitmapFactory refuses the text file and the
        // missing path, so only the real PNG can become an image.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Context context = RuntimeEnvironment.getApplication();
        File png = new File(context.getCacheDir(), "big.png");
        File txt = new File(context.getCacheDir(), "note.txt");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The source image is 800 px wide; the span's bitmap is later expected to be 200 px
            // wide.
            Bitmap.createBitmap(800, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        java.nio.file.Files.write(txt.toPath(), "hi".getBytes());
        // The message is one leading character followed by [png path], then [笑脸], [txt path] and
        // [/sdcard/none.jpg].
        String chat = "看[" + png + "]和[笑脸][" + txt + "][/sdcard/none.jpg]";
        SpannableString shown = FaceConversionUtil.getInstace().getExpressionString(context, chat);
        assertEquals(chat, shown.toString());
        ImageSpan[] images = shown.getSpans(0, shown.length(), ImageSpan.class);
        assertEquals(1, images.length);
        assertEquals(1, shown.getSpanStart(images[0]));
        // The span starts at 1, after the leading character. It ends at the path length plus 3,
        // which is one leading character and two brackets: a 40-character path ends the span at
        // 43, so the brackets are covered.
        assertEquals(png.getPath().length() + 3, shown.getSpanEnd(images[0]));
        assertEquals(200, ((BitmapDrawable) images[0].getDrawable()).getBitmap().getWidth());
    }
}
