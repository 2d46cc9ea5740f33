/*
 * Process-wide singleton that reads build params from the ymsdk.properties asset, finds module
 * registers through ServiceLoader and creates their SDK and plugin objects by reflection. init
 * must run first, from the Application. It fills params and ydk, resets lifecycle state and loads
 * modules from the highest level down. A lifecycle tracker keeps the top activity and fires the
 * foreground and background callbacks. onResult sends results to the Unity object named YMSDK.
 */
package com.ym.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.ym.sdk.listener.AppBackgroundForegroundCallback;
import com.ym.sdk.router.IRegisterRouter;
import com.ym.sdk.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceLoader;

public class YMSDK {
    private static final String TAG = "YMSDK";
    private static final YMSDK INSTANCE = new YMSDK();
    /**
     * Package-visible so that tests can change a param after start. getParams returns "" for any
     * key that is absent.
     */
    static final Properties params = new Properties();
    public static Application mainappref;
    public static String ydk = "";

    /**
     * SDK objects in register order, highest level first. Classes that cannot be created are
     * skipped.
     */
    final List<Object> sdks = new ArrayList<>();
    /**
     * Plugin objects keyed by interface name. Each list follows register level order; for example,
     * the IUser list starts with AllotUser in the tests.
     */
    final Map<String, List<Object>> plugins = new LinkedHashMap<>();
    private final List<AppBackgroundForegroundCallback> appCallbacks = new ArrayList<>();
    private Activity topActivity;
    /**
     * Count of activities that have started and not yet stopped. Zero means the app is in the
     * background.
     */
    private int startedActivities;

    public static YMSDK getInstance() {
        return INSTANCE;
    }

    public static String getParams(String key) {
        return params.getProperty(key, "");
    }

    public void init(Application application) {
        mainappref = application;
        // Cleared first so that a repeated init keeps no stale keys. A missing or unreadable asset
        // is only logged, leaves params empty and makes every getParams return "".
        params.clear();
        try (Reader reader = new InputStreamReader(application.getAssets().open("ymsdk.properties"),
                StandardCharsets.UTF_8)) {
            params.load(reader);
        } catch (Exception e) {
            LogUtil.e(TAG, "cannot read params: " + e);
        }
        ydk = getParams("ydk");
        appCallbacks.clear();
        startedActivities = 0;
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
        loadSDKs();
    }

    private void loadSDKs() {
        sdks.clear();
        plugins.clear();
        List<IRegisterRouter> registers = new ArrayList<>();
        for (IRegisterRouter register : ServiceLoader.load(IRegisterRouter.class,
                IRegisterRouter.class.getClassLoader())) {
            registers.add(register);
        }
        // Sorts by level, highest first: levels 5, 0 and 3 load as 5, 3, 0. List.sort is stable,
        // so equal levels keep ServiceLoader order. A null level throws here.
        registers.sort((a, b) -> b.getLevel().compareTo(a.getLevel()));
        for (IRegisterRouter register : registers) {
            add(sdks, register, register.getSdkClass());
            try {
                // getPluginClass must be a JSON object that maps interface names to class names.
                // Bad JSON drops only this register's plugins, because its SDK was added just
                // above.
                JSONObject pluginClasses = new JSONObject(register.getPluginClass());
                for (Iterator<String> it = pluginClasses.keys(); it.hasNext(); ) {
                    String pluginName = it.next();
                    // The first register that names an interface creates that interface's list,
                    // and later registers append to it in level order.
                    add(plugins.computeIfAbsent(pluginName, k -> new ArrayList<>()), register,
                            pluginClasses.getString(pluginName));
                }
            } catch (JSONException e) {
                LogUtil.e(TAG, register.getName() + ": bad plugin classes: " + e);
            }
        }
    }

    /**
     * The class needs a no-arg constructor. Any failure, including a class that is not found, is
     * logged as "name: cannot create class" and leaves the list unchanged.
     */
    private static void add(List<Object> objects, IRegisterRouter register, String className) {
        try {
            objects.add(Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (Exception e) {
            LogUtil.e(TAG, register.getName() + ": cannot create " + className + ": " + e);
        }
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    public void addAppBackgroundForegroundCallback(AppBackgroundForegroundCallback callback) {
        appCallbacks.add(callback);
    }

    /**
     * The message is code|msg; for example, code 10 with pos1 sends 10|pos1.
     */
    public void onResult(int code, String msg) {
        Log.i(TAG, "onResult " + code + " " + msg);
        UnityPlayer.UnitySendMessage("YMSDK", "onResult", code + "|" + msg);
    }

    private class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Set at creation as well as on resume, so a new activity counts as top before it
            // resumes.
            topActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Post-increment, so only the step from 0 to 1 fires. A second activity starting while
            // one is visible fires nothing.
            if (startedActivities++ == 0) {
                // Iterates over a copy, so a callback can register another one without a
                // ConcurrentModificationException.
                for (AppBackgroundForegroundCallback callback : new ArrayList<>(appCallbacks)) {
                    callback.onAppForegrounded();
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Pre-decrement, so this fires only when the last started activity stops.
            if (--startedActivities == 0) {
                for (AppBackgroundForegroundCallback callback : new ArrayList<>(appCallbacks)) {
                    callback.onAppBackgrounded();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
