package com.vallavel.app.managers;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.sellevex.toolkit.ui.AppContext;
import com.vallavel.app.R;
import com.vallavel.app.bus.EventCurrentTrackUpdated;
import com.vallavel.app.bus.EventRadio;
import com.vallavel.app.gui.activities.MainActivityIntentBuilder;
import com.vallavel.app.receivers.CancelMediaReceiver;
import com.vallavel.app.receivers.PauseMediaReceiver;
import com.vallavel.app.receivers.PlayMediaReceiver;
import com.vallavel.basemodule.bus.BusProvider;
import com.vallavel.domain.CurrentTrack;
import com.vallavel.domain.Image;
import com.vallavel.domain.Radio;
import com.vallavel.domain.Track;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.io.IOException;

/**
 * Shows a single ongoing playback notification, which is replaced on every update because the id
 * is fixed.
 */
public class NotificationManager
{
    //region Constants
    private static final int NOTIFICATION_ID = 222;
    //endregion

    //region Private Members
    private android.app.NotificationManager mNotificationManager;
    private Notification mNotification;
    /** Builder of the notification shown, null once it is removed; the logo is added to it. */
    private NotificationCompat.Builder mNotificationBuilder;

    private PendingIntent mPlayIntent;
    private PendingIntent mPauseIntent;
    private PendingIntent mCancelIntent;
    //endregion

    //region Singleton Pattern
    private static NotificationManager sSharedInstance;

    public static NotificationManager getInstance()
    {
        if (null == sSharedInstance)
        {
            sSharedInstance = new NotificationManager();
        }

        return sSharedInstance;
    }

    private NotificationManager()
    {
        //NOP
    }
    //endregion

    //region Public Methods
    public void init()
    {
        // init must run before any event arrives, or the manager and intents here stay null.
        mNotificationManager = (android.app.NotificationManager) AppContext.get().getSystemService(Context.NOTIFICATION_SERVICE);

        // Pause and cancel share request code 0 and differ only by their intents, and
        // FLAG_UPDATE_CURRENT refreshes their extras.
        mPauseIntent = PendingIntent.getBroadcast(AppContext.get(), 0, PauseMediaReceiver.createIntent(AppContext.get()), PendingIntent.FLAG_UPDATE_CURRENT);
        mCancelIntent = PendingIntent.getBroadcast(AppContext.get(), 0, CancelMediaReceiver.createIntent(AppContext.get()), PendingIntent.FLAG_UPDATE_CURRENT);

        BusProvider.getBus().register(this);
    }

    public void stopNotification()
    {
        mNotificationBuilder = null;
        mNotificationManager.cancel(NOTIFICATION_ID);
    }
    //endregion

