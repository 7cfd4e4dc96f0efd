package com.vallavel.business.managers;

import com.vallavel.business.net.ServerApi;
import com.vallavel.domain.CountryCode;
import com.vallavel.domain.Genre;
import com.vallavel.domain.LanguageCode;
import com.vallavel.domain.Radio;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * Caches genres for the process lifetime; the cache key ignores language, so a locale change keeps
 * the old names.
 */
public class GenreManager {

    private static GenreManager sSharedInstance;
    private List<Genre> mRootGenreList;
    private Map<Integer, List<Genre>> mSubGenreMap;

    private GenreManager() {
        mSubGenreMap = new HashMap<>();
    }

    public static GenreManager getInstance() {
        if (sSharedInstance == null) {
            sSharedInstance = new GenreManager();
        }
        return sSharedInstance;
    }

    /**
     * Not cached; every call hits the server with the current locale.
     */
    public Observable<List<Radio>> fetchRadioListForGenre(final Integer pGenreId) {
        LanguageCode languageCode = LocaleManager.getInstance().getCurrentLanguageCode();
        CountryCode countryCode = LocaleManager.getInstance().getCurrentCountryCode();
        return ServerApi.getInstance().fetchRadioListForGenre(pGenreId, countryCode, languageCode);
    }

    public Observable<List<Genre>> fetchRootGenre() {
        if (mRootGenreList != null) {
            return Observable.just(mRootGenreList);
        } else {
            final LanguageCode languageCode = LocaleManager.getInstance().getCurrentLanguageCode();
            return ServerApi.getInstance().fetchRootGenreList(languageCode).doOnNext(new Action1<List<Genre>>() {
                @Override
                public void call(List<Genre> pGenreList) {
                    mRootGenreList = pGenreList;
                }
            });
        }
    }

    public Observable<List<Genre>> fetchSubGenre(final Integer pGenreId) {
        // A stored null counts as missing and triggers a new request.
        if (mSubGenreMap.get(pGenreId) != null) {
            return Observable.just(mSubGenreMap.get(pGenreId));
        } else {
            final LanguageCode languageCode = LocaleManager.getInstance().getCurrentLanguageCode();
            return ServerApi.getInstance().fetchSubGenreList(pGenreId, languageCode).doOnNext(new Action1<List<Genre>>() {
                @Override
                public void call(List<Genre> pGenreList) {
                    // Keeps the first result if parallel requests for the same id both finish.
                    if (mSubGenreMap.get(pGenreId) == null) {
                        mSubGenreMap.put(pGenreId, pGenreList);
                    }
                }
            });
        }
    }

}
