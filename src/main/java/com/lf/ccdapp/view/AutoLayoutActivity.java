package com.lf.ccdapp.view;

import android.support.v7.app.AppCompatActivity;

/**
 * Base class of the app's screens. The screens rely on the AppCompat features (the support
 * fragment manager, AppCompat themes and widgets), so it is an AppCompatActivity; the layouts are
 * sized in dp, so nothing is rescaled here.
 */
public class AutoLayoutActivity extends AppCompatActivity {
}
