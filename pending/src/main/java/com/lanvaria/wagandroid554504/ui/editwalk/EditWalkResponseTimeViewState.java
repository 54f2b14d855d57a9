/*
 * Describes the edit-walk response-time screen as an immutable snapshot of loading, success or
 * failure, plus the walk type and service category, built through a concrete implementation's
 * builder.
 */
package com.lanvaria.wagandroid554504.ui.editwalk;

import app.core.common.ui.state.EditWalkResponseTimeViewStateImpl;

import com.galtara.owner.api.response.ServiceCategory;

public  abstract class EditWalkResponseTimeViewState {
    public abstract boolean isLoading();
    public abstract boolean isSuccess();
    public abstract Throwable failure();
    public abstract Integer walkTypeId();
    public abstract ServiceCategory serviceCategory();

    /**
     * Each call returns a fresh, empty builder from the implementation class.
     */
    public static Builder toBuilder() {
        return new EditWalkResponseTimeViewStateImpl.Builder();
    }

    public static abstract class Builder {
    }
}
