/*
 * On creation, looks up the EntranceCloseProducer that matches the "entrance_type" extra in the
 * application's ad manager and calls close on it. Four named close types map to their own
 * producers, and any other non-empty type falls back to APP_OUTER_AD. The window may show over the
 * keyguard. The activity finishes at once when the type is missing or the lookup throws, and also
 * finishes on a close request or an R.id.ib message.
 */
package com.velritra.explor.ui.appad;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.ErrorLogger;
import com.StringUtils;
import com.clean.tool.total.boost.R;
import com.EntranceType;
import com.EntranceCloseProducer;
import com.WindowUtils;
import com.BaseActivity2;

public class AppAdActivity extends BaseActivity2 {
	/**
	 * Read once in onCreate; null or empty means there is nothing to close.
	 */
	String entranceType = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.a3);


		// Lets this window appear over the lock screen.
		WindowUtils.setShowOverKeyguard(this, true);
		entranceType = getIntent().getStringExtra("entrance_type");
		handleEntrance();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		checkKeyguard();
	}

	/**
	 * Any exception from the keyguard service lookup is logged instead of propagating out of
	 * onDestroy.
	 */
	private void checkKeyguard() {
		try {
			KeyguardManager mKeyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
			boolean isKeyguardSecure = mKeyguardManager.isKeyguardSecure();
		} catch (Exception e) {
			ErrorLogger.log(e);
		}

	}

	@Override
	protected void onCloseRequested() {
		super.onCloseRequested();
		// Finish is called only if the activity is not already finishing, the same guard that
		// finishIfNotFinishing uses.
		if (!isFinishing()) {
			finish();
		}
	}

	public void finishIfNotFinishing() {
		if (!isFinishing()) {
			finish();
		}
	}

	private void handleEntrance() {
		try {
			// A missing extra ends the activity without touching the ad manager.
			if (StringUtils.isEmpty(entranceType)) {
				finishIfNotFinishing();
			} else {
				// Types are matched against each EntranceType's getName string. For example, an
				// extra equal to SWIPE_CLOSE's name closes the SWIPE_CLOSE producer, while a name
				// matching none of the four goes to APP_OUTER_AD.
				if (EntranceType.AUTO_CLEAN_CLOSE.getName().equals(entranceType)) {
					((EntranceCloseProducer) app.getAdManager().getProducer(EntranceType.AUTO_CLEAN_CLOSE)).close();
				} else if (EntranceType.SWIPE_CLOSE.getName().equals(entranceType)) {
					((EntranceCloseProducer) app.getAdManager().getProducer(EntranceType.SWIPE_CLOSE)).close();
				} else if (EntranceType.APP_UNINSTALL_CLOSE.getName().equals(entranceType)) {
					((EntranceCloseProducer) app.getAdManager().getProducer(EntranceType.APP_UNINSTALL_CLOSE)).close();
				} else if (EntranceType.APP_INSTALL_CLOSE.getName().equals(entranceType)) {
					((EntranceCloseProducer) app.getAdManager().getProducer(EntranceType.APP_INSTALL_CLOSE)).close();
				} else {
					((EntranceCloseProducer) app.getAdManager().getProducer(EntranceType.APP_OUTER_AD)).close();
				}
			}
		} catch (Exception e) {
			// Any failure here, such as a null producer or a failed cast, ends the activity rather
			// than leaving it open.
			finishIfNotFinishing();
		}
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// On R.id.ib the activity finishes, and msg.what is rewritten to R.id.j4 after
		// super.handleMessage has already seen the original value.
		if (msg.what == R.id.ib) {
			finishIfNotFinishing();
			msg.what = R.id.j4;
		}
	}
}
