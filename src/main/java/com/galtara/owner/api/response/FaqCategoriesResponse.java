/*
 * Immutable holder for a list of Category values, stored exactly as the constructor receives it.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class FaqCategoriesResponse {
    public final List<Category> categories;

    public FaqCategoriesResponse(List<Category> categories) {
        this.categories = categories;
    }
}
