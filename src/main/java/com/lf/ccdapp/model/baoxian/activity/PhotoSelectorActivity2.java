/*
 * Lets the user pick several photos from a grid, or take one with the camera, then writes each
 * chosen image as a JPEG under external storage and returns the new paths as the "photos" extra.
 * onCreate reads the limit, writeTask checks storage permission, and showPic asks
 * PhotoSelectorDomain2 for recent photos, which arrive in reccentListener with a camera
 * placeholder at index 0. Checkbox callbacks keep the static selected2 list up to date. ok()
 * copies that selection to a worker thread that rotates and writes each image, then messages the
 * handler, which sets the result and finishes. The camera path stores its file name in path_name
 * (saved across recreation), and its result replaces the selection before calling ok().
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.baoxian.adapter.PhotoSelectorAdapter2;
import com.lf.ccdapp.model.baoxian.bean.PhotoModel2;
import com.lf.ccdapp.model.baoxian.util.CommonUtils;
import com.lf.ccdapp.model.baoxian.util.FileUtils;
import com.lf.ccdapp.model.baoxian.util.ImageUtils;
import com.lf.ccdapp.model.baoxian.util.PhotoSelectorDomain2;
import com.lf.ccdapp.model.baoxian.util.SelectPhotoItem2;
import com.lf.ccdapp.model.baoxian.util.StringUtils;
import com.lf.ccdapp.utils.ButtonUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.zackratos.ultimatebar.UltimateBar;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Description : 图片多选
 */
