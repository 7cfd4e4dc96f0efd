package com.vallavel.app.bus;

/**
 * Bus event carrying a search query as typed.
 */
public class EventSearch {

    private String mQuery;

    public EventSearch(String query) {
        mQuery = query;
    }

    public String getQuery() {
        return mQuery;
    }

}
