package com.lanvaria.wagandroid554504.ui.activity;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Rx consumer for DrawerActivity: classId 0 handles a generic deep-link error, any other value
 * handles the loaded Branch template list.
 */
public final class DrawerListConsumer implements Consumer {
    public final int classId;
    public final DrawerActivity activity;

    public DrawerListConsumer(DrawerActivity drawerActivity, int classId) {
        this.classId = classId;
        this.activity = drawerActivity;
    }

    @Override
    public final void accept(Object obj) {
        DrawerActivity drawerActivity = this.activity;
        switch (this.classId) {
            case 0:
                DrawerActivity.runGenericDeepLinkError(drawerActivity, (Throwable) obj);
                return;
            default:
                // The list is raw, so its element type is not checked here.
                DrawerActivity.runHandleBranchTemplates(drawerActivity, (List) obj);
                return;
        }
    }
}
