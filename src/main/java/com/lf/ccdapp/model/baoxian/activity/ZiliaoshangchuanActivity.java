/*
 * Lets the user attach two sets of files, form files and proof material, to a record named by the
 * "id" extra, shows each set in its own grid, and uploads them. Each set is held in three lists
 * kept in step by position: img_uri (or img_uri2) backs the grid, pdfname (or pdfname2) holds
 * display names, and single_photos (or single_photos2) feeds the preview screen. A trailing null
 * in img_uri stands for the add tile and is kept only while the set has fewer than 12 entries.
 * Entries come from the server in initData as "http" URLs, or from the picker screens in
 * onActivityResult as local paths. Submitting posts the local form files first and posts the local
 * proof files only after that succeeds.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.DialogView_shanchuwenjian;
import com.lf.ccdapp.dialog.DialogView_shibai;
import com.lf.ccdapp.dialog.DialogView_wancheng;
import com.lf.ccdapp.model.baoxian.bean.DocandPicBean;
import com.lf.ccdapp.model.baoxian.bean.PhotoModel;
import com.lf.ccdapp.model.baoxian.bean.PhotoModel2;
import com.lf.ccdapp.model.baoxian.bean.ShangchuanwendangBean;
import com.lf.ccdapp.model.baoxian.bean.ShangchuanzhengmingBean;
import com.lf.ccdapp.model.baoxian.bean.UploadGoodsBean;
import com.lf.ccdapp.model.baoxian.bean.UploadGoodsBean2;
import com.lf.ccdapp.model.baoxian.bean.WendangdeleteBean;
import com.lf.ccdapp.model.baoxian.util.CommonUtils;
import com.lf.ccdapp.model.baoxian.util.Config;
import com.lf.ccdapp.model.baoxian.util.DbTOPxUtils;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * Screen for picking, previewing, deleting and uploading the form and proof files of one record,
 * with one grid per set.
 */
