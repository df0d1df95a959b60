/*
 * Full-screen prompt shown after an app is installed or uninstalled, selected by the
 * "entrance_type" extra. The layout, the ad taken from the application's ad manager and the
 * teardown all depend on that type. onCreate reads the type and sets the layout. initAll then
 * binds views, places the ad, wires the close button and, for installs only, fills in the cached
 * app's icon, name, size and a size-tier message. onDestroy detaches and destroys that type's ad
 * and sends the application a matching message, and onCreate and finish add enter and exit
 * animations.
 */
package com.velritra.explor.ui.appad;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.Formatter;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.AppProvider;
import com.velritra.explor.APApplication;
import com.DisplayUtils;
import com.clean.tool.total.boost.R;
import com.google.android.gms.ads.AdView;
import com.EntranceType;
import com.AppInfoHolder;
import com.BaseActivity2;

public class SmartMonitorActivity extends BaseActivity2 implements View.OnClickListener {
    /**
     * Taken from AppProvider before anything else in onCreate, because loadAd, fillAppInfo and
     * onDestroy all go through it.
     */
    protected APApplication app;
    private String entranceType;
    private View adView;
    private ImageView closeButton;
    private ViewGroup adContainer;

    private ImageView appIcon;
    private TextView appNameView;
    private TextView summaryView;
    private TextView titleView;
    private TextView sizeView;
    private ViewGroup paddingContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = AppProvider.getApp();
        readEntranceType();
        // Only APP_INSTALL and APP_UNINSTALL set a layout, and bindViews depends on one of them
        // having been set.
        if (EntranceType.APP_INSTALL.getName().equals(entranceType)) {
            setContentView(R.layout.aj);
        } else if (EntranceType.APP_UNINSTALL.getName().equals(entranceType)) {
            setContentView(R.layout.ak);
        }

