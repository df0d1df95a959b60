package com;

/**
 * Lists the installed apps and follows package events while the app manager lives: a removed
 * package leaves the list, an added or replaced one reloads it.
 */
public class AppManagerPresenter extends BasePresenter<AppManagerView> implements PackageEventManager.Listener {

    public AppManagerPresenter(AppManagerView view) {
        super(view);
        PackageEventManager.getInstance().register(this);
    }

    public void loadApps() {
        view.showAppList(AppScanner.installedApps(view.getActivity()));
    }

    @Override
    public void onPackageEvent(PackageEvent event) {
        if (view.getActivity().isDestroyed()) {
            PackageEventManager.getInstance().unregister(this);
        } else if ("remove".equals(event.getType())) {
            view.removeApp(event.getData().replaceFirst("^package:", ""));
        } else {
            loadApps();
        }
    }
}