public class ZiliaoshangchuanActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.gridview1)
    GridView gridview;
    @BindView(R.id.gridview2)
    GridView gridview2;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.shangchuanbiaoge)
    ImageView shangchuanbiaoge;
    @BindView(R.id.shangchuanzhengming)
    ImageView shangchuanzhengming;
    /**
     * Side length in pixels of every square grid tile. initView sets it and both adapters read it,
     * so it must be set before either grid draws.
     */
    private int screen_widthOffset;
    /**
     * Preview models for the form set, one per file, added in the same order as img_uri so that a
     * grid position also indexes this list.
     */
    private List<PhotoModel> single_photos = new ArrayList<>();
    private List<PhotoModel2> single_photos2 = new ArrayList<>();
    /**
     * Backing list of the form grid. A null element is the add tile, and an element whose URL
     * starts with "http" is a file already on the server.
     */
    private ArrayList<UploadGoodsBean> img_uri = new ArrayList<>();
    private ArrayList<UploadGoodsBean2> img_uri2 = new ArrayList<>();
    ProgressDialog dialog;
    String id;
    GridViewAdapter gridViewAdapter;
    GridViewAdapter2 gridViewAdapter2;
    /**
     * Display names for the form set, indexed like img_uri. Image picks add null names, and PDF
     * tiles read their label from here.
     */
    private List<String> pdfname=new ArrayList<>();
    private List<String> pdfname2=new ArrayList<>();
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.weitongguo)
    LinearLayout weitongguo;

    /**
     * Last showDocAndPic response. The delete handlers index getDocUrl and getPicUrl by grid
     * position, so server files must keep the same positions here as in the grids.
     */
    DocandPicBean docandPicBean;
    /**
     * Network callbacks post what 0 to refresh the form grid and what 1 to refresh the proof grid.
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * refresh runs there.
     */
    private  Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                gridViewAdapter.notifyDataSetChanged();
            }else if(msg.what==1){
                gridViewAdapter2.notifyDataSetChanged();
            }

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_ziliaoshangchuan);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);


        // The "type" extra picks the mode. If it is empty, this is a new upload: each list holds
        // only an add tile and the large upload buttons show. "xiugai" loads the existing files.
        // Any other value also loads them and shows the rejection panel.
        Intent intent=getIntent();
        id=intent.getStringExtra("id");
        name.setText(intent.getStringExtra("name"));
        if(!TextUtils.isEmpty(intent.getStringExtra("type"))){
            gridview.setVisibility(View.VISIBLE);
            gridview2.setVisibility(View.VISIBLE);
            if("xiugai".equals(intent.getStringExtra("type"))){
                initData();
                gridview.setVisibility(View.VISIBLE);
                gridview2.setVisibility(View.VISIBLE);
            }else {
                initData();
                weitongguo.setVisibility(View.VISIBLE);
                // The reason text is the type extra with its first six characters cut off, so a
                // 10-character value shows its last 4. A value shorter than 6 characters makes
                // substring throw.
                reason.setText(intent.getStringExtra("type").substring(6));
            }
        }else{
            img_uri.add(null);
            img_uri2.add(null);
            shangchuanbiaoge.setVisibility(View.VISIBLE);
            shangchuanzhengming.setVisibility(View.VISIBLE);
        }
        // Runs in every mode. It creates the adapters that the handler and both grids use.
        initView();
    }

    /**
     * Fetches the record's existing files with a GET that carries the token and id. On code 200 it
     * fills the form lists from docUrl and then the proof lists from picUrl, adds an add tile to
     * each list that is under 12, and posts one refresh message per grid. Any other code leaves
     * the lists untouched.
     */
    private void initData() {
        RequestParams params=new RequestParams("https://app.example/uaa/userPolicy/showDocAndPic");
        params.addParameter("token",MainActivity.token);
        params.addParameter("id",id);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd",s);
                Gson gson=new Gson();
                 docandPicBean=gson.fromJson(s,DocandPicBean.class);
                if(docandPicBean.getCode()==200){

                    // Server files go in first, so they hold the lowest positions. The delete
                    // handlers rely on this when they look up docUrl by grid position.
                    for (int i = 0; i <docandPicBean.getData().getDocUrl().size() ; i++) {
                        img_uri.add(new UploadGoodsBean(docandPicBean.getData().getDocUrl().get(i).getPath(),false));
                        pdfname.add(docandPicBean.getData().getDocUrl().get(i).getName());
                    }
                    for (int i = 0; i <docandPicBean.getData().getDocUrl().size() ; i++) {
                        PhotoModel photoModel=new PhotoModel();
                        photoModel.setOriginalPath(docandPicBean.getData().getDocUrl().get(i).getPath());
                        photoModel.setChecked(true);
                        single_photos.add(photoModel);
                    }
                    // For example, 3 server documents give 3 entries plus a null, so 4 tiles. With
                    // 12 documents no add tile is added.
                    if (img_uri.size() < 12) {
                        img_uri.add(null);
                    }

                    Message msg=new Message();
                    msg.what=0;
                    handler.sendMessage(msg);

                    // Same fill for the proof set from picUrl. Each element's path goes to
                    // img_uri2 and single_photos2, and its name goes to pdfname2.
                    for (int i = 0; i <docandPicBean.getData().getPicUrl().size() ; i++) {
                        img_uri2.add(new UploadGoodsBean2(docandPicBean.getData().getPicUrl().get(i).getPath(),false));
                        pdfname2.add(docandPicBean.getData().getPicUrl().get(i).getName());
                    }
                    for (int i = 0; i <docandPicBean.getData().getPicUrl().size() ; i++) {
                        PhotoModel2 photoModel=new PhotoModel2();
                        photoModel.setOriginalPath(docandPicBean.getData().getPicUrl().get(i).getPath());
                        photoModel.setChecked(true);
                        single_photos2.add(photoModel);
                    }

                    if (img_uri2.size() < 12) {
                        img_uri2.add(null);
                    }
                    Message msg2=new Message();
                    msg2.what=1;
                    handler.sendMessage(msg2);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // On failure each grid still needs an add tile so the user can pick files. The
                // contains check stops a second null from being added.
                if (!img_uri.contains(null)) {
                    img_uri.add(null);
                }
                if (!img_uri2.contains(null)) {
                    img_uri2.add(null);
                }
                handler.sendEmptyMessage(0);
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Sizes the tiles and attaches both adapters. The tile side is the display width minus three
     * 2dp gaps, split into four columns. For example, on a 1080px screen where 2dp is 6px, (1080 -
     * 18) / 4 = 265px.
     */
    private void initView() {
        Config.ScreenMap = Config.getScreenSize(this, this);
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay();
        screen_widthOffset = (display.getWidth() - DbTOPxUtils.dip2px(this, 2) * 3) / 4;

        gridViewAdapter = new GridViewAdapter();
        gridViewAdapter2 = new GridViewAdapter2();
        gridview.setAdapter(gridViewAdapter);
        gridview2.setAdapter(gridViewAdapter2);
        gridViewAdapter.notifyDataSetChanged();
        gridViewAdapter2.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick({R.id.toback, R.id.commit,R.id.shangchuanbiaoge,R.id.shangchuanzhengming})
    public void onViewClicked(View view) {
        // The toback, shangchuanbiaoge, shangchuanzhengming and commit views share this one
        // handler, which switches on the view id.
        switch (view.getId()) {
            case R.id.toback://返回
                finish();
                break;
            case R.id.shangchuanbiaoge://上传表格
                showChoosePicDialog();
                break;
            case R.id.shangchuanzhengming://上传证明材料
                showChoosePicDialog2();
                break;
            case R.id.commit://提交
                // A size of 1 means the form list holds only the add tile, so no form file was
                // chosen. The proof set is not checked here.
                if(img_uri.size()==1){
                    ToastUtil.showToast(this,"表格文件缺少!");
                }else{
                    // The dialog cannot be cancelled, so the user cannot act while the two uploads
                    // run in sequence. Only the upload callbacks dismiss it.
                    dialog=new ProgressDialog(this);
                    dialog.setMessage("资料上传中...");
                    dialog.setCancelable(false);
                    dialog.show();
                    commitwendangMethod();
                }
                break;
        }
    }

    /**
     * Uploads the form files first and only on code 200 chains into the proof upload. The progress
     * dialog stays up until this call returns 0, the second call returns 200 or 0, or either request
     * fails.
     */
    private void commitwendangMethod() {
        RequestParams params = new RequestParams("https://app.example/zuul/uaa/userPolicy/uploadDoc/");
        List<KeyValue> list = new ArrayList<KeyValue>();
        // A list that is full (12 elements, last one not null) holds 12 files, so all are scanned.
        // Otherwise the last element is the add tile and is skipped. For example, [http-a,
        // /sdcard/b.jpg, null] sends only b.jpg.
        if(img_uri.size()==12&&img_uri.get(11)!=null) {
            for (int i = 0; i < img_uri.size(); i++) {
                // Files already on the server are not sent again. Only local paths become
                // "multipartFile" parts.
                if (!img_uri.get(i).getUrl().startsWith("http")) {
                    list.add(new KeyValue("multipartFile", new File(img_uri.get(i).getUrl())));
                }
            }
        }else{
            for (int i = 0; i < img_uri.size()-1; i++) {
                if (!img_uri.get(i).getUrl().startsWith("http")) {
                    list.add(new KeyValue("multipartFile", new File(img_uri.get(i).getUrl())));
                }
            }
        }
        MultipartBody body = new MultipartBody(list, "UTF-8");

        params.addParameter("token",MainActivity.token);
        params.addParameter("id",id);
        params.setMultipart(true);
        params.setRequestBody(body);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd",s);
                Gson gson=new Gson();
                ShangchuanwendangBean shangchuanwendangBean=gson.fromJson(s,ShangchuanwendangBean.class);
                // Success chains straight into the proof upload. The progress dialog stays open,
                // and commitzhengmingMethod closes it.
                if(shangchuanwendangBean.getCode()==200){
                    commitzhengmingMethod();
                }else if(shangchuanwendangBean.getCode()==0){

                    DialogView_shibai dialogView_shibai=new DialogView_shibai(ZiliaoshangchuanActivity.this,name.getText().toString(),shangchuanwendangBean.getMsg());
                    dialogView_shibai.showDialog();

                    dialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                dialog.dismiss();
                ToastUtil.showToast(ZiliaoshangchuanActivity.this,"资料上传失败");
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Second step of submit. It posts the local proof files of img_uri2 and applies the same
     * full-list check as the form upload. Code 200 shows the completion dialog, code 0 shows the
     * failure dialog with the server message, and any other code leaves the progress dialog open.
     */
    private void commitzhengmingMethod() {


        RequestParams params = new RequestParams("https://app.example/zuul/uaa/userPolicy/uploadPic/");
        List<KeyValue> list = new ArrayList<KeyValue>();
        // Same selection as the form upload. The last element is skipped unless the list holds 12
        // files, and any "http" URL is left out.
        if(img_uri2.size()==12&&img_uri2.get(11)!=null) {
            for (int i = 0; i < img_uri2.size(); i++) {
                if (!img_uri2.get(i).getUrl().startsWith("http")) {
                    list.add(new KeyValue("multipartFile", new File(img_uri2.get(i).getUrl())));
                }
            }
        }else{
            for (int i = 0; i < img_uri2.size()-1; i++) {
                if (!img_uri2.get(i).getUrl().startsWith("http")) {
                    list.add(new KeyValue("multipartFile", new File(img_uri2.get(i).getUrl())));
                }
            }
        }
        MultipartBody body = new MultipartBody(list, "UTF-8");

        params.addParameter("token",MainActivity.token);
        params.addParameter("id",id);
        params.setMultipart(true);
        params.setRequestBody(body);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd",s);
                Gson gson=new Gson();
                ShangchuanzhengmingBean shangchuanzhengmingBean=gson.fromJson(s,ShangchuanzhengmingBean.class);
                // The progress dialog is dismissed before the completion dialog opens, so both are
                // never shown at once.
                if(shangchuanzhengmingBean.getCode()==200){
                    dialog.dismiss();
                    DialogView_wancheng dialogView_wancheng=new DialogView_wancheng(ZiliaoshangchuanActivity.this,name.getText().toString());
                    dialogView_wancheng.showDialog();
                    dialogView_wancheng.setChangeNameListener(new DialogView_wancheng.ChangeNameListener() {
                        @Override
                        public void onChange() {
                            // When the user confirms the completion dialog, a broadcast with
                            // action CART_BROADCAST is sent before finish() closes the screen.
                            Intent intent=new Intent();
                            intent.setAction("android.intent.action.CART_BROADCAST");
                            sendBroadcast(intent);
                            finish();
                        }
                    });
                }else if(shangchuanzhengmingBean.getCode()==0){
                    // Code 0 ends the flow with the failure dialog. The form files already
                    // uploaded by the first step stay on the server.
                    dialog.dismiss();
                    DialogView_shibai dialogView_shibai=new DialogView_shibai(ZiliaoshangchuanActivity.this,name.getText().toString(),shangchuanzhengmingBean.getMsg());
                    dialogView_shibai.showDialog();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A network failure in this step shows the same toast as in the form step, so the
                // user cannot tell which step failed.
                dialog.dismiss();
                ToastUtil.showToast(ZiliaoshangchuanActivity.this,"资料上传失败");
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Adapter over img_uri. getItem returns null, so the views read img_uri directly by position.
     * Tapping the add tile opens showChoosePicDialog, and tapping a file opens
     * PhotoPreviewActivity.
     */
    class GridViewAdapter extends BaseAdapter implements ListAdapter {
        @Override
        public int getCount() {
            return img_uri.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call and convertView is ignored. A ViewHolder is
            // still tagged onto the view and filled from it below.
            View view = LayoutInflater.from(ZiliaoshangchuanActivity.this).inflate(R.layout.activity_addstory_img_item, null);
            ViewHolder holder;
            if (view != null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(ZiliaoshangchuanActivity.this).inflate(R.layout.activity_addstory_img_item, null);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.add_IB = (ImageView) view.findViewById(R.id.add_IB);
            holder.delete_IV = (ImageView) view.findViewById(R.id.delete_IV);
            holder.pdf= (TextView) view.findViewById(R.id.pdf);
            holder.text= (TextView) view.findViewById(R.id.text);
            // Every tile is a square of screen_widthOffset pixels, which gives four tiles per row.
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(screen_widthOffset, screen_widthOffset);
            view.setLayoutParams(param);
            // A null element draws the add tile, with no delete icon, and a tap on it opens the
            // chooser.
            if (img_uri.get(position) == null) {
                holder.delete_IV.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage("drawable://2131230919", holder.add_IB);
                holder.add_IB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showChoosePicDialog();
                    }
                });
            } else {
                if(img_uri.get(position).getUrl().startsWith("http")){
                    if(img_uri.get(position).getUrl().endsWith("pdf")){
                        holder.add_IB.setImageResource(R.mipmap.pdf);
                        holder.add_IB.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        holder.pdf.setVisibility(View.VISIBLE);
                        holder.pdf.setText("PDF");
                        holder.text.setVisibility(View.VISIBLE);
                        holder.text.setText(pdfname.get(position));
                    }else{
                        Glide.with(ZiliaoshangchuanActivity.this).load(img_uri.get(position).getUrl()).into(holder.add_IB);
                    }
                }else{
                    if(img_uri.get(position).getUrl().endsWith("pdf")){
                        holder.add_IB.setImageResource(R.mipmap.pdf);
                        holder.add_IB.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        holder.pdf.setVisibility(View.VISIBLE);
                        holder.pdf.setText("PDF");
                        holder.text.setVisibility(View.VISIBLE);
                        holder.text.setText(pdfname.get(position));
                    }else{
                        ImageLoader.getInstance().displayImage("file://" + img_uri.get(position).getUrl(), holder.add_IB);
                    }
                }

                holder.delete_IV.setOnClickListener(new View.OnClickListener() {
                    private boolean is_addNull;
                    @Override
                    public void onClick(View v) {
                        // If the list holds no null, the grid is full at 12 files. Removing one
                        // frees a slot, so the add tile is appended once the removal is done.
                        is_addNull = true;
                        // The URL is captured now, so the confirm callback can tell whether the
                        // tapped file is on the server or only local.
                        String img_url=img_uri.get(position).getUrl();
                        for (int i = 0; i < img_uri.size(); i++) {
                            if (img_uri.get(i) == null) {
                                is_addNull = false;
                            }
                        }
                        // Nothing is removed until the user confirms in the delete dialog.
                        DialogView_shanchuwenjian dialogView_shanchuwenjian=new DialogView_shanchuwenjian(ZiliaoshangchuanActivity.this);
                        dialogView_shanchuwenjian.showDialog();
                        dialogView_shanchuwenjian.setChangeNameListener(new DialogView_shanchuwenjian.ChangeNameListener() {
                            @Override
                            public void onChange() {
                                // A server file must be removed remotely first, and its name comes
                                // from docUrl at the same position. That lookup relies on server
                                // entries keeping the front positions, as initData sets them.
                                if(img_url.startsWith("http")){
                                    String name=docandPicBean.getData().getDocUrl().get(position).getName();
                                    deletewendangMethod(name,position);
                                }else{
                                    // A local file is only in memory. It is removed from all three
                                    // lists at once so they stay aligned, and the add tile comes
                                    // back if the grid had been full.
                                    img_uri.remove(position);
                                    pdfname.remove(position);
                                    single_photos.remove(position);
                                    if (is_addNull) {
                                        img_uri.add(null);
                                    }
                                    gridViewAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                });
                // Opens the preview at the tapped position. single_photos must therefore have an
                // entry at every position that img_uri holds a file.
                holder.add_IB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("photos", (Serializable) single_photos);
                        bundle.putInt("position", position);
                        CommonUtils.launchActivity(ZiliaoshangchuanActivity.this, PhotoPreviewActivity.class, bundle);
                    }
                });
            }
            return view;
        }

        /**
         * Holds the four child views of one tile. getView fills it again on every call.
         */
        class ViewHolder {
            ImageView add_IB;
            ImageView delete_IV;
            TextView pdf;
            TextView text;
        }
    }

    /**
     * Mirror of GridViewAdapter for the proof set. It works over img_uri2, pdfname2 and
     * single_photos2, opens showChoosePicDialog2 from the add tile, and previews with
     * PhotoPreviewActivity2.
     */
    class GridViewAdapter2 extends BaseAdapter implements ListAdapter {
        @Override
        public int getCount() {
            return img_uri2.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(ZiliaoshangchuanActivity.this).inflate(R.layout.activity_addstory_img_item, null);
            ViewHolder holder;
            if (view != null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(ZiliaoshangchuanActivity.this).inflate(R.layout.activity_addstory_img_item, null);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.add_IB = (ImageView) view.findViewById(R.id.add_IB);
            holder.delete_IV = (ImageView) view.findViewById(R.id.delete_IV);
            holder.pdf= (TextView) view.findViewById(R.id.pdf);
            holder.text= (TextView) view.findViewById(R.id.text);
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(screen_widthOffset, screen_widthOffset);
            view.setLayoutParams(param);
            // A null element is the add tile for the proof set, and a tap on it opens
            // showChoosePicDialog2.
            if (img_uri2.get(position) == null) {
                holder.delete_IV.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage("drawable://2131230919", holder.add_IB);
                holder.add_IB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showChoosePicDialog2();
                    }
                });
            } else {
                if(img_uri2.get(position).getUrl().startsWith("http")){
                    if(img_uri2.get(position).getUrl().endsWith("pdf")){
                        holder.add_IB.setImageResource(R.mipmap.pdf);
                        holder.add_IB.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        holder.pdf.setVisibility(View.VISIBLE);
                        holder.pdf.setText("PDF");
                        holder.text.setVisibility(View.VISIBLE);
                        holder.text.setText(pdfname2.get(position));
                    }else{
                        Glide.with(ZiliaoshangchuanActivity.this).load(img_uri2.get(position).getUrl()).into(holder.add_IB);
                    }
                }else{
                    if(img_uri2.get(position).getUrl().endsWith("pdf")){
                        holder.add_IB.setImageResource(R.mipmap.pdf);
                        holder.add_IB.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        holder.pdf.setVisibility(View.VISIBLE);
                        holder.pdf.setText("PDF");
                        holder.text.setVisibility(View.VISIBLE);
                        holder.text.setText(pdfname2.get(position));
                    }else{
                        ImageLoader.getInstance().displayImage("file://" + img_uri2.get(position).getUrl(), holder.add_IB);
                    }
                }

                holder.delete_IV.setOnClickListener(new View.OnClickListener() {
                    private boolean is_addNull;
                    @Override
                    public void onClick(View v) {
                        // If the list holds no null, the proof grid is full at 12 files. Removing
                        // one frees a slot, so the add tile is appended afterwards.
                        is_addNull = true;

                        String img_url2=img_uri2.get(position).getUrl();

                        for (int i = 0; i < img_uri2.size(); i++) {
                            if (img_uri2.get(i) == null) {
                                is_addNull = false;
                            }
                        }
                        DialogView_shanchuwenjian dialogView_shanchuwenjian=new DialogView_shanchuwenjian(ZiliaoshangchuanActivity.this);
                        dialogView_shanchuwenjian.showDialog();
                        dialogView_shanchuwenjian.setChangeNameListener(new DialogView_shanchuwenjian.ChangeNameListener() {
                            @Override
                            public void onChange() {
                                // A server proof file takes its name from picUrl at the same
                                // position and is removed through deletezhengmingMethod. A local
                                // file is removed from the three proof lists right away.
                                if(img_url2.startsWith("http")){
                                    String name=docandPicBean.getData().getPicUrl().get(position).getName();
                                    deletezhengmingMethod(name,position);
                                }else{
                                    img_uri2.remove(position);
                                    pdfname2.remove(position);
                                    single_photos2.remove(position);
                                    if (is_addNull) {
                                        img_uri2.add(null);
                                    }

                                    gridViewAdapter2.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                });
                holder.add_IB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("photos", (Serializable) single_photos2);
                        bundle.putInt("position", position);
                        CommonUtils.launchActivity(ZiliaoshangchuanActivity.this, PhotoPreviewActivity2.class, bundle);
                    }
                });
            }
            return view;
        }
        class ViewHolder {
            ImageView add_IB;
            ImageView delete_IV;
            TextView pdf;
            TextView text;
        }
    }

    /**
     * Removes a server-side form file by name. The three parallel lists and docUrl are trimmed at the given
     * position only on code 200; any other code leaves them as they are and shows a toast.
     */
    private void deletewendangMethod(String name, final int position) {
        RequestParams params=new RequestParams("https://app.example/uaa/userPolicy/userPolicyDocRemove");
        params.addParameter("id",id);
        params.addParameter("token",MainActivity.token);
        params.addParameter("fileName",name);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson=new Gson();
                WendangdeleteBean wendangdeleteBean=gson.fromJson(s,WendangdeleteBean.class);
                if(wendangdeleteBean.getCode()==200){
                    img_uri.remove(position);
                    // Removing the docUrl entry too moves later server files down by one, in step
                    // with img_uri. Later position-based name lookups then stay correct.
                    docandPicBean.getData().getDocUrl().remove(position);
                    pdfname.remove(position);
                    single_photos.remove(position);
                    // If the grid was full there was no add tile, and the one free slot now gets
                    // one.
                    if (!img_uri.contains(null)) {
                        img_uri.add(null);
                    }

                    Message msg=new Message();
                    msg.what=0;
                    handler.sendMessage(msg);

                }else{
                    ToastUtil.showToast(ZiliaoshangchuanActivity.this,"文档删除失败");
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Same as deletewendangMethod for the proof set. It calls userPolicyPicRemove, trims img_uri2,
     * picUrl, pdfname2 and single_photos2 on code 200, refreshes through a what 1 message, and
     * shows a toast for any other code.
     */
    private void deletezhengmingMethod(String name, final int position) {
        RequestParams params=new RequestParams("https://app.example/uaa/userPolicy/userPolicyPicRemove");
        params.addParameter("id",id);
        params.addParameter("token",MainActivity.token);
        params.addParameter("fileName",name);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson=new Gson();
                WendangdeleteBean wendangdeleteBean=gson.fromJson(s,WendangdeleteBean.class);
                if(wendangdeleteBean.getCode()==200){
                    img_uri2.remove(position);
                    docandPicBean.getData().getPicUrl().remove(position);
                    pdfname2.remove(position);
                    single_photos2.remove(position);
                    // Adds the proof add tile back only when none is present, so a full grid gains
                    // exactly one.
                    if (!img_uri2.contains(null)) {
                        img_uri2.add(null);
                    }
                    Message msg=new Message();
                    msg.what=1;
                    handler.sendMessage(msg);

                }else{
                    ToastUtil.showToast(ZiliaoshangchuanActivity.this,"证明材料删除失败");
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Offers an image or a PDF for the form set. Both pickers return with request code 0, so
     * onActivityResult handles their results in one branch.
     */
    private void showChoosePicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] items = {"选择图片", "选择PDF文件"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent i = new Intent(ZiliaoshangchuanActivity.this, PhotoSelectorActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        // The limit is 12 minus the current file count, taking the add tile as the
                        // one extra element. For example, 4 files plus the tile is size 5, so the
                        // limit is 12 - 4 = 8.
                        i.putExtra("limit", 12 - (img_uri.size() - 1));
                        startActivityForResult(i, 0);
                        break;
                    case 1:
                        Intent i2 = new Intent(ZiliaoshangchuanActivity.this, PdfSelectorActivity.class);
                        startActivityForResult(i2, 0);
                        break;
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Same chooser for the proof set. Both pickers use request code 1000, and the image picker is
     * PhotoSelectorActivity2.
     */
    private void showChoosePicDialog2() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] items = {"选择图片", "选择PDF文件"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent i = new Intent(ZiliaoshangchuanActivity.this, PhotoSelectorActivity2.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        i.putExtra("limit", 12 - (img_uri2.size() - 1));
                        startActivityForResult(i, 1000);
                        break;
                    case 1:
                        Intent i2 = new Intent(ZiliaoshangchuanActivity.this, PdfSelectorActivity.class);
                        startActivityForResult(i2, 1000);
                        break;
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. Any return with non-null data is handled, and its paths are
        // read from the "photos" extra.
        switch (requestCode) {
            case 0:
                if (data != null) {
                    List<String> paths = (List<String>) data.getExtras().getSerializable("photos");
                    Log.e("asd_path1", paths.toString());
                    // If the first path does not end in "pdf", the batch is treated as images and
                    // each one gets a null name. For example, 3 images add 3 nulls to pdfname. A
                    // PDF pick instead supplies its name through the "pdfname" extra.
                    if(paths.size()>=1){
                        if(!paths.get(0).endsWith("pdf")){
                            for (int i = 0; i < paths.size(); i++) {
                                pdfname.add(null);
                            }
                        }
                    }
                    if(!TextUtils.isEmpty( data.getExtras().getString("pdfname"))){
                        pdfname.add( data.getExtras().getString("pdfname"));
                    }

                    // The first non-empty pick swaps the large upload button for the grid.
                    if(paths.size()!=0){
                        gridview.setVisibility(View.VISIBLE);
                        shangchuanbiaoge.setVisibility(View.GONE);
                    }
                    // Drops the last element, which is the add tile while fewer than 12 entries
                    // exist, so new files go in before it is added back.
                    if (img_uri.size() > 0) {
                        img_uri.remove(img_uri.size() - 1);
                    }
                    for (int i =0; i < paths.size(); i++) {
                        img_uri.add(new UploadGoodsBean(paths.get(i),false));
                    }
                    for (int i = 0; i <paths.size() ; i++) {
                        PhotoModel photoModel=new PhotoModel();
                        photoModel.setOriginalPath(paths.get(i));
                        photoModel.setChecked(true);
                        single_photos.add(photoModel);
                    }

                    // For example, 4 files plus the tile, with 3 new picks: the tile is removed, 7
                    // files remain, and the tile is added back for 8 elements.
                    if (img_uri.size() < 12) {
                        img_uri.add(null);
                    }
                    gridViewAdapter.notifyDataSetChanged();
                }
                break;
            case 1000:
                // Same handling for the proof set. It fills pdfname2, img_uri2 and single_photos2,
                // then swaps shangchuanzhengming for gridview2.
                if (data != null) {
                    List<String> paths2 = (List<String>) data.getExtras().getSerializable("photos");
                    Log.e("asd_path2", paths2.toString());
                    if(paths2.size()>=1){
                        if(!paths2.get(0).endsWith("pdf")){
                            for (int i = 0; i < paths2.size(); i++) {
                                pdfname2.add(null);
                            }
                        }
                    }

                    if(!TextUtils.isEmpty( data.getExtras().getString("pdfname"))){
                        pdfname2.add( data.getExtras().getString("pdfname"));
                    }

                    if(paths2.size()!=0){
                        gridview2.setVisibility(View.VISIBLE);
                        shangchuanzhengming.setVisibility(View.GONE);
                    }
                    // The proof add tile is dropped before appending and added back below only
                    // while the list is under 12.
                    if (img_uri2.size() > 0) {
                        img_uri2.remove(img_uri2.size() - 1);
                    }
                    for (int i = 0; i < paths2.size(); i++) {
                        img_uri2.add(new UploadGoodsBean2(paths2.get(i),false));
                    }
                    for (int i = 0; i <paths2.size() ; i++) {
                        PhotoModel2 photoModel=new PhotoModel2();
                        photoModel.setOriginalPath(paths2.get(i));
                        photoModel.setChecked(true);
                        single_photos2.add(photoModel);
                    }

                    if (img_uri2.size() < 12) {
                        img_uri2.add(null);
                    }
                    gridViewAdapter2.notifyDataSetChanged();
                }
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
