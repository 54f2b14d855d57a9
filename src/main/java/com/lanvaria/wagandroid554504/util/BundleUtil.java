/*
 * Rebuilds a Dog from the dog_name, dog_age and dog_breed string entries of a Bundle, and logs and
 * returns null when the bundle is null or any entry is missing or empty.
 */
package com.lanvaria.wagandroid554504.util;

import android.os.Bundle;

import com.galtara.owner.api.response.Dog;

import timber.log.Timber;

public class BundleUtil {

    public static final String BUNDLE = "bundle";
    private static final String WALK_ID_KEY = "walk_id_key";
    private static final String PARCELABLE = "parcelable_key";

    public static Dog giveMeADogIfIGiveYouABundle(Bundle bundle) {
        Dog dog = null;
        if(bundle == null){
            Timber.e("error in getting dog from bundle, bundle was null!");
            return dog;
        }
        // The empty default makes an absent key count as empty, so it fails the check below just
        // like a blank value.
        String name = bundle.getString("dog_name", "");
        String age = bundle.getString("dog_age", "");
        String breed = bundle.getString("dog_breed", "");
        if(name.isEmpty() || age.isEmpty() || breed.isEmpty()) {
            Timber.e("error in getting dog from bundle, at least one of the values was empty/null");
        } else {
            dog = new Dog(name, age, breed, null, null, null, null, null, null, null, null);
        }
        return dog;
    }
}
