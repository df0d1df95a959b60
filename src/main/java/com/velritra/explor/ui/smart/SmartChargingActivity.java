/*
 * Shows a charging screen over the lock screen with the wallpaper as background, a clock, the
 * date, charging and discharging percentages and a battery level ring. While the page is visible,
 * the ix message loop refreshes these figures every 5 seconds, and hiding the page stops the loop.
 * The page is closed by a completed slide, by an iu or i9 message, or by turning the feature off
 * in the exit dialog reached from the more button. On destroy it launches DismissKeyguardActivity
 * when the keyguard is secure or cannot be checked.
 */
package com.velritra.explor.ui.smart;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ErrorLogger;
import com.velritra.explor.widget.CircleProgress;
import com.velritra.explor.widget.SlideBackLayout;
import com.velritra.explor.widget.SlideUnlockHintView;
import com.DisplayUtils;
import com.clean.tool.total.boost.R;
import com.EntranceType;
import com.FontManager;
import com.StatusBarUtils;
import com.LockWindowUtils;
import com.DischargingInfo;
import com.ChargingInfo;
import com.BatteryInfoProvider;
import com.BaseActivity2;
import com.BitmapUtils;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Locale;

/**
 * 充电屏保页面
 */

public class SmartChargingActivity extends BaseActivity2 implements View.OnClickListener, SlideBackLayout.OnSlidingFinishListener {

    private ViewGroup bottomContainer;
    private long lastTimestamp = 0L;
    private SlideBackLayout slideBackLayout;


    private SlideUnlockHintView unlockHintView;
    private BatteryInfoProvider batteryInfoProvider;
    private ViewGroup rootContainer;
    private FrameLayout contentContainer;
    private TextView timeText;
    private TextView dateText;
    private ViewGroup wallpaperContainer;
    private ViewGroup infoContainer;
    private TextView dischargingPercentText;
    private TextView chargingPercentText;
    private CircleProgress progressView;
    private ImageView moreButton;
    /**
     * Created anew by each showPopup call; onClick dismisses it after the exit item is tapped, and
     * that item exists only inside this popup.
     */
    private PopupWindow popupWindow;
    private TextView chargingLevelText;
    private TextView dischargingLevelText;


    /**
     * Order matters: the layout must be set before bindViews looks up views, and bindViews must
     * run before loadWallpaperBackground, which paints rootContainer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai);
        configureWindow();
        applyStatusBarStyle();
        batteryInfoProvider = BatteryInfoProvider.getInstance();
        bindViews();
        loadWallpaperBackground();
    }


    private void configureWindow() {
        // A missing extra reads as 0, so by default the window is configured with
        // isRemoveFromRecent true; any nonzero launch flag keeps the task in recents.
        int flag = getIntent().getIntExtra("smart_charging_launch_flag", 0);
        boolean isRemoveFromRecent = flag == 0;
        LockWindowUtils.configure(this, isRemoveFromRecent);
    }


    private void applyStatusBarStyle() {
        StatusBarUtils.apply(this, 30);
    }

    private void bindViews() {
        rootContainer = findViewById(R.id.lv);
        slideBackLayout = findViewById(R.id.mq);
        unlockHintView = findViewById(R.id.mn);
        // The layout watches slides over its own area and reports a completed slide through
        // onSlidingFinish, which closes the page.
        slideBackLayout.setTouchView(slideBackLayout);
        slideBackLayout.setOnSlidingFinishListener(this);
        contentContainer = findViewById(R.id.bv);
        timeText = findViewById(R.id.mv);
        timeText.setTypeface(FontManager.getInstance(app).getPrimaryTypeface());
        dateText = findViewById(R.id.mr);
        dateText.setTypeface(FontManager.getInstance(app).getSecondaryTypeface());
        wallpaperContainer = findViewById(R.id.ho);
        infoContainer = findViewById(R.id.nc);
        bottomContainer = findViewById(R.id.bf);
        dischargingPercentText = findViewById(R.id.hq);
        chargingPercentText = findViewById(R.id.ne);
        progressView = findViewById(R.id.bh);
        moreButton = findViewById(R.id.oe);
        moreButton.setOnClickListener(this);
        chargingLevelText = findViewById(R.id.nd);
        dischargingLevelText = findViewById(R.id.hp);
    }

    /**
     * Uses the system wallpaper, passed through BitmapUtils.transform, as the page background; any
     * failure falls back to black at alpha 200 of 255.
     */
    private void loadWallpaperBackground() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Drawable wallpaperDrawable = null;
        try {
            // Reading the wallpaper can throw; the error is logged and the drawable stays null,
            // which selects the plain background below.
            wallpaperDrawable = wallpaperManager.getDrawable();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        try {
            if (wallpaperDrawable != null) {
                // The cast throws ClassCastException when the wallpaper drawable is not a
                // BitmapDrawable; the Throwable catch below also covers errors such as
                // OutOfMemoryError raised while transforming the bitmap.
                Bitmap bgBitmap = ((BitmapDrawable) wallpaperDrawable).getBitmap();
                bgBitmap = BitmapUtils.transform(this, bgBitmap);
                rootContainer.setBackground(new BitmapDrawable(getResources(), bgBitmap));
            } else {
                rootContainer.setBackgroundColor(Color.argb(200, 0, 0, 0));
            }
        } catch (Throwable e) {
            rootContainer.setBackgroundColor(Color.argb(200, 0, 0, 0));
        }

    }

