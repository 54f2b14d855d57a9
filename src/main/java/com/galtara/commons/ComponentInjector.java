/*
 * Shares one injection component among the activities and fragments whose exact classes are in the
 * accepted sets, building it on the first accepted creation and dropping it when the count of
 * holders falls back to zero. Activity callbacks count each accepted activity when created and
 * release it on a finishing stop or a non-finishing destroy; fragment callbacks, registered on
 * each FragmentActivity's support manager, count attaches and release detaches. Subclasses supply
 * the sets, build the component in getInjector and apply it in onInjectActivity or
 * onInjectFragment, while setRetain keeps it alive at zero.
 */
package com.galtara.commons;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galtara.commons.util.StringUtilKt;

import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public abstract class ComponentInjector<C, S> extends EmptyLifecycleCallbacks {
   private final C applicationComponent;
   private final Set<Class<? extends Activity>> activitiesSet;
   private final Set<Class<? extends Fragment>> fragmentsSet;
   /**
    * Number of accepted activities and fragments currently holding the component; for example two
    * open accepted activities and one attached accepted fragment give 3.
    */
   private int injectionCount;
   private S injectionComponent;
   /**
    * When true, reaching a zero count keeps the component, so the next accepted screen reuses it
    * instead of getting a new one from getInjector.
    */
   private boolean retain = false;

   public ComponentInjector(C applicationComponent) {
      this.applicationComponent = applicationComponent;
      // Both sets come from overridable methods called in the constructor, so an override runs
      // before the subclass's own fields are set and must not depend on them.
      this.activitiesSet = this.acceptedActivities();
      this.fragmentsSet = this.acceptedFragments();
      this.injectionCount = 0;
   }

   /**
    * Empty by default, so nothing is injected until a subclass overrides this; membership is
    * tested on the exact runtime class, so a subclass of a listed class does not match.
    */
   public Set<Class<? extends Activity>> acceptedActivities() {
      return new HashSet<>();
   }

   public Set<Class<? extends Fragment>> acceptedFragments() {
      return new HashSet<>();
   }

   /**
    * Each release lowers the count; at zero without retain the component is dropped, so the next
    * accepted creation builds a fresh one. A count below zero means more releases than
    * acquisitions and is only logged.
    */
   private void decrementInjectionCount() {
      --this.injectionCount;
      if (this.injectionCount == 0 && !this.retain) {
         Timber.w("Clearing ".concat(this.injectionComponent.getClass().getInterfaces()[0].getSimpleName()));
         this.injectionComponent = null;
      } else if (this.injectionCount < 0) {
         Timber.e(new Throwable("INJECTION COUNT NOT SYNCHRONIZED"));
      }

   }

   @NonNull
   public abstract S getInjector(Activity activity, C applicationComponent);

   @NonNull
   public abstract S getInjector(Fragment fragment, C applicationComponent);

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      if (activity instanceof FragmentActivity) {
         FragmentManager mgr = ((FragmentActivity)activity).getSupportFragmentManager();
         Timber.i(StringUtilKt.format("Registering fragment manager for %s", activity.getClass().getName()));
         // Unregistering first stops a re-created activity's manager from holding this callback
         // twice; the true flag also delivers callbacks for fragments nested in child managers.
         mgr.unregisterFragmentLifecycleCallbacks(this);
         mgr.registerFragmentLifecycleCallbacks(this, true);
      }

      Class<?> activityClass = activity.getClass();
      if (this.activitiesSet.contains(activityClass)) {
         Timber.i(StringUtilKt.format("%s created", activityClass.getName()));
         // Built from the first accepted activity or fragment; later ones reuse the same component
         // until the count returns to zero.
         if (this.injectionComponent == null) {
            this.injectionComponent = this.getInjector(activity, this.applicationComponent);
         }

         // Each creation counts once, including re-creation after a configuration change, which
         // onActivityDestroyed balances.
         ++this.injectionCount;
         this.onInjectActivity(activity, this.injectionComponent);
      }

   }

   public abstract void onInjectActivity(Activity activity, @NonNull S injector);

   public abstract void onInjectFragment(Fragment fragment, @NonNull S injector);

   @Override
   public final void onActivityStopped(Activity activity) {
      if (this.activitiesSet.contains(activity.getClass())) {
         String name;
         // getCanonicalName returns null for anonymous and local classes, so the binary name is
         // logged instead.
         if (activity.getClass().getCanonicalName() == null) {
            name = activity.getClass().getName();
         } else {
            name = activity.getClass().getCanonicalName();
         }

         // Only a finishing stop releases the count; a stop for going to the background keeps the
         // component for when the activity returns.
         if (!activity.isFinishing()) {
            Timber.i(StringUtilKt.format("%s stopped but not finishing", name));
         } else {
            Timber.i(StringUtilKt.format("%s finishing", name));
            this.decrementInjectionCount();
            // The fragment callbacks are removed only once nothing holds the component, so with
            // two accepted activities open the first to finish drops the count from 2 to 1 and
            // leaves them registered.
            if (this.injectionCount == 0 && activity instanceof FragmentActivity) {
               Timber.i(StringUtilKt.format("Unregistering fragment manager for %s", name));
               ((FragmentActivity)activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this);
            }
         }
      }

   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      // A finishing activity already released its count when stopped; one destroyed for
      // re-creation releases it here, since onActivityCreated counts it again.
      if (this.activitiesSet.contains(activity.getClass()) && !activity.isFinishing()) {
         this.decrementInjectionCount();
      }

   }

   @Override
   public final void onFragmentAttached(FragmentManager fm, Fragment fragment, Context context) {
      Class<?> fragmentClass = fragment.getClass();
      if (this.fragmentsSet.contains(fragmentClass)) {
         Timber.w(StringUtilKt.format("%s attached", fragmentClass.getCanonicalName()));
         if (this.injectionComponent == null) {
            // A fragment attached before any accepted activity, or after the component was
            // cleared, builds it through the fragment overload.
            this.injectionComponent = this.getInjector(fragment, this.applicationComponent);
         }

         // Paired with the release in onFragmentDetached, so each attach and detach of an accepted
         // fragment moves the count by one.
         ++this.injectionCount;
         this.onInjectFragment(fragment, this.injectionComponent);
      }

   }

   @Override
   public final void onFragmentDetached(FragmentManager fm, Fragment fragment) {
      if (this.fragmentsSet.contains(fragment.getClass())) {
         Timber.w(StringUtilKt.format("%s detached", fragment.getClass().getName()));
         this.decrementInjectionCount();
      }

   }

   /**
    * Takes effect at the next release that reaches zero; setting it back to false does not clear a
    * component already kept at zero, which stays until a later release reaches zero again.
    */
   public final void setRetain(boolean b) {
      this.retain = b;
   }
}
