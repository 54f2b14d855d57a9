// Stand-in for the Google Places SDK (not served here): only the members the app calls.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
