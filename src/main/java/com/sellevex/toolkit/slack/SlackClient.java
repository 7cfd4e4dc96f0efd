package com.sellevex.toolkit.slack;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

@SuppressWarnings({"unused"})
public class SlackClient {
    // Endpoint paths below are relative to this base. Retrofit joins them into the full URL.
    public static final String  BASE_API  = "https://slack.com/api";
    public static final String  SLACK_FILE_UPLOAD  = "/files.upload";
    public static final String  SLACK_POST_MESSAGE  = "/chat.postMessage";

    // Channel and token are static, so all calls share the values from the last initialize.
    private static String sChannel;

    private static String sSlackToken;

    private static Slack sSlack;

    // Retrofit interface with Callback parameters, so both calls run asynchronously and report
    // through the callback.
    public interface Slack {

        @Multipart
        @POST(SLACK_FILE_UPLOAD)
        void uploadFile(@Part("token") String token, @Part("channels") String channel,
                        @Part("title") String title,
                        @Part("file") TypedFile file,
                        @Part("filetype") String fileType,
                        @Part("filename") String fileName,
                        @Part("initial_comment") String initialComment,
                        Callback<FileUploadResponse> callback);

        /**
         * All fields of this call, including the token, are sent as URL query parameters rather
         * than in a request body.
         */
        @POST(SLACK_POST_MESSAGE)
        void postMessage(@Query("token") String token, @Query("channel") String channel,
                         @Query("icon_emoji") String icon, @Query("username") String user,
                         @Query("icon_url") String imageUrl, @Query("text") String message,
                         Callback<JsonObject> callback);
    }

    // Must run before uploadFile or sendMessage, because both use sSlack, which this method
    // creates. Calling it again replaces the shared client and credentials.
    public static void initialize(String token, String channel) {
        sChannel = channel;
        sSlackToken = token;

        OkHttpClient client = new OkHttpClient();
        // A one-minute limit applies separately to the read, write and connect phases.
        client.setReadTimeout(1, TimeUnit.MINUTES);
        client.setWriteTimeout(1, TimeUnit.MINUTES);
        client.setConnectTimeout(1, TimeUnit.MINUTES);

        // Requests carry the token, so they are not logged
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(BASE_API)
                .setClient(new OkClient(client))
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
        sSlack = adapter.create(Slack.class);
    }

    // Reads fields directly from the builder, so build() is not needed to send. Fields left unset
    // are passed as null.
    public static void uploadFile(SlackFile.Builder builder, Callback<FileUploadResponse> callback) {
        sSlack.uploadFile(sSlackToken, sChannel, builder.mTitle, builder.mFile, builder
                .mFileType, builder.mFileName, builder.mInitialComment, callback);
    }

    // The builder's fields go straight to the request, and the channel always comes from
    // initialize.
    public static void sendMessage(SlackMessage.Builder builder, Callback<JsonObject> callback) {
        sSlack.postMessage(sSlackToken, sChannel, builder.mEmojiIconRef, builder.mUserName,
                builder.mIconUrl, builder.mMessage, callback);
    }

    @SuppressWarnings("unused")
    public static class SlackFile {
        private String mTitle;
        private TypedFile mFile;
        private String mFileType;
        private String mFileName;
        private String mInitialComment;

        /**
         * Copies the builder's fields into a new instance. The TypedFile reference is shared, not
         * duplicated.
         */
        private SlackFile(Builder build) {
            mTitle = build.mTitle;
            mFile = build.mFile;
            mFileType = build.mFileType;
            mFileName = build.mFileName;
            mInitialComment = build.mInitialComment;
        }

        public static class Builder {
            private String mTitle;
            private TypedFile mFile;
            private String mFileType;
            private String mFileName;
            private String mInitialComment;

            public Builder title(String title) {
                mTitle = title;
                return this;
            }

            public Builder file(TypedFile file) {
                mFile = file;
                return this;
            }

            public Builder fileType(String fileType) {
                mFileType = fileType;
                return this;
            }

            public Builder fileName(String fileName) {
                mFileName = fileName;
                return this;
            }

            public Builder initialComment(String comment) {
                mInitialComment = comment;
                return this;
            }

            /**
             * Overwrites every field, including ones already set to null, with the prototype's
             * values.
             */
            public Builder fromPrototype(SlackFile prototype) {
                mTitle = prototype.mTitle;
                mFile = prototype.mFile;
                mFileType = prototype.mFileType;
                mFileName = prototype.mFileName;
                mInitialComment = prototype.mInitialComment;
                return this;
            }

            public SlackFile build() {
                return new SlackFile(this);
            }
        }
    }

    @SuppressWarnings("unused")
    public static class SlackMessage {
        private String mEmojiIconRef;
        private String mMessage;

        private String mIconUrl;
        private String mUserName;

        /**
         * Copies the builder's four string fields into the new message.
         */
        private SlackMessage(Builder builder) {
            mEmojiIconRef = builder.mEmojiIconRef;
            mMessage = builder.mMessage;
            mIconUrl = builder.mIconUrl;
            mUserName = builder.mUserName;
        }

        public static class Builder {
            private String mEmojiIconRef;
            private String mMessage;
            private String mIconUrl;
            private String mUserName;

            public Builder emojiIconRef(String reference) {
                mEmojiIconRef = reference;
                return this;
            }

            public Builder message(String message) {
                mMessage = message;
                return this;
            }

            public Builder iconUrl(String url) {
                mIconUrl = url;
                return this;
            }

            public Builder userName(String userName) {
                mUserName = userName;
                return this;
            }

            /**
             * Replaces all four fields with the prototype's values.
             */
            public Builder fromPrototype(SlackMessage prototype) {
                mEmojiIconRef = prototype.mEmojiIconRef;
                mMessage = prototype.mMessage;
                mIconUrl = prototype.mIconUrl;
                mUserName = prototype.mUserName;
                return this;
            }

            public SlackMessage build() {
                return new SlackMessage(this);
            }
        }
    }

    // Gson target for the upload response. Fields are matched by their SerializedName keys, not by
    // Java names.
    @SuppressWarnings("unused")
    public static class FileUploadResponse {

        @SerializedName("file")
        private File mFile;

        public File getFile() {
            return mFile;
        }

        /**
         * Link fields of the uploaded file. Any key absent from the response stays null.
         */
        public static class File {
            @SerializedName("url")
            private String mUrl;
            @SerializedName("url_download")
            private String mDownloadUrl;
            @SerializedName("url_private_download")
            private String mPrivateDownloadUrl;
            @SerializedName("url_private")
            private String mPrivateUrl;
            @SerializedName("permalink")
            private String mPermaLink;

            public String getDownloadUrl() {
                return mDownloadUrl;
            }

            public void setDownloadUrl(String downloadUrl) {
                mDownloadUrl = downloadUrl;
            }

            public String getPrivateDownloadUrl() {
                return mPrivateDownloadUrl;
            }

            public void setPrivateDownloadUrl(String privateDownloadUrl) {
                mPrivateDownloadUrl = privateDownloadUrl;
            }

            public String getPrivateUrl() {
                return mPrivateUrl;
            }

            public void setPrivateUrl(String privateUrl) {
                mPrivateUrl = privateUrl;
            }

            public String getUrl() {
                return mUrl;
            }

            public String getPermaLink() {
                return mPermaLink;
            }
        }
    }
}