public class PhotoSelectorActivity2 extends AutoLayoutActivity implements
		SelectPhotoItem2.onItemClickListener, SelectPhotoItem2.onPhotoItemCheckedListener, View.OnClickListener, EasyPermissions.PermissionCallbacks {

	/**
	 * Request codes that tell permission callbacks which task to resume; 125 tags the settings
	 * dialog shown after a denial.
	 */
	private final static int RC_CAMERA_PERM = 124;
	private final static int WRITE_EXTERNAL_STORAGE=123;
	private static final int RC_SETTINGS_SCREEN = 125;

	/**
	 * Static, so every instance of the activity shares one selection; it is cleared whenever a
	 * photo list loads and replaced by a camera shot.
	 */
	public static ArrayList<PhotoModel2> selected2=new ArrayList<>();
	private PhotoSelectorAdapter2 photoAdapter;

	private PhotoSelectorDomain2 photoSelectorDomain;
	/**
	 * Taken from the "limit" extra, 0 when absent, and passed only to the adapter.
	 */
	private int limit;
	/**
	 * Camera output file name relative to the external storage root, kept in the saved state so
	 * onActivityResult can find the file after the activity is recreated.
	 */
	private String path_name;
	@BindView(R.id.toback)
	ImageView toback;
	@BindView(R.id.ok)
	TextView ok;
	private List<PhotoModel2> single_photos=new ArrayList<>();
	/**
	 * Filled by the worker thread in ok() and sent back by the handler; its size also feeds
	 * cropImage's file names.
	 */
	private ArrayList<String> img_path=new ArrayList<>();
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		// Ignores the message contents: any message returns img_path under "photos" with RESULT_OK
		// and closes the screen.
		@Override
		public void handleMessage(Message msg) {
			Intent data=new Intent();

			Bundle bundle=new Bundle();
			bundle.putSerializable("photos",img_path);
			data.putExtras(bundle);
			setResult(RESULT_OK, data);
			finish();
		}
	};
	@BindView(R.id.gv_photos_ar)
	GridView gvPhotosAr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UltimateBar ultimateBar = new UltimateBar(this);
		//我们希望将状态栏设置为白色
		ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
		// Dark status bar icons stay readable on the white bar set above.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

		setContentView(R.layout.activity_photo_selector);
		ButterKnife.bind(this);
		MyApplication.addActivity(this);
		limit=getIntent().getIntExtra("limit",0);
		// Restores the pending camera file name if the activity was recreated while the camera app
		// was open.
		if (savedInstanceState != null) {
			path_name = savedInstanceState.getString("path_name");
		}
		photoSelectorDomain = new PhotoSelectorDomain2(getApplicationContext());
		// Either shows the grid now or asks for permission, in which case showPic runs from
		// onPermissionsGranted.
		writeTask();
	}

	//申请读写权限的回调
	@AfterPermissionGranted(WRITE_EXTERNAL_STORAGE)
	private void writeTask() {

		// The annotation lets EasyPermissions call this method again once WRITE_EXTERNAL_STORAGE
		// is granted.
		String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
		if (EasyPermissions.hasPermissions(this, perms)) {
			// Have permissions, do the thing!
			showPic();
		} else {
			// Ask for one permission
			EasyPermissions.requestPermissions(this, "我们需要访问您的照片、媒体内容和文件才可以展示照片",
					WRITE_EXTERNAL_STORAGE, perms);
		}
	}

	/**
	 * The adapter starts empty; reccentListener fills it when getReccent delivers the photos.
	 */
	private void showPic() {
		//显示	展示gridview的图片
		photoAdapter = new PhotoSelectorAdapter2(this,
				new ArrayList<PhotoModel2>(), CommonUtils.getWidthPixels(this),this, this,this,limit);
		gvPhotosAr.setAdapter(photoAdapter);
		photoSelectorDomain.getReccent(reccentListener);
	}

	public void cameraTask() {
		if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
			//拍照
			catchPicture();
		} else {
			// Ask for one permission
			EasyPermissions.requestPermissions(this, "我们需要访问您的相机才可以采集照片",
					RC_CAMERA_PERM, Manifest.permission.CAMERA);
		}
	}

	private void catchPicture() {
		// Random number from 100000 to 1000000, e.g. random 0.5 gives 5.5 * 100000 = 550000 and
		// "image550000.jpg".
		path_name = "image" + Math.round((Math.random() * 9 + 1) * 100000)
				+ ".jpg";
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Lets the camera app write into the content URI it is given.
		intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		// The authority must match a FileProvider declared for the app, or getUriForFile throws.
		Uri contentUri = FileProvider.getUriForFile(this, "com.lf.ccdapp.provider",
				new File(Environment.getExternalStorageDirectory(), path_name));
		intent.putExtra(MediaStore.EXTRA_OUTPUT,contentUri);
		// Request code 2 is the one onActivityResult handles.
		startActivityForResult(intent, 2);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("path_name", path_name);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MyApplication.removeActivity(this);
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> list) {
		switch (requestCode) {
			case RC_CAMERA_PERM:
				catchPicture();
				break;
			case WRITE_EXTERNAL_STORAGE:
				showPic();
				break;
			default:
				break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Passing the result on lets EasyPermissions call onPermissionsGranted,
		// onPermissionsDenied and the annotated method.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	@Override
	public void onPermissionsDenied(int i, List<String> list) {
		// Any denial, camera or storage, offers to open the app settings screen.
		new AppSettingsDialog.Builder(this, "如果没有请求的权限，这个应用程序可能无法正常工作。打开应用程序设置界面修改应用程序权限")
				.setTitle("权限要求")
				.setPositiveButton("设置")
				.setNegativeButton("取消", null)
				.setRequestCode(RC_SETTINGS_SCREEN)
				.build()
				.show();
	}

	@Override
	public void onCheckedChanged(PhotoModel2 photoModel2, CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			selected2.add(photoModel2);
		} else {
			selected2.remove(photoModel2);
		}
	}

	private OnLocalReccentListener reccentListener = new OnLocalReccentListener() {

		@Override
		public void onPhotoLoaded(List<PhotoModel2> photos) {
			// The empty model at index 0 is the camera cell, so real photos start at index 1.
			photos.add(0, new PhotoModel2());// 为了兼容拍照
			single_photos.clear();
			single_photos.addAll(photos);
			photoAdapter.update(photos);
			gvPhotosAr.smoothScrollToPosition(0);
			// A fresh list invalidates earlier checks, so the selection is emptied.
			reset();
		}
	};


	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		if (v.getId() == R.id.tv_camera_vc) {
			cameraTask();
		}
	}

	@Override
	public void onItemClick(int camera) {

	}


	@OnClick({R.id.toback, R.id.ok})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.toback:
				finish();
				break;
			case R.id.ok:
				// Ignoring a fast second tap stops ok() from starting two worker threads.
				if (!ButtonUtil.isFastDoubleClick()) {
                            ok();
				}
				break;
		}
	}
	private void ok(){
		// Nothing selected returns RESULT_CANCELED with no "photos" extra.
		if(selected2.isEmpty()){
			setResult(Activity.RESULT_CANCELED);
			finish();
		}else{
				img_path.clear();
				// A snapshot, so the worker is not affected by checkbox changes on the UI thread.
				final ArrayList<PhotoModel2> photos = new ArrayList<>(selected2);
				new Thread() {
					@Override
					public void run() {
						String cropImage;
						for (int i=0;i<photos.size();i++){
							int degree=ImageUtils.getBitmapDegree(photos.get(i).getOriginalPath());
							// Only a non-zero degree needs the extra rotate step before writing.
							if(degree==0){
								cropImage = cropImage(ImageUtils.getimage(photos.get(i).getOriginalPath()));
							}else{
								cropImage = cropImage(ImageUtils.rotateBitmapByDegree(ImageUtils.getimage(photos.get(i).getOriginalPath()),degree));
							}
							// Images that fail to load or write are skipped, so fewer paths than
							// selected photos can come back.
							if (StringUtils.isNotEmpty(cropImage)) {
								img_path.add(cropImage);
							}
						}
						// Returns to the main thread, where the handler sets the result.
						handler.sendEmptyMessage(0);
					}
				}.start();
			}
		Log.e("asd2",img_path.toString());

	}
	private String cropImage(Bitmap bitmap) {
		String path = null;
		// A null bitmap or a failed write yields a null path.
		if (bitmap == null) {
			path = null;
		} else {
			File appDir = new File(Environment.getExternalStorageDirectory(),
					"imagePicker");
			if (!appDir.exists()) {
				// mkdir creates one level only, under the storage root.
				appDir.mkdir();
			}
			// Named by the current millisecond and the count already written, so two images written in
			// the same millisecond get different paths.
			String fileName = System.currentTimeMillis() + "_" + img_path.size() + ".jpg";
			path = appDir.getAbsolutePath() + File.separator + fileName;
			// Written at quality 100.
			if (!FileUtils.writeImage(bitmap, path, 100)) {
				path = null;
			}

		}
		return path;
	}
	public interface OnLocalReccentListener {
		void onPhotoLoaded(List<PhotoModel2> list);
	}

	private void reset() {
		selected2.clear();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 2 with RESULT_OK is handled; cancelled shots change nothing.
		if(requestCode==2){
			if(resultCode==RESULT_OK){
				File takefile = new File(Environment.getExternalStorageDirectory(), path_name);
				PhotoModel2 photoModele=new PhotoModel2(takefile.getAbsolutePath());
				//在这里执行相应的更新操作。

				selected2.clear();
				// The captured photo replaces any grid selection and goes straight through ok().
				selected2.add(photoModele);
				ok();
			}
		}
	}

}
