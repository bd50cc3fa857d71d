/*
 * Process-wide registry of Activities, kept in a static stack in the order they were added.
 * addActivity pushes each one and records the main page. The lookups, counts and finishers scan
 * the stack, and the top entry is the "current" Activity onto whose decor view overlay views are
 * attached or removed. AppExit finishes everything and kills the process. Most methods use the
 * stack without a null check, so addActivity must have run first.
 */
package com.kotlin.basiclib.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Stack;

/**
 * Activity管理类
 *
 */

public class AcManage {
    /**
     * Static and created on the first addActivity, so every caller shares it whatever instance
     * they hold.
     */
    private static Stack<Activity> activityStack;
    private static AcManage instance;
      /**
     * 是否退出
     */
    public  boolean isExit;

    /** 主页 **/
    public Activity mMainActivity ;
    private AcManage() {
    }

    /**
     * 单例模式 对外唯一实例
     * 1.让构造函数为private,这样该类就不会被实例化
     * 2.获取唯一实例的static方法，对外唯一实例。
     */
    public static AcManage getAppManager() {
        if (instance == null) {
            instance = new AcManage();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     *
     * @param act
     */
    public void addActivity(Activity act) {
        // Adding any Activity clears the exit flag that AppExit sets.
        isExit = false;
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(act);
        // The main page is recognised by its exact class name; a subclass would not be recorded.
        if (act.getClass().getName().equals("com.jy.jingying.MainActivity")){
            mMainActivity = act;
        }

    }
    /**
     * show自定义View
     *
     * @param view
     */
    public void showView(View view) {
        // The overlay is added straight to the top Activity's decor view; nothing happens if that
        // Activity is already finishing.
        if (currentActivity() != null && !currentActivity().isFinishing()) {
            ViewGroup rootView = (ViewGroup) currentActivity().getWindow().getDecorView();
            rootView.addView(view);
        }
    }

    /**
     * hide自定义View
     *
     * @param view
     */
    public void hideView(View view) {
        if (currentActivity() != null && !currentActivity().isFinishing()) {
            ViewGroup rootView = (ViewGroup) currentActivity().getWindow().getDecorView();
            // Removes the view only when it is a direct child of the decor view, so hiding a view
            // that was never shown does nothing.
            if (rootView.indexOfChild(view) != -1) {
                rootView.removeView(view);
            }
        }
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     *
     * @return
     */
    public Activity currentActivity() {
        // Top of the stack; this throws when the stack is empty, and also before any addActivity,
        // because the stack is still null then.
        return activityStack.lastElement();
    }
    /**
     * 获取堆栈中指定Activity的数量
     *
     * @param clazz Activity类
     * @return int 数量
     */
    public int SameActivitySize(Class<?> clazz) {
        int size = 0;
        for (Activity activity : activityStack) {
            Class<?> activityClass = activity.getClass();
            // Exact class match, so subclasses of clazz are not counted.
            if (activityClass.equals(clazz)) {
                size++;
            }
        }
        return size;
    }

    /**
     * 结束指定Activity
     */
    public void finishActivity(Activity activity) {
        // Null is ignored, which lets finishSingleActivityByClass pass its result even when
        // nothing matched.
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束指定类的Activity（堆栈中最后一个匹配的）
     */
    public void finishSingleActivityByClass(Class<?> cls) {
        Activity needFinishActivity = null;
        for (Activity activity : activityStack) {
            Class<?> activityClass = activity.getClass();
            if (activityClass.equals(cls)) {
                // Keeps overwriting, so the most recently added match wins. Example: for a stack
                // [A1, B, A2], A2 is finished.
                needFinishActivity = activity;
            }
        }
        finishActivity(needFinishActivity);
    }

    /**
     * 获取activity栈数量
     *
     * @return
     */
    public int getActivitySize() {
        if (activityStack != null) {
            return activityStack.size();
        } else {
            return 0;
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // The size is read once; each non-null entry is finished, and then the stack is emptied in
        // a single step.
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 判断指定的Activity在队列中是否存在
     *
     * @param cls
     */
    public boolean isActivityExist(Class<?> cls) {
        boolean isExist = false;

        for (Activity activity : activityStack) {
            Class<?> activityClass = activity.getClass();
            if (activityClass.equals(cls)) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }
    /**
     * 判断指定的Activity在队列中是否存在
     *
     */
    public boolean isActivityExist(Activity act) {
        boolean isExist = false;

        for (Activity activity : activityStack) {
            // Identity comparison, unlike the Class overload, which matches any instance of that
            // class.
            if(activity==act){
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    public void AppExit(Context context) {
        try {
            // The flag is set before the Activities are finished and stays set until the next
            // addActivity.
            isExit = true;
            finishAllActivity();
            android.os.Process.killProcess(android.os.Process.myPid());

            System.exit(0);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * 获取指定的Activity
     *
     * @param cls
     */
    public Activity getActivity(Class<?> cls) {
        Activity lastMatch = null;
        for (Activity activity : activityStack) {
            Class<?> activityClass = activity.getClass();
            if (activityClass.equals(cls)) {
                // Like finishSingleActivityByClass, this returns the last match, or null when
                // there is none.
                lastMatch = activity;
            }
        }
        return lastMatch;
    }
}
