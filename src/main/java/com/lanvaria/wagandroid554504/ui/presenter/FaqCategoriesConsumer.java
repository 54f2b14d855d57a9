package com.lanvaria.wagandroid554504.ui.presenter;

import com.galtara.owner.api.response.FaqCategoriesResponse;

import io.reactivex.functions.Consumer;

/**
 * Consumer that forwards FAQ category results or errors to the screen.
 */
public final class FaqCategoriesConsumer implements Consumer {

    /**
     * Referenced screen
     */
    public final FaqFullCategoriesScreen screen;
    /**
     * Consumer type
     */
    public final int type;

    /**
     * Creates a new {@code FaqCategoriesConsumer} instance.
     *
     * @param screen the referenced screen
     * @param type   logic routine type
     */
    public FaqCategoriesConsumer(final FaqFullCategoriesScreen screen, final int type) {
        this.type = type;
        this.screen = screen;
    }

    /**
     * Type 0 expects a FaqCategoriesResponse; any other type treats the value as a Throwable, so a
     * mismatched type causes a ClassCastException.
     */
    @Override
    public void accept(final Object response) {
        switch (type) {
            case 0:
                screen.onFaqCategoriesFetched((FaqCategoriesResponse) response);
                break;
            default:
                screen.onFaqFailed((Throwable) response);
                break;
        }
    }
}