    /**
     * Handles the page's own message ids: iu finishes, ix refreshes battery and clock, i_ inserts
     * the charging ad view, and i9 closes the page and tells the ad manager the charging entrance
     * is closed.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == R.id.iu) {
            if (!isFinishing()) {
                finish();
            }
        } else if (msg.what == R.id.ix) {
            refreshBatteryInfo();
            // Re-sending ix after each refresh turns it into a 5-second loop, started by onVisible
            // and stopped when onInvisible removes the pending message.
            sendDelayedMessage(R.id.ix, 5 * 1000);
        } else if (msg.what == R.id.i_) {
            View chargingAdView = app.getAdManager().getAdView(EntranceType.CHARGING);
            if (null != chargingAdView) {
                // The view is added only when the ad manager returns one for the CHARGING
                // entrance; a null result leaves the content unchanged.
                contentContainer.addView(chargingAdView);
            }
        } else if (msg.what == R.id.i9) {
            finish();
            app.getAdManager().onEntranceClosed(EntranceType.CHARGING);
        }
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        unlockHintView.start();
        // Sends ix at once so the clock and battery figures are filled in as soon as the page
        // shows; the loop in handleMessage then keeps them current.
        sendMessage(R.id.ix);
        app.getAdManager().loadAd(EntranceType.CHARGING);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        unlockHintView.stop();
        removeMessage(R.id.ix);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unlockHintView.release();
        dismissKeyguardIfSecure();
    }

    @Override
    public void onSlidingFinish() {
        if (!isFinishing()) {
            finish();
        }
    }


    /**
     * isSecure starts true, so if the KeyguardManager query throws, DismissKeyguardActivity is
     * still launched; a keyguard reported as not secure skips the launch.
     */
    private void dismissKeyguardIfSecure() {
        boolean isSecure = true;
        try {
            KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            isSecure = km.isKeyguardSecure();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        if (isSecure) {
            Intent intent = new Intent(this, DismissKeyguardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Refreshes the clock, the charging and discharging percentages from the battery provider's
     * observables, and the ring from the current battery level; the lint suppression covers
     * ignoring the Disposable that subscribe returns.
     */
    @SuppressLint("CheckResult")
    private void refreshBatteryInfo() {

        timeText.setText(getTimeText());
        dateText.setText(getDateText());

        batteryInfoProvider.observeChargingInfo().subscribe(new Consumer<ChargingInfo>() {
            @Override
            public void accept(ChargingInfo chargingBatteryInfo) throws Exception {
                // Any exception is swallowed, so a bad reading leaves the previous text in place
                // instead of reaching RxJava's error handling, as no error consumer is given.
                try {
                    double currentPower = chargingBatteryInfo.getCurrentPower();
                    double powerDiff = currentPower - chargingBatteryInfo.getStartPower();
                    // Charging share is the power gained since charging started over the current
                    // power, e.g. start 2400 and current 3000 give diff 600 and
                    // (int)(600*100/3000) = 20%; a non-positive current, diff or start gives 0%.
                    int percent = currentPower > 0 && currentPower > powerDiff && powerDiff > 0
                            ? (int) (powerDiff * 100 / currentPower) : 0;
                    chargingPercentText.setText(percent + "%");
                    chargingPercentText.setTextColor(Color.WHITE);
                    chargingLevelText.setTextColor(Color.WHITE);
                } catch (Exception e) {
                }
            }
        });
        batteryInfoProvider.observeDischargingInfo().subscribe(new Consumer<DischargingInfo>() {
            @Override
            public void accept(DischargingInfo dischargingBatteryInfo) throws Exception {
                try {
                    double totalPower = dischargingBatteryInfo.getTotalPower();
                    double remainPower = dischargingBatteryInfo.getRemainPower();
                    // Discharging share is the power used over the total, e.g. total 4000 and
                    // remain 3000 give (4000-3000)*100/4000 = 25%; a remain of zero or of at least
                    // the total gives 0%.
                    int percent = totalPower > 0 && totalPower > remainPower && remainPower > 0
                            ? (int) ((totalPower - remainPower) * 100 / totalPower) : 0;
                    dischargingPercentText.setText(percent + "%");
                    dischargingPercentText.setTextColor(Color.WHITE);
                    dischargingLevelText.setTextColor(Color.WHITE);
                } catch (Exception e) {
                }
            }
        });

        // The ring shows the raw level from the app's battery state, apart from the two
        // percentages above.
        int currentChargingLevel = app.getBatteryState().getLevel();
        progressView.setProgress(currentChargingLevel);
        progressView.setTextColor(Color.WHITE);
    }

    private String getDateText() {
        long now = System.currentTimeMillis();
        // Builds the weekday, then the month and day without the year, joined by a comma;
        // DateUtils formats both parts for the device locale.
        String date = DateUtils.formatDateTime(app, now, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);
        String week = DateUtils.formatDateTime(app, now, DateUtils.FORMAT_SHOW_WEEKDAY);
        return week + ", " + date;
    }

    private String getTimeText() {
        Calendar calendar = Calendar.getInstance();
        // Locale.ENGLISH keeps ASCII digits whatever the device locale; the hour is on a 24-hour
        // clock and both fields are zero-padded, e.g. 9:05 in the morning becomes 09:05.
        return String.format(Locale.ENGLISH, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }


    @Override
    public void onClick(View view) {
        // The more button opens the popup; hs is the exit item inside that popup, so popupWindow
        // is already set when this branch runs.
        if (view.getId() == R.id.oe) {
            showPopup(moreButton);
        } else if (view.getId() == R.id.hs) {
            showExitDialog();
            popupWindow.dismiss();
        }
    }

    private void showPopup(View anchor) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.eh, null);
        View exitView = contentView.findViewById(R.id.hs);
        exitView.setOnClickListener(this);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a background set, lets a tap outside the
        // popup dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources()));
        // Shown below the more button, shifted 40 dp left and 4 dp down.
        popupWindow.showAsDropDown(anchor,
                -DisplayUtils.dp2px(app, 40), DisplayUtils.dp2px(app, 4));
    }


    private void showExitDialog() {

        // The positive button only closes the dialog; the negative one turns smart charging off in
        // settings and closes the page.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.b1)
                .setMessage(R.string.b0)
                .setPositiveButton(R.string.b2, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .setNegativeButton(R.string.b3, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        app.getSettings().setSmartChargingEnabled(false);
                        finish();
                    }
                })
                .create();

        // getButton returns the dialog's buttons only after show, so the colours are applied
        // afterwards.
        dialog.show();
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.rgb(0, 128, 0));

        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextColor(Color.GRAY);
    }


}
