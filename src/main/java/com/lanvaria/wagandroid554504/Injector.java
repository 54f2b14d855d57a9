package com.lanvaria.wagandroid554504;

import android.app.Application;

import com.galtara.commons.ComponentInjector;
import com.lanvaria.wagandroid554504.di.BookingInjector;
import com.lanvaria.wagandroid554504.di.PaymentsInjector;
import com.lanvaria.wagandroid554504.di.component.ApplicationComponent;
import com.lanvaria.wagandroid554504.ui.booking.BookingComponent;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsComponent;
import com.lanvaria.wagandroid554504.ui.profile.settings.SettingsComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the app component and the scoped sub-components. The booking and payments injectors
 * follow the screens' lifecycles; clearComponent drops one so the next screen builds a fresh one.
 */
public final class Injector {
    /**
     * init replaces it on every call. obtain() throws until the first init.
     */
    private static Injector instance;

    private final Application application;
    private final ApplicationComponent applicationComponent;
    /**
     * Holds one injector per scoped component class. Each one stays registered for activity
     * lifecycle callbacks while it is in this map.
     */
    private final Map<Class<?>, ComponentInjector<ApplicationComponent, ?>> scoped = new HashMap<>();
    private SettingsComponent settingsComponent;

    private Injector(Application application, ApplicationComponent applicationComponent) {
        this.application = application;
        this.applicationComponent = applicationComponent;
        register(BookingComponent.class);
        register(PaymentsComponent.class);
    }

    /** Installs the component that the app built; a previous one is unregistered first. */
    static synchronized void init(Application application, ApplicationComponent component) {
        // The previous injectors are unregistered so they stop getting lifecycle callbacks once
        // the new component takes over.
        if (instance != null) {
            for (ComponentInjector<ApplicationComponent, ?> old : instance.scoped.values()) {
                application.unregisterActivityLifecycleCallbacks(old);
            }
        }
        instance = new Injector(application, component);
    }

    public static Injector obtain() {
        if (instance == null) {
            throw new IllegalStateException("Injector used before WagApp.onCreate");
        }
        return instance;
    }

    private void register(Class<?> componentClass) {
        ComponentInjector<ApplicationComponent, ?> injector;
        // Any class other than BookingComponent gets a payments injector.
        if (componentClass == BookingComponent.class) {
            injector = new BookingInjector(applicationComponent);
        } else {
            injector = new PaymentsInjector(applicationComponent);
        }
        scoped.put(componentClass, injector);
        application.registerActivityLifecycleCallbacks(injector);
    }

    public ApplicationComponent applicationComponent() {
        return applicationComponent;
    }

    /**
     * Built on first use and kept until clearComponent(SettingsComponent.class).
     */
    public synchronized SettingsComponent settingsComponent() {
        if (settingsComponent == null) {
            settingsComponent = applicationComponent.settingsComponent();
        }
        return settingsComponent;
    }

    public synchronized void clearComponent(Class<?> componentClass) {
        if (componentClass == SettingsComponent.class) {
            settingsComponent = null;
            return;
        }
        // Only a registered class is rebuilt: its injector is unregistered and a fresh one is
        // registered under the same key. Other classes are ignored.
        ComponentInjector<ApplicationComponent, ?> old = scoped.remove(componentClass);
        if (old != null) {
            application.unregisterActivityLifecycleCallbacks(old);
            register(componentClass);
        }
    }
}
