/*
 * Keeps one dependency component alive while any listed activity or fragment is in use, acting as
 * an activity and fragment lifecycle listener. The component is built lazily on the first matching
 * activity creation or fragment attachment, and each such event raises a shared count and injects
 * the screen. Finishing activities, activities stopped for a configuration change, and detached
 * fragments lower the count, and at zero the component is dropped unless setRetain(true) was
 * called. Subclasses supply the accepted classes, how to build the component and how to inject
 * each screen.
 */
package com.lanvaria.wagandroid554504.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galtara.commons.EmptyLifecycleCallbacks;
import com.galtara.commons.util.StringUtilKt;

import java.util.Set;

import timber.log.Timber;

@Deprecated
abstract class ComponentInjector<C, S> extends EmptyLifecycleCallbacks {

    private final Set<Class<? extends Activity>> activitiesSet;
    private final Set<Class<? extends Fragment>> fragmentsSet;
    private final C injectable;
    private S injectionComponent;
    private boolean retainComponent = false;
    private int injectionCount;

    public ComponentInjector(C injectable) {
        this.injectable = injectable;
        // These abstract methods run during this constructor, before any subclass field
        // initializers, so their overrides must not read subclass instance fields.
        this.activitiesSet = acceptedActivities();
        this.fragmentsSet = acceptedFragments();
        this.injectionCount = 0;
    }

    /**
     * Example: creating two listed activities gives a count of 2; the first finishing leaves 1 and
     * keeps the component, and the second brings it to 0 and clears it when retain is off. A count
     * below zero is only logged, not reset.
     */
    private void decrementInjectionCount() {
        int count = this.injectionCount - 1;
        this.injectionCount = count;
        if (count == 0 && !this.retainComponent) {
            Timber.d("Clearing ".concat(this.injectionComponent.getClass().getInterfaces()[0].getSimpleName()));
            this.injectionComponent = null;
        } else if (count < 0) {
            Timber.e(new Throwable("INJECTION COUNT NOT SYNCHRONIZED"));
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        boolean isFragmentActivity = activity instanceof FragmentActivity;
        if (isFragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            Timber.w(StringUtilKt.format("Registering fragment manager for %s", activity.getClass().getName()));
            // Unregistering first keeps a repeated onActivityCreated for the same manager from
            // registering this listener twice; the true flag makes it also see nested child
            // fragments.
            supportFragmentManager.unregisterFragmentLifecycleCallbacks(this);
            supportFragmentManager.registerFragmentLifecycleCallbacks(this, true);
        }
        Class<?> cls = activity.getClass();
        // Matching is by exact class, so a subclass of a listed activity is not handled unless it
        // is listed too.
        if (this.activitiesSet.contains(cls)) {
            Timber.d("%s created", cls.getCanonicalName());
            if (this.injectionComponent == null) {
                this.injectionComponent = getInjector(activity, this.injectable);
            }
            this.injectionCount++;
            onInjectActivity(activity, this.injectionComponent);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Class<?> cls = activity.getClass();
        if (this.activitiesSet.contains(cls)) {
            String canonicalName = activity.getClass().getCanonicalName();
            // A stop without finishing, such as going to the background, keeps the component and
            // does not change the count. A stop for a configuration change releases this instance,
            // since the recreated instance counts itself again.
            if (!activity.isFinishing() && !activity.isChangingConfigurations()) {
                Timber.d("%s stopped but not finishing", canonicalName);
                return;
            }
            Timber.d("%s finishing", canonicalName);
            decrementInjectionCount();
            // Only the stopping activity's fragment manager is unregistered, and only once the
            // shared count reaches zero.
            if (this.injectionCount == 0 && activity instanceof FragmentActivity) {
                Timber.d("Unregistering fragment manager for %s", activity.getClass().getCanonicalName());
                ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this);
            }
        }
    }

    public abstract Set<Class<? extends Activity>> acceptedActivities();

    public abstract Set<Class<? extends Fragment>> acceptedFragments();

    @NonNull
    public abstract S getInjector(Activity activity, C injectable);

    @NonNull
    public abstract S getInjector(Fragment fragment, C injectable);

    @Override
    public final void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
        Class<?> cls = fragment.getClass();
        // Fragments add to the same count as activities, so the component is cleared only after
        // both the activities and the fragments have been released.
        if (this.fragmentsSet.contains(cls)) {
            Timber.d("%s attached", cls.getCanonicalName());
            if (this.injectionComponent == null) {
                this.injectionComponent = getInjector(fragment, this.injectable);
            }
            this.injectionCount++;
            onInjectFragment(fragment, this.injectionComponent);
        }
    }

    @Override
    public final void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
        if (this.fragmentsSet.contains(fragment.getClass())) {
            Timber.d("%s detached", fragment.getClass().getCanonicalName());
            decrementInjectionCount();
        }
    }

    public abstract void onInjectActivity(Activity activity, @NonNull S component);

    public abstract void onInjectFragment(Fragment fragment, @NonNull S component);

    /**
     * With retain on, a count of zero keeps the component; turning it off later does not clear it
     * at once, only at a later decrement that reaches zero.
     */
    public final void setRetain(boolean retain) {
        this.retainComponent = retain;
    }
}
