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

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

/**
 * Api of the server endpoint
 */
public interface BaseApi {

    /**
     * Request to add a radio to favorites
     * @param radioUid the identifier of the radio
     * @param token the token of the user
     * @param contactUid the contact identifier of the user
     * @return an Observable with the favorite list
     */
    @GET("/radio/AddRadioToFavorites")
    Observable<List<Radio>> addRadioToFavorites(
            @Query("radiouid") String radioUid,
            @Query("token") String token,
            @Query("contactuid") String contactUid
    );

    /**
     * The parameter name says the caller passes an already encoded artist name; the Query
     * annotation here is not marked as encoded.
     */
    @GET("/Artist")
    Observable<Artist> fetchArtistDetails(@Query("name") String encodedArtistName);

    /**
     * Get the current track of a radio
     * @param radioUid the identifier of the radio
     * @return an Observable with the CurrentTrack inside
     */
    @GET("/track/GetCurrentSong")
    Observable<CurrentTrack> fetchCurrentTrack(@Query("radiouid") String radioUid);

    /**
     * Request user favorites
     * @param token the token of the user
     * @param contactUid the contact identifier of the user
     * @return an Observable with the radio favorite list inside
     */
    @GET("/radio/GetFavoritesRadios")
    Observable<List<Radio>> fetchFavoriteList(
            @Query("token") String token,
            @Query("contactuid") String contactUid
    );

    /**
     * Get the featured radio list.
     * @param countryCode the two letter ISO code of the country.
     * @param languageCode the two letter ISO code of the language.
     * @return an Observable with the radio list.
     */
    @GET("/radio/GetFeaturedRadios")
    Observable<List<Radio>> fetchFeaturedRadioList(@Query("countryCode") CountryCode countryCode, @Query("language") LanguageCode languageCode);

    /**
     * Get the last tracks played by a radio.
     * @param radioUid the unique identifier of the radio.
     * @return an Observable with the track list.
     */
    @GET("/track/GetLastTracksByRadio")
    Observable<List<Track>> fetchLastTrackList(@Query("radiouid") String radioUid);

    /**
     * Get the nearest radio list according to the country set.
     * @param countryCode the two letter ISO code of the country.
     * @param languageCode the two letter ISO code of the language.
     * @return an Observable with the radio list.
     */
    @GET("/radio/GetNearestRadios")
    Observable<List<Radio>> fetchNearestRadioList(@Query("countryCode") CountryCode countryCode, @Query("language") LanguageCode languageCode);

    /**
     * Get a radio details
     * @param radioUid the identifier of the radio
     * @return an Observable with the Radio inside
     */
    @GET("/radio/GetRadio")
    Observable<Radio> fetchRadioDetails(@Query("radiouid") String radioUid);

    /**
     * Get a radio list from a genre
     * @param genreId the identifier of the music genre
     * @param countryCode the current country code
     * @param languageCode the current app language
     * @return an Observable with the radio list
     */
    @GET("/radio/GetRadiosByStyle")
    Observable<List<Radio>> fetchRadioListForGenre(@Query("styleId") Integer genreId, @Query("countryCode") CountryCode countryCode, @Query("language") LanguageCode languageCode);

    /**
     * Get the root genre list
     * @param languageCode the current app language
     * @return an Observable with the genre list
     */
    @GET("/style/getparentstyles")
    Observable<List<Genre>> fetchRootGenreList(@Query("language") LanguageCode languageCode);

    /**
     * Get similar radio list from a radio
     * @param radioUid the identifier of the radio
     * @return an Observable with the radio list of similar radios
     */
    @GET("/radio/GetSimilarRadios")
    Observable<List<Radio>> fetchSimilarRadioList(@Query("radiouid") String radioUid);

    /**
     * Get the genre list from a parentId
     * @param parentId the parent identifier
     * @param languageCode the current app language
     * @return an Observable with the genre list
     */
    @GET("/style/getstyles")
    Observable<List<Genre>> fetchSubGenreList(@Query("parentid") Integer parentId, @Query("language") LanguageCode languageCode);

    /**
     * Get the top artist of the radio.
     * @param radioUid the unique identifier of the radio.
     * @return an Observable with the artist list.
     */
    @GET("/artist/GetTopArtistsByRadio")
    Observable<List<Artist>> fetchTopArtist(@Query("radiouid") String radioUid);

    /**
     * Request to remove a radio from favorites
     * @param radioUid the identifier of the radio
     * @param token the token of the user
     * @param contactUid the contact identifier of the user
     * @return an Observable with the favorite list
     */
    @GET("/radio/RemoveRadioFromFavorites")
    Observable<List<Radio>> removeRadioFromFavorites(@Query("radiouid") String radioUid,
        @Query("token") String token, @Query("contactuid") String contactUid);

    /**
     * Search radios by specifying the artist to follow.
     * @param artistName the name of the artist to follow.
     * @param languageCode the two letter ISO code of the language.
     * @return an Observable with the radio list.
     */
    @GET("/radio/SearchRadiosByArtist")
    Observable<List<Radio>> searchRadioByArtist(@Query("q") String artistName, @Query("language") LanguageCode languageCode);

    /**
     * Search radios with a specific query.
     * @param q the query search.
     * @param languageCode the two letter ISO code of the language.
     * @return an Observable with the radio list.
     */
    @GET("/radio/SearchRadios")
    Observable<List<Radio>> searchRadioByQuery(@Query("q") String q, @Query("language") LanguageCode languageCode);

    /**
     * Sign in with email and password
     * @param credentials the user credentials (email, password)
     * @return an Observable with the account inside
     */
    @POST("/contact/signIn")
    Observable<Account> signIn(@Body Credentials credentials);

    /**
     * Sign a user via Facebook
     *
     * @param accessToken the Facebook access token of the user.
     *
     * @return An Observable with the Account inside.
     */
    @GET("/contact/SignInFacebook")
    Observable<Account> signInFacebook(@Query("accesstoken") String accessToken);
}
