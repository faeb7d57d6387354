package com.lf.ccdapp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lf.ccdapp.model.login.activity.XieyiActivity;

/**
 * Clickable span over the titles of the user agreement and the privacy policy. A tap opens the
 * document in XieyiActivity; type 1 is the service agreement, type 2 the privacy policy. The
 * document's version is passed on to its page as a query parameter. The text colour comes from
 * the ForegroundColorSpan the callers put beside this span.
 */
public class TextClick extends ClickableSpan {

    private final Context context;
    private final int type;
    private final int version;
    private final String url;

    public TextClick(Context context, int type, int version, String url) {
        this.context = context;
        this.type = type;
        this.version = version;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(context, XieyiActivity.class);
        intent.putExtra("url", url + "?version=" + version);
        intent.putExtra("type", String.valueOf(type));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
