package com.vallavel.business.managers;

import com.vallavel.business.net.ServerApi;
import com.vallavel.domain.CountryCode;
import com.vallavel.domain.CurrentTrack;
import com.vallavel.domain.LanguageCode;
import com.vallavel.domain.Radio;
import com.vallavel.domain.Track;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * Management of radios
 */
public class RadioManager {

    /**
     * Lazily created in getInstance without synchronization, so the single-instance rule holds
     * only when every call comes from one thread.
     */
    private static RadioManager sSharedInstance;

    /**
     * Cached on the first emission and never cleared, so later calls get this list even after the
     * LocaleManager country or language changes.
     */
    private List<Radio> mFeaturedRadioList;
    private List<Radio> mNearbyRadioList;

    private RadioManager() {
    }

    /**
     * Get the singleton instance of RadioManager
     * @return an instance of RadioManager
     */
    public static RadioManager getInstance() {
        // Unsynchronized check: two threads entering together could each build an instance.
        if (sSharedInstance == null) {
            sSharedInstance = new RadioManager();
        }

        return sSharedInstance;
    }

    /**
     * Request a radio current track details.
     *
     * @param radioUid the unique identifier of the radio.
     * @return Observable with a CurrentTrack inside.
     */
    public Observable<CurrentTrack> fetchCurrentTrack(String radioUid) {
        // Never cached; each subscription asks the server again.
        return ServerApi.getInstance().fetchCurrentTrack(radioUid);
    }

    /**
     * Request the list of featured radios.
     * This request is sent according to the current country and language set to the locale manager.
     *
     * @return Observable with a List of radios.
     */
    public Observable<List<Radio>> fetchFeaturedRadioList() {
        // Null until a first request emits, so only emitted lists are cached and a failed request
        // leaves the cache empty.
        Observable<List<Radio>> request;

        //
        // We check if we already have the featured radios.
        // If yes we return them as a new Observable object.
        // If no we launch a new request to fetch the featured radio list.
        //
        if (mFeaturedRadioList != null) {
            // Replays the cached list without reading the locale, so a country or language change
            // after the first fetch is not seen here.
            request = Observable.just(mFeaturedRadioList);
        } else {
            // Locale values are read when this method is called, not when the returned Observable
            // is subscribed.
            CountryCode countryCode = LocaleManager.getInstance().getCurrentCountryCode();
            LanguageCode languageCode = LocaleManager.getInstance().getCurrentLanguageCode();

            request = ServerApi.getInstance().fetchFeaturedRadioList(countryCode, languageCode)
                    .doOnNext(new Action1<List<Radio>>() {
                        @Override
                        public void call(List<Radio> radios) {
                            // Runs on whatever thread emits, and the field is not volatile, so
                            // another thread may still read null and fetch again.
                            mFeaturedRadioList = radios;
                        }
                    });
        }

        return request;
    }

    /**
     * Request a list of track for the radio.
     *
     * @param radioUid the unique identifier of the radio.
     * @return Observable with a list of tracks inside.
     */
    public Observable<List<Track>> fetchLastTrackList(String radioUid) {
        return ServerApi.getInstance().fetchLastTrackList(radioUid);
    }

    /**
     * Request the list of nearby radios.
     * This request is sent according to the current country and language set to the locale manager.
     *
     * @return Observable with a List of radios.
     */
    public Observable<List<Radio>> fetchNearbyRadioList() {
        Observable<List<Radio>> request;

        // Same caching rule as the featured list: the first emitted list is kept for the lifetime
        // of the singleton.
        if (mNearbyRadioList != null) {
            request = Observable.just(mNearbyRadioList);
        } else {
            CountryCode countryCode = LocaleManager.getInstance().getCurrentCountryCode();
            LanguageCode languageCode = LocaleManager.getInstance().getCurrentLanguageCode();

            // This maps to the server's nearest-radios call; the names differ but it is the same
            // data.
            request = ServerApi.getInstance().fetchNearestRadioList(countryCode, languageCode)
                    .doOnNext(new Action1<List<Radio>>() {
                        @Override
                        public void call(List<Radio> radios) {
                            // Overwritten by any later emission from this Observable, for example
                            // a second subscription made before the first emitted.
                            mNearbyRadioList = radios;
                        }
                    });
        }

        return request;
    }

    /**
     * Request a radio details.
     *
     * @param radioUid the unique identifier of the radio.
     * @return Observable with a Radio inside.
     */
    public Observable<Radio> fetchRadioDetails(String radioUid) {
        return ServerApi.getInstance().fetchRadioDetails(radioUid);
    }

    /**
     * Research radio serving a specific artist.
     *
     * @param artistName the name of the artist to search.
     * @return Observable with the list of the radios.
     */
    public Observable<List<Radio>> searchRadiosByArtist(String artistName) {
        // Search sends only the language, never the country.
        LanguageCode languageCode = LocaleManager.getInstance().getCurrentLanguageCode();

        return ServerApi.getInstance().searchRadioByArtist(artistName, languageCode);
    }

    /**
     * Research radio using the query.
     *
     * @param query the query to search.
     * @return Observable with the list of the radios.
     */
    public Observable<List<Radio>> searchRadiosByQuery(String query) {
        LanguageCode languageCode = LocaleManager.getInstance().getCurrentLanguageCode();

        return ServerApi.getInstance().searchRadioByQuery(query, languageCode);
    }
}
