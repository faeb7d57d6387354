// Stand-in for the AndroidPdfViewer library's PDFView (not served for this app; the original
// renders with a native library, which this host has not). A plain stand-in: fromFile(file).load()
// shows the file's name and its number of pages, counted from the file's page objects, and a plain
// page shape for each page, one under another; a file that is not a readable PDF gets a line
// saying that it cannot be shown.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends ScrollView {

    /** A page object: "/Type /Page", not the "/Type /Pages" of the page tree. */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");

    private final LinearLayout pages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void show(File file) {
        pages.removeAllViews();
        int count = pageCount(file);
        if (count == 0) {
            pages.addView(line("无法显示文件" + (file == null ? "" : "：" + file.getName())));
            return;
        }
        pages.addView(line(file.getName() + "，共 " + count + " 页"));
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int margin = width / 20;
        for (int i = 1; i <= count; i++) {
            TextView page = line("第 " + i + " 页");
            page.setBackgroundColor(Color.rgb(0xE8, 0xE8, 0xE8));
            // An A4 page's height for its width.
            LinearLayout.LayoutParams size = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (width - 2 * margin) * 842 / 595);
            size.setMargins(margin, 0, margin, margin);
            pages.addView(page, size);
        }
    }

    /** The number of page objects of a PDF file; 0 when the file is missing or not a PDF. */
    private static int pageCount(File file) {
        String text;
        try {
            text = file == null ? "" : new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            return 0;
        }
        int count = 0;
        for (Matcher m = PAGE.matcher(text); text.startsWith("%PDF") && m.find(); ) {
            count++;
        }
        return count;
    }

    private TextView line(String text) {
        TextView line = new TextView(getContext());
        line.setGravity(Gravity.CENTER);
        line.setPadding(0, 48, 0, 48);
        line.setText(text);
        return line;
    }

    /** What fromFile returns; load() shows the file. */
    public class Configurator {

        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        public void load() {
            show(file);
        }
    }
}
