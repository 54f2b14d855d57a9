// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search.result;

public final class SearchSuggestion {
    private final String id, name;
    private final SearchAddress address;

    public SearchSuggestion(String id, String name, SearchAddress address) {
        this.id = id;
        this.name = name;
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public SearchAddress getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "SearchSuggestion(id=" + id + ", name=" + name + ")";
    }
}
