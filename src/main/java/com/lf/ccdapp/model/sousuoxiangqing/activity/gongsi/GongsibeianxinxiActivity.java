/*
 * Shows the activity_gongsibeianxinxi layout and nothing more: no views are bound, no extras are
 * read and no data is loaded.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.os.Bundle;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.AutoLayoutActivity;

public class GongsibeianxinxiActivity extends AutoLayoutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongsibeianxinxi);
    }
}