        // Plays R.anim.x as the enter animation with no exit animation for the screen below;
        // finish supplies the matching exit.
        overridePendingTransition(R.anim.x,0);
        initAll();
    }

    /**
     * entranceType stays null when there is no intent, and null matches neither type.
     */
    public void readEntranceType() {
        if (getIntent() != null) {
            entranceType = getIntent().getStringExtra("entrance_type");
        }
    }

    private void initAll() {
        bindViews();
        loadAd();
        checkUninstall();
        setListeners();
        fillAppInfo();
    }

    private void checkUninstall() {
        if (!EntranceType.APP_UNINSTALL.getName().equals(entranceType)) {
            return;
        }
    }

    private void bindViews() {
        adContainer = findViewById(R.id.a7);
        paddingContainer = findViewById(R.id.a8);
        closeButton = findViewById(R.id.c3);
        appIcon = findViewById(R.id.fb);
        appNameView = findViewById(R.id.fa);
        summaryView = findViewById(R.id.b4);
        titleView = findViewById(R.id.b2);
        sizeView = findViewById(R.id.b3);
    }

    private void loadAd() {
        if (EntranceType.APP_INSTALL.getName().equals(entranceType)) {
            // For either type the ad manager hands back a view it already holds; for other types
            // adView stays null.
            adView = app.getAdManager().getAdView(EntranceType.APP_INSTALL);
        } else if (EntranceType.APP_UNINSTALL.getName().equals(entranceType)) {
            adView = app.getAdManager().getAdView(EntranceType.APP_UNINSTALL);
        }
        // instanceof is false for null, so a missing ad also skips the padding; only an AdView on
        // the uninstall screen gets the extra vertical padding.
        if (adView instanceof AdView) {
            if (EntranceType.APP_UNINSTALL.getName().equals(entranceType)) {
                paddingContainer.setPadding(0, DisplayUtils.dp2px(this, 9), 0, DisplayUtils.dp2px(this, 9));
            }
        }

        if (adView != null) {
            // Clearing first leaves the container with the ad view as its only child.
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
    }

    private void setListeners() {
        closeButton.setOnClickListener(this);
    }

    private void fillAppInfo() {
        if (!EntranceType.APP_INSTALL.getName().equals(entranceType)) {
            return;
        }

        // Only the install screen shows app details, read from the cache's current entry; without
        // an entry the views keep their layout defaults.
        AppInfoHolder info = app.getAppInfoCache().getCurrent();
        if (info == null) {
            return;
        }
        appIcon.setImageDrawable(info.getIcon());
        appNameView.setText(info.getName());

        int summaryColor = 0;
        String title = "";
        String summaryTitle = "";
        Drawable tipIcon = new BitmapDrawable(getResources());
        // Size in bytes picks one of three tiers. A size of 20 MiB or more, or an unknown size of
        // 0, uses the f_/f9 strings; 8 MiB up to under 20 MiB uses fe/fd; under 8 MiB uses fc/fb.
        // For example, 12,000,000 is below 20,971,520 and at least 8,388,608, so it takes the
        // middle tier. A negative size falls into the last tier.
        if (info.getSize() >= 20 * 1024 * 1024 || info.getSize() == 0) {
            title = getResources().getString(R.string.f_);
            summaryTitle = getResources().getString(R.string.f9);
            tipIcon = getResources().getDrawable(R.drawable.l_);
            summaryColor = getResources().getColor(R.color.e4);
        } else if (info.getSize() < 20 * 1024 * 1024 && info.getSize() >= 8 * 1024 * 1024) {
            title = getResources().getString(R.string.fe);
            summaryTitle = getResources().getString(R.string.fd);
            tipIcon = getResources().getDrawable(R.drawable.lb);
            summaryColor = getResources().getColor(R.color.e6);
        } else if (info.getSize() < 8 * 1024 * 1024) {
            title = getResources().getString(R.string.fc);
            summaryTitle = getResources().getString(R.string.fb);
            tipIcon = getResources().getDrawable(R.drawable.la);
            summaryColor = getResources().getColor(R.color.e5);
        }

        // The size line appears only for a positive size; a size of 0 shows the top-tier message
        // with no size text.
        if (info.getSize() > 0) {
            sizeView.setVisibility(View.VISIBLE);
            sizeView.setText(getString(R.string.fa, Formatter.formatFileSize(this, info.getSize())));
        } else {
            sizeView.setVisibility(View.GONE);
        }
        titleView.setText(title);
        Spannable span = new SpannableString(summaryTitle);
        // A Drawable's default bounds are empty, and ImageSpan draws at those bounds, so the icon
        // needs an explicit square size here to be visible.
        tipIcon.setBounds(0, 0, DisplayUtils.dp2px(app, 18), DisplayUtils.dp2px(app, 18));
        // The icon replaces the last seven characters of the summary, so each summary string must
        // be at least seven characters long, or the start index goes negative and setSpan throws.
        span.setSpan(new ImageSpan(tipIcon, DynamicDrawableSpan.ALIGN_BASELINE), summaryTitle.length() - 7, summaryTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        summaryView.setText(span);

        // The tier colour applies to the whole summary text; the icon span keeps its own drawable
        // colours.
        summaryView.setTextColor(summaryColor);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad view is detached from this screen before the ad manager destroys that ad.
        adContainer.removeAllViews();
        adView = null;

        // Only the ad for this screen's own type is destroyed. The application is then sent
        // R.id.jk for install or R.id.jl for uninstall, and other types get neither.
        if (EntranceType.APP_INSTALL.getName().equals(entranceType)) {
            app.getAdManager().destroyAd(EntranceType.APP_INSTALL);
        } else if (EntranceType.APP_UNINSTALL.getName().equals(entranceType)) {
            app.getAdManager().destroyAd(EntranceType.APP_UNINSTALL);
        }

        if (EntranceType.APP_INSTALL.getName().equals(entranceType)) {
            app.sendMessage(R.id.jk);
        } else if (EntranceType.APP_UNINSTALL.getName().equals(entranceType)) {
            app.sendMessage(R.id.jl);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,R.anim.y);
    }

    @Override
    public void onClick(View v) {
        // The close button is the only view registered with this listener.
        if (v.getId() == R.id.c3) {
            if (!isFinishing()) {
                finish();
            }
        }
    }
}
