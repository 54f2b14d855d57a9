/*
 * Supplies Wallet instances to Dagger: create returns one shared factory kept in a nested holder
 * class, and get builds a new Wallet through the injectable no-argument constructor on every call,
 * keeping no Wallet itself.
 */
package com.lanvaria.wagandroid554504.ui.payments.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class Wallet_Factory implements Factory<Wallet> {
    public static Wallet_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static Wallet newInstance() {
        return new Wallet();
    }

    @Override
    public Wallet get() {
        return newInstance();
    }

    /**
     * The factory instance is created when this holder class is first used.
     */
    public static final class InstanceHolder {
        private static final Wallet_Factory INSTANCE = new Wallet_Factory();

        private InstanceHolder() {
        }

        public static Wallet_Factory getInstance() {
            return INSTANCE;
        }
    }
}