    //region Event Listeners
    @Subscribe
    public void onEventRadio(EventRadio anEvent)
    {
        CurrentTrack currentTrack = CurrentTrackManager.getInstance().getCurrentTrack();

        Track track = null;
        if (currentTrack != null)
        {
            track = currentTrack.getTrack();
        }

        switch (anEvent.getState())
        {
            // Pause shows the paused look, play the playing look, and stop removes the notification.
            case PlayerManager.STATE_PAUSE:
                updateNotification(false, anEvent.getCurrentRadio(), track);
                break;

            case PlayerManager.STATE_PLAY:
                // The play intent is built only on play with the current radio, so a pause
                // before any play leaves the Play action with a null intent.
                mPlayIntent = PendingIntent.getBroadcast(AppContext.get(), 0, PlayMediaReceiver.createIntent(AppContext.get(),anEvent.getCurrentRadio()), PendingIntent.FLAG_UPDATE_CURRENT);
                updateNotification(true, anEvent.getCurrentRadio(), track);
                break;

            case PlayerManager.STATE_STOP:
                stopNotification();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEventCurrentTrackUpdated(EventCurrentTrackUpdated event)
    {
        boolean isPlaying = PlayerManager.getInstance().isPlaying();

        // Track updates while paused or stopped are ignored, so a stopped notification is not
        // brought back.
        if (isPlaying)
        {
            Track track = null;
            CurrentTrack currentTrack = event.getCurrentTrack();
            if (currentTrack != null)
            {
                track = currentTrack.getTrack();
            }

            updateNotification(isPlaying, PlayerManager.getInstance().getCurrentRadio(), track);
        }
    }

    //endregion

    //region Private Methods
    private void updateNotification(boolean aPlaying, Radio aRadio, @Nullable Track aTrack)
    {
        mNotification = createNotification(aRadio, aTrack, aPlaying);

        mNotificationManager.notify(NOTIFICATION_ID, mNotification);
    }

    private Notification createNotification(final Radio aRadio, @Nullable final Track aTrack, boolean aPlaying)
    {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppContext.get());
        mNotificationBuilder = notificationBuilder;

        String notificationSubTitle = "";
        if (aTrack != null)
        {
            if (aTrack.getTitleArtist() != null)
            {
                // A combined title-artist string wins. Otherwise the title and artist are joined
                // with a space, and either part may be missing.
                notificationSubTitle = aTrack.getTitleArtist() != null ? aTrack.getTitleArtist() : null;
            } else
            {
                if (aTrack.getTitle() != null)
                {
                    notificationSubTitle += aTrack.getTitle() != null ? aTrack.getTitle() : "";
                }

                if (aTrack.getArtistName() != null)
                {
                    notificationSubTitle += aTrack.getArtistName() != null ? " " + aTrack.getArtistName() : "";
                }
            }
        }

        Intent mainActivityIntent = new MainActivityIntentBuilder().build(AppContext.get());
        // Request code 0 and no flags, so an existing matching PendingIntent is reused unchanged.
        PendingIntent notificationPendingIntent = PendingIntent.getActivity(AppContext.get(), 0, mainActivityIntent, 0);

        NotificationCompat.Builder notificationCompatBuilder = notificationBuilder
                .setSmallIcon(R.drawable.rad_ic_notification)
                .setContentTitle(aTrack != null ? aTrack.getTitle() : null)
                .setContentText(notificationSubTitle)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setAutoCancel(false)
                .setContentIntent(notificationPendingIntent)
                .setDeleteIntent(mCancelIntent)
                .setColor(ContextCompat.getColor(AppContext.get(), R.color.rad_pal_brand_blue));

        // ICON
        if (aRadio != null)
        {
            notificationCompatBuilder.setContentTitle(aRadio.getName());
            AsyncTask<Void, Void, Bitmap> asyncTask = new AsyncTask<Void, Void, Bitmap>()
            {
                @Override
                protected Bitmap doInBackground(Void... params)
                {
                    Bitmap logoBitmap = null;
                    try
                    {
                        logoBitmap = Picasso.with(AppContext.get()).load(aRadio.getImageUrl(Image.THUMB)).get();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }

                    return logoBitmap;
                }

                @Override
                protected void onPostExecute(Bitmap notificationIcon)
                {
                    // A null bitmap from a load failure keeps the notification free of a large
                    // icon, and a notification replaced or removed meanwhile is left as it is.
                    if (notificationIcon != null && mNotificationBuilder == notificationCompatBuilder)
                    {
                        notificationCompatBuilder.setLargeIcon(notificationIcon);
                        mNotification = notificationCompatBuilder.build();
                        mNotificationManager.notify(NOTIFICATION_ID, mNotification);
                    }
                }
            };

            // The logo loads off the main thread; the notification is shown at once without it
            // and again with it.
            asyncTask.execute();
        }

        // STOP
        notificationCompatBuilder.addAction(R.drawable.rad_ic_stop_24dp, AppContext.get().getString(R.string.rad_stop), mCancelIntent);

        // PAUSE
        if (aPlaying)
        {
            notificationCompatBuilder.addAction(R.drawable.rad_ic_pause_24dp, AppContext.get().getString(R.string.rad_pause), mPauseIntent);
        }
        // PLAY
        else
        {
            notificationCompatBuilder.addAction(R.drawable.rad_ic_play_arrow_24dp, AppContext.get().getString(R.string.rad_play), mPlayIntent);
        }

        return notificationCompatBuilder.build();
    }
    //endregion
}
