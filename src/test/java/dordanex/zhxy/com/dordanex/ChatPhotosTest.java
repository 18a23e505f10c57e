/*
 * Robolectric tests of sending pictures into the parent chat, which starts with four messages. The
 * chat's iV6 button opens a popup that dims the window; its camera entry saves the captured bitmap
 * under /sdcard/cloudteam and opens CameraActivity to preview it, and its album entry opens
 * ScaleImageFromSdcardActivity to pick pictures from external storage. Results from either screen
 * come back to the chat as picture messages, each answered later by a reply.
 */
package dordanex.zhxy.com.dordanex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.*;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ChatPhotosTest {
    /**
     * A small bitmap used both as the camera's result and as the bytes of every test picture file.
     */
    private static final Bitmap BMP = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

    /**
     * Writes PNG bytes under the given names in external storage, making subfolders as needed,
     * whatever the extension.
     */
    private static void pictures(String... names) throws IOException {
        for (String name : names) {
            File f = new File(Environment.getExternalStorageDirectory(), name);
            f.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(f)) {
                BMP.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    // feeds a screen's result to the chat: messages from..to-1 must show a picture, and each gets a reply
    private static void sendBack(Activity chat, Intent request, Activity screen, int from, int to) throws Exception {
        // receiveResult matches the request intent and delivers the screen's own result code and
        // data to the chat's onActivityResult.
        shadowOf(chat).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = chat.findViewById(R.id.Ls4);
        assertEquals(to, list.getCount());
        for (int i = from; i < to; i++) {
            TextView shown = list.getAdapter().getView(i, null, list).findViewById(R.id.textView85);
            // A picture message is text holding exactly one ImageSpan.
            assertEquals(1, new SpannableString(shown.getText()).getSpans(0, shown.length(), ImageSpan.class).length);
        }
        Thread.sleep(2000);
        // Replies come only after real time passes, so after a two-second wait the looper is
        // polled up to a hundred times; one reply per new message is expected, so from 4 to 6
        // gives 8 rows.
        for (int i = 0; i < 100 && list.getCount() < 2 * to - from; i++, Thread.sleep(20)) shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2 * to - from, list.getCount());
    }

    @Test
    public void cameraPhotoIsPreviewedAndSentAsPicture() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity chat = Robolectric.buildActivity(ParentChatActivity.class).setup().get();
        chat.findViewById(R.id.iV6).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup dims the chat window to 0.7 while it shows, and picking an entry closes it and
        // restores full alpha.
        assertEquals(0.7f, chat.getWindow().getAttributes().alpha, 0.001f);
        pop.getContentView().findViewById(R.id.Linea1).performClick();
        assertFalse(pop.isShowing());
        assertEquals(1f, chat.getWindow().getAttributes().alpha, 0.001f);
        ShadowActivity.IntentForResult camera = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera is asked for with request code 0 and its bitmap comes back in the data extra.
        assertEquals(0, camera.requestCode);
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", BMP));
        shadowOf(Looper.getMainLooper()).idle();
        // The chat stores the photo and opens CameraActivity for result, passing the file path in
        // the camera extra.
        Intent preview = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), preview.getComponent().getClassName());
        File photo = new File(preview.getStringExtra("camera"));
        try {
            assertTrue(photo.getPath().matches("/sdcard/cloudteam/.+\\.jpg"));
            Activity cam = Robolectric.buildActivity(CameraActivity.class, preview).setup().get();
            assertNotNull(((ImageView) cam.findViewById(R.id.camera_iv)).getDrawable());
            cam.findViewById(R.id.camera_send).performClick();
            sendBack(chat, preview, cam, 4, 5);
        } finally {
            photo.delete();
            photo.getParentFile().delete();
        }
    }

    @Test
    public void albumPicturesBecomePictureMessages() throws Exception {
        pictures("a.png", "DCIM/b.JPG", "notes.txt");
        Activity chat = Robolectric.buildActivity(ParentChatActivity.class).setup().get();
        chat.findViewById(R.id.iV6).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.Linea2).performClick();
        ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(20, album.requestCode);
        Activity picker = Robolectric.buildActivity(ScaleImageFromSdcardActivity.class, album.intent).setup().get();
        GridView grid = picker.findViewById(R.id.scaleimage_gv);
        // Of the three files only two are listed: notes.txt is left out though it holds PNG bytes,
        // while the upper-case .JPG in a subfolder is kept.
        assertEquals(2, grid.getCount());
        // Picking positions 1 then 0 selects both, so two picture messages follow the four
        // existing ones.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        picker.findViewById(R.id.scaleimage_ok).performClick();
        sendBack(chat, album.intent, picker, 4, 6);
    }

    @Test
    public void previewAndPickerResultsOnSendConfirmAndBack() throws Exception {
        pictures("p0.png", "p1.png", "p2.png");
        Activity chat = Robolectric.buildActivity(ParentChatActivity.class).setup().get();
        Activity cam = Robolectric.buildActivity(CameraActivity.class).setup().get();
        cam.findViewById(R.id.camera_send).performClick();
        // Opened with no intent, the preview still returns result code 2 with an empty imgUrl.
        assertEquals(2, shadowOf(cam).getResultCode());
        assertEquals("", shadowOf(cam).getResultIntent().getStringExtra("imgUrl"));
        // The empty result is fed straight to onActivityResult with request code 1.
        shadowOf(chat).callOnActivityResult(1, 2, shadowOf(cam).getResultIntent());
        assertEquals(4, ((ListView) chat.findViewById(R.id.Ls4)).getCount()); // an empty path adds nothing
        cam = Robolectric.buildActivity(CameraActivity.class).setup().get();
        cam.findViewById(R.id.camera_back).performClick();
        assertTrue(cam.isFinishing());
        // Leaving by the back button returns RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cam).getResultCode());

        Activity picker = Robolectric.buildActivity(ScaleImageFromSdcardActivity.class).setup().get();
        GridView grid = picker.findViewById(R.id.scaleimage_gv);
        // Position 1 is clicked twice and so ends unselected; the rest come back as position
        // strings in ascending order, not in click order, under result code 21.
        for (int pos : new int[] {2, 1, 0, 1}) grid.performItemClick(grid.getChildAt(pos), pos, pos);
        picker.findViewById(R.id.scaleimage_ok).performClick();
        assertEquals(21, shadowOf(picker).getResultCode());
        assertArrayEquals(new String[] {"0", "2"}, shadowOf(picker).getResultIntent().getStringArrayExtra("selectPicture"));
        picker = Robolectric.buildActivity(ScaleImageFromSdcardActivity.class).setup().get();
        picker.findViewById(R.id.scaleimage_back).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }
}
