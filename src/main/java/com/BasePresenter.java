package com;

import android.app.Activity;

/**
 * Holds the screen a presenter works for.
 */
public class BasePresenter<V> {

    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    /**
     * List mode of a scanning screen: apps when the screen was opened with "isAppInfoList" true,
     * processes or junk when false; without the extra, the stored "SPisAppInfoList".
     */
    protected static boolean isAppInfoList(Activity screen) {
        return screen.getIntent().getBooleanExtra("isAppInfoList",
                PreferenceHelper.getInstance().getBoolean("SPisAppInfoList", false));
    }

    /**
     * Work that runs on a worker thread; its result goes to the screen on the main thread, unless
     * the screen is closing by then.
     */
    protected abstract static class Work<T> implements Runnable {

        private final Activity screen;

        protected Work(Activity screen) {
            this.screen = screen;
        }

        protected abstract T doWork();

        protected abstract void onDone(T result);

        public void start() {
            new Thread(this).start();
        }

        @Override
        public void run() {
            final T result = doWork();
            UiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!screen.isFinishing()) {
                        onDone(result);
                    }
                }
            }, 0);
        }
    }
}
