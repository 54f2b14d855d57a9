/*
 * Adapts two PlaceAutocompleteImpl static routines to the Expected.Transformer interface, so an
 * Expected value can be mapped through whichever routine the constructor's integer selects.
 */
package com.mapbox.search.autocomplete;

import com.mapbox.bindgen.Expected;

import java.util.List;

import kotlin.Pair;

// Transforms an autocomplete value through one of several handlers, chosen by b.
public final class a_2 implements Expected.Transformer {
    public final int b;
    public final PlaceAutocompleteImpl c;

    public a_2(PlaceAutocompleteImpl placeAutocompleteImpl, int i) {
        this.b = i;
        this.c = placeAutocompleteImpl;
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object obj) {
        int i = this.b;
        PlaceAutocompleteImpl placeAutocompleteImpl = this.c;
        // Selector 0 casts the input to a Pair and any other value casts it to a List. An input of
        // the other type throws ClassCastException here.
        switch (i) {
            case 0:
                return PlaceAutocompleteImpl.b(placeAutocompleteImpl, (Pair) obj);
            default:
                return PlaceAutocompleteImpl.d(placeAutocompleteImpl, (List) obj);
        }
    }
}
