/*
 * Lets the user pick a PDF from external storage and returns its path and file name to the calling
 * activity. It first checks the write-storage permission through EasyPermissions; once granted, it
 * shows a progress dialog and scans the storage tree breadth-first on a background thread. The
 * found files are handed back to a main-thread handler in one message, which closes the dialog and
 * fills the adapter's list. Tapping a row sets the result and finishes.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.baoxian.adapter.PdfAdapter;
import com.lf.ccdapp.model.baoxian.bean.FileInfo;
import com.lf.ccdapp.model.baoxian.util.FileUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.zackratos.ultimatebar.UltimateBar;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 得到pdf文件路径
 */
public class PdfSelectorActivity extends AutoLayoutActivity implements EasyPermissions.PermissionCallbacks {


    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Path list put into the result bundle; the activity finishes right after adding, so it holds
     * the single tapped path.
     */
    private ArrayList<String> img_path = new ArrayList<String>();
    private ArrayList<FileInfo> pdfData = new ArrayList<>();

    PdfAdapter pdfAdapter;

    ProgressDialog dialog;

    //存储权限的请求码
    private static final int WRITE_EXTERNAL_STORAGE = 123;

    /**
     * Bound to the main looper, so the scan result crosses from the worker thread here and the
     * dialog and adapter are only touched on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                dialog.dismiss();
                // Appends to the list the adapter already holds, then refreshes it.
                pdfData.addAll((ArrayList<FileInfo>) msg.obj);
                pdfAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UltimateBar mUltimateBar = new UltimateBar(this);
        mUltimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_pdf_selector);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        initView();
        writeTask();
    }


    //读取SD卡文件使用了动态权限
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE)
    private void writeTask() {

        // With permission the scan starts at once; otherwise the request is made and, on grant,
        // EasyPermissions calls this method again through the annotation.
        if (EasyPermissions.hasPermissions(PdfSelectorActivity.this, Manifest.permission
                .WRITE_EXTERNAL_STORAGE)) {
            // Have permission, do the thing!
            //已经打开权限
            showFile();
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, "我们需要访问您的照片、媒体内容和文件才可以获取pdf文件", WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    //获取本地PDF文件信息
    private void showFile() {
        Log.e("asd", "执行了一次showwfile方法");
        dialog = new ProgressDialog(PdfSelectorActivity.this);
        dialog.setMessage("搜索中...");
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
        // The directory walk can touch many files, so it runs off the main thread; results come
        // back only through the handler.
        new Thread(new Runnable() {
            public void run() {
                getFolderData();
            }
        }).start();
    }

    private void getFolderData() {
        String sdcard = Environment.getExternalStorageDirectory().toString();//获取sdcard
        scanDirNoRecursion(sdcard);
    }

    /**
     * Breadth-first walk with a FIFO queue in place of recursion, so deep folder trees cannot
     * overflow the stack.
     */
    private void scanDirNoRecursion(String dirPath) {
        LinkedList<File> list = new LinkedList<File>();
        ArrayList<FileInfo> found = new ArrayList<>();
        File dir = new File(dirPath);
        // Top-level directories are queued; files at this level are only printed and not checked
        // for the .pdf suffix.
        File[] file = dir.listFiles();        // 第一层目录
        if (file != null) {
            for (int i = 0; i < file.length; i++) {
                if (file[i].isDirectory()) {
                    list.add(file[i]);
                } else {
                    System.out.println(file[i].getAbsolutePath());
                }
            }

            File temp_file;
            while (!list.isEmpty()) {
                temp_file = list.removeFirst();
                if (temp_file.isDirectory()) {
                    file = temp_file.listFiles();
                    // listFiles returns null for a folder that cannot be read, and that folder is
                    // skipped.
                    if (file == null)
                        continue;
                    for (int i = 0; i < file.length; i++) {
                        if (file[i].isDirectory()) {
                            list.add(file[i]);
                        } else {
                            // The suffix test is case-sensitive: "a.pdf" matches, "A.PDF" does
                            // not.
                            if (file[i].getName().endsWith(".pdf")) {
                                FileInfo document = FileUtil.getFileInfoFromFile(new File(file[i].getAbsolutePath()));
                                found.add(document);
                            }
                        }
                    }
                } else {
                    System.out.println(temp_file);
                }
            }
        }

        // Sent even when nothing was found, so the dialog is always dismissed; an empty list just
        // leaves the list blank.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = found;
        handler.sendMessage(msg);
    }


    private void initView() {
        pdfAdapter = new PdfAdapter(PdfSelectorActivity.this, pdfData);
        listview.setAdapter(pdfAdapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The path is read from the tapped row's text view, while the file name comes from
                // pdfData at the same position.
                TextView tv_path = view.findViewById(R.id.path);
                String s_path = tv_path.getText().toString();

                img_path.add(s_path);
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("photos", img_path);//文件路径组
                bundle.putString("pdfname", pdfData.get(position).getFileName());//文件名字
                Log.e("asd_pdfname", pdfData.get(position).getFileName());
                data.putExtras(bundle);
                // -1 is Activity.RESULT_OK; the caller reads "photos" as the list of paths and
                // "pdfname" as the file name.
                setResult(-1, data);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    /**
     * Left empty because the annotated writeTask already runs the scan after a grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Sends the user to the app settings, since the scan cannot run without the permission.
        new AppSettingsDialog.Builder(this, "如果没有请求的权限，这个应用程序可能无法正常工作。打开应用程序设置界面修改应用程序权限")
                .setTitle("权限要求")
                .setPositiveButton("设置")
                .setNegativeButton("取消", null /* click listener */)
                .build()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }
}
