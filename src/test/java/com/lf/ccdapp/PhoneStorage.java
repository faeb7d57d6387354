package com.lf.ccdapp;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the phone's storage as a phone has it, with the app allowed to read it: three camera
 * pictures under DCIM/Camera, which MediaStore lists as the photo pickers read it, and one PDF under
 * Download.
 */
public final class PhoneStorage {

    public static final String PDF = "投保申请表.pdf";

    private PhoneStorage() {
    }

    public static void fill() throws IOException {
        File root = Environment.getExternalStorageDirectory();
        File camera = new File(root, "DCIM/Camera");
        File download = new File(root, "Download");
        camera.mkdirs();
        download.mkdirs();
        for (int i = 1; i <= 3; i++) {
            BufferedImage picture = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 160; x++) {
                for (int y = 0; y < 120; y++) {
                    picture.setRGB(x, y, (x * 255 / 160) << 16 | (y * 255 / 120) << 8 | i * 80);
                }
            }
            ImageIO.write(picture, "jpg", new File(camera, "IMG_2026120" + i + ".jpg"));
        }
        Files.copy(Paths.get("stubs/server/seed/report.pdf"), new File(download, PDF).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** MediaStore's images: the pictures under DCIM/Camera, oldest first, with the asked columns. */
    public static class Images extends ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            File[] pictures = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
            Arrays.sort(pictures);
            for (int i = 0; i < pictures.length; i++) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        case MediaStore.Images.Media.DATA:
                            row[c] = pictures[i].getAbsolutePath();
                            break;
                        case MediaStore.Images.Media.SIZE:
                            row[c] = pictures[i].length();
                            break;
                        case MediaStore.Images.Media.DATE_ADDED:
                            row[c] = 1796000000L + i;
                            break;
                        case MediaStore.Images.Media.BUCKET_DISPLAY_NAME:
                            row[c] = "Camera";
                            break;
                        default:
                            break;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
