package com.vallavel.business.net;

import com.vallavel.business.net.requests.Credentials;
import com.vallavel.domain.Account;
import com.vallavel.domain.Artist;
import com.vallavel.domain.CountryCode;
import com.vallavel.domain.CurrentTrack;
import com.vallavel.domain.Genre;
import com.vallavel.domain.LanguageCode;
import com.vallavel.domain.Radio;
import com.vallavel.domain.Track;

import java.util.List;

import rx.Observable;

/**
 * Api of the server endpoints
 */
public class ServerApi implements BaseApi {

    /**
     * Created on first getInstance and never replaced.
     */
    private static ServerApi sSharedInstance;

    /**
     * Captured once in the constructor, so NetServer.init must run before the first getInstance
     * call or every method below throws NullPointerException.
     */
    private final BaseApi mBaseApi;

    private ServerApi() {
        // The result is not checked; a null here is only seen when a later call is made.
        mBaseApi = NetServer.getInstance().getBaseApi();
    }

    /**
     * Singleton instance
     *
     * @return the single ServerApi instance
     */
    public static ServerApi getInstance(){
        // Unsynchronized; this is fine only if first use happens on one thread.
        if (null == sSharedInstance){
            sSharedInstance = new ServerApi();
        }

        return sSharedInstance;
    }

    /**
     * Each method forwards one-to-one to the Retrofit proxy; no caching, retry or session check
     * happens here.
     */
    @Override
    public Observable<List<Radio>> addRadioToFavorites(String radioUid, String token, String contactUid) {
        // The token and contactUid are sent as query parameters; callers get them from the stored
        // Account.
        return mBaseApi.addRadioToFavorites(radioUid, token, contactUid);
    }

    @Override
    public Observable<Artist> fetchArtistDetails(String encodedArtistName) {
        return mBaseApi.fetchArtistDetails(encodedArtistName);
    }

    @Override
    public Observable<CurrentTrack> fetchCurrentTrack(String radioUid) {
        return mBaseApi.fetchCurrentTrack(radioUid);
    }

    @Override
    public Observable<List<Radio>> fetchFavoriteList(String token, String contactUid) {
        return mBaseApi.fetchFavoriteList(token, contactUid);
    }

    @Override
    public Observable<List<Radio>> fetchFeaturedRadioList(CountryCode countryCode, LanguageCode languageCode) {
        return mBaseApi.fetchFeaturedRadioList(countryCode, languageCode);
    }

    @Override
    public Observable<List<Track>> fetchLastTrackList(String radioUid) {
        return mBaseApi.fetchLastTrackList(radioUid);
    }

    @Override
    public Observable<List<Radio>> fetchNearestRadioList(CountryCode countryCode, LanguageCode languageCode) {
        return mBaseApi.fetchNearestRadioList(countryCode, languageCode);
    }

    @Override
    public Observable<Radio> fetchRadioDetails(String radioUid) {
        return mBaseApi.fetchRadioDetails(radioUid);
    }

    @Override
    public Observable<List<Radio>> fetchRadioListForGenre(Integer genreId, CountryCode countryCode, LanguageCode languageCode) {
        return mBaseApi.fetchRadioListForGenre(genreId, countryCode, languageCode);
    }

    @Override
    public Observable<List<Genre>> fetchRootGenreList(LanguageCode languageCode) {
        return mBaseApi.fetchRootGenreList(languageCode);
    }

    @Override
    public Observable<List<Radio>> fetchSimilarRadioList(String radioUid) {
        return mBaseApi.fetchSimilarRadioList(radioUid);
    }

    @Override
    public Observable<List<Genre>> fetchSubGenreList(Integer parentId, LanguageCode languageCode) {
        return mBaseApi.fetchSubGenreList(parentId, languageCode);
    }

    @Override
    public Observable<List<Artist>> fetchTopArtist(String radioUid) {
        return mBaseApi.fetchTopArtist(radioUid);
    }

    @Override
    public Observable<List<Radio>> removeRadioFromFavorites(String radioUid, String token, String contactUid) {
        return mBaseApi.removeRadioFromFavorites(radioUid, token, contactUid);
    }

    @Override
    public Observable<List<Radio>> searchRadioByArtist(String artistName, LanguageCode languageCode) {
        return mBaseApi.searchRadioByArtist(artistName, languageCode);
    }

    @Override
    public Observable<List<Radio>> searchRadioByQuery(String q, LanguageCode languageCode) {
        return mBaseApi.searchRadioByQuery(q, languageCode);
    }

    /**
     * The only POST call; credentials go in the JSON body through the Gson converter.
     */
    @Override
    public Observable<Account> signIn(Credentials credentials) {
        return mBaseApi.signIn(credentials);
    }

    /**
     * The access token is sent as a query parameter of a GET.
     */
    @Override
    public Observable<Account> signInFacebook(String accessToken) {
        return mBaseApi.signInFacebook(accessToken);
    }
}
