package start;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.imageio.ImageIO;

/**
 * Part of the phone stand-in (see Phone): its storage as a phone has it: three pictures that the
 * camera kept in MediaStore under DCIM/Camera, where the photo pickers read them, and one PDF under
 * Download; and the pictures that the camera takes.
 */
public final class PhoneStorage {

    public static final String PDF = "投保申请表.pdf";

    private PhoneStorage() {
    }

    static void fill() throws IOException {
        ContentResolver media = RuntimeEnvironment.getApplication().getContentResolver();
        for (int i = 1; i <= 3; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_2026120" + i + ".jpg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
            Uri picture = media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            File file;
            try (Cursor row = media.query(picture, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                row.moveToFirst();
                file = new File(row.getString(0));
            }
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                picture(out, i);
            }
            values.clear();
            values.put(MediaStore.Images.Media.SIZE, file.length());
            media.update(picture, values, null, null);
        }
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        Files.copy(Paths.get("stubs/server/seed/report.pdf"), new File(download, PDF).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
    }

    /** A picture as the camera takes it (a JPEG, 160 by 120), its blue by the shot's number. */
    static void picture(OutputStream out, int shot) throws IOException {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 120; y++) {
                image.setRGB(x, y, (x * 255 / 160) << 16 | (y * 255 / 120) << 8 | shot * 80 % 256);
            }
        }
        ImageIO.write(image, "jpg", out);
    }
}
