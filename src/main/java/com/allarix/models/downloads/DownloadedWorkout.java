/*
 * Stores a workout saved for offline playback as a Realm object, built from a Workout,
 * RecentWorkout or FavoriteWorkout and turned back into a Workout by toWorkout. Each constructor
 * copies the shared metadata and takes the url, encryption key and encryption flag from the media
 * list's direct video. The string primary key is the workout id with a fixed prefix, so the same
 * workout built from any of the three sources gets the same key. Fields marked @Ignore hold live
 * download progress and state in memory only; Realm does not persist them, so they are not kept
 * when the object is read back.
 */
package com.allarix.models.downloads;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.workouts.FavoriteWorkout;
import com.allarix.models.workouts.RecentWorkout;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutEquipment;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_downloads_DownloadedWorkoutRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class DownloadedWorkout extends RealmObject implements com_allarix_models_downloads_DownloadedWorkoutRealmProxyInterface  {
    /**
     * Prefix shared by the primary key and the download file name.
     */
    private static final String WORKOUT_PREFIX = "workout-";

    /**
     * Live progress, total bytes and received bytes of a running download, kept in memory only.
     */
    @Ignore
    public int statusProgress;
    @Ignore
    public long statusTotalBytes;
    @Ignore
    public long statusDownloadedBytes;

    /**
     * Holds getWorkoutId(workoutId), e.g. "workout-42". The Workout and RecentWorkout constructors
     * leave it null when the source has no media.
     */
    @PrimaryKey
    private String id;
    public int downloadedProgress;
    public long downloadDate;
    public boolean isDownloaded ;
    public boolean isEncrypted ;
    /**
     * Handle of the running download and its current state, both memory only. state is null until
     * something sets it, so isPaused() and isRunning() return false on a fresh or reloaded object.
     */
    @Ignore
    public int downloaderId;
    @Ignore
    public DownloadState state;

    /**
     * Persisted pause flag, read through realmGet$isPaused. The isPaused() method does not read it
     * and checks the in-memory state instead.
     */
    public boolean isPaused;

    /**
     * Url and key of the direct video; both are null when the media list has no direct video.
     */
    public String url;
    public String encryptionKey;

    /**
     * Indexed so that Realm queries filtering on position can use an index.
     */
    @Index
    public int position;
    public int experienceLevelId;

    public RealmContentPaymentType paymentType;
    public int weightGroupId;
    public int lengthInSeconds;

    public int version;
    public String title;
    public MediaList media;

    public String description;


    public double rating;
    public long ratingCount;

    public RealmList<Integer> catIds;


    public RealmList<WorkoutEquipment> equipment;
    /**
     * Numeric id of the source workout, kept apart from the string key so that toWorkout can
     * restore Workout's id.
     */
    private int workoutId;

    /**
     * Realm requires a public no-argument constructor to create instances when it reads objects.
     */
    public DownloadedWorkout() {
        // a managed proxy binds itself to its Realm state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Prefixes the id, which already carries the prefix, so id "workout-42" gives
     * "workout-workout-42.mp4". A null id gives "workout-null.mp4".
     */
    public String getDownloadFilename() {
        return WORKOUT_PREFIX + realmGet$id() + ".mp4";
    }
    public String getId() {
        return realmGet$id();
    }

    public int getWorkoutId() {
        return realmGet$workoutId();
    }

    public boolean isDownloaded() {
        return realmGet$isDownloaded();
    }

    /**
     * Returns false when no payment type is stored; otherwise true only for
     * ContentPaymentType.Paid.
     */
    public boolean isPaid() {
        return realmGet$paymentType() != null && realmGet$paymentType().getEnum() == ContentPaymentType.Paid;
    }

    public boolean isPaused() {
        return state == DownloadState.Paused;
    }
    public boolean isRunning() {
        return state == DownloadState.Running;
    }


    /**
     * Builds a new Workout whose id is the numeric workoutId, not the string key. Description,
     * url, encryption data and download fields are not carried over.
     */
    public Workout toWorkout() {
        Workout w = new Workout();
        w.realmSet$id(realmGet$workoutId());
        w.realmSet$position(realmGet$position());
        w.realmSet$weightGroupId(realmGet$weightGroupId());
        w.realmSet$experienceLevelId(realmGet$experienceLevelId());
        w.realmSet$lengthInSeconds(realmGet$lengthInSeconds());
        w.realmSet$paymentType(realmGet$paymentType());
        w.realmSet$version(realmGet$version());
        w.realmSet$title(realmGet$title());
        w.realmSet$media(realmGet$media());
        w.realmSet$catIds(realmGet$catIds());
        w.realmSet$equipment(realmGet$equipment());
        w.realmSet$rating(realmGet$rating());
        w.realmSet$ratingCount(realmGet$ratingCount());
        return w;
    }

    public DownloadedWorkout(@NonNull Workout w) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // With null media, the key, workoutId, url, key and isEncrypted keep their defaults (null,
        // 0, null, null, false), while the other fields below are still copied.
        if (w.realmGet$media() != null) {
            // getVideoDirect may return null, so each video field is guarded; isEncrypted ends up
            // false when there is no video.
            Media vd =  MediaList.getMediaListSafe(w.realmGet$media()).getVideoDirect();
            realmSet$id(getWorkoutId(w.realmGet$id()));
            realmSet$workoutId(w.realmGet$id());
            realmSet$url(vd != null  ? vd.realmGet$url() : null);
            realmSet$encryptionKey(vd != null ? vd.realmGet$encryptionKey() : null);
            realmSet$isEncrypted(vd != null && vd.realmGet$isEncrypted());
        }
        realmSet$position(w.realmGet$position());
        realmSet$weightGroupId(w.realmGet$weightGroupId());
        realmSet$experienceLevelId(w.realmGet$experienceLevelId());
        realmSet$paymentType(w.realmGet$paymentType());
        realmSet$version(w.realmGet$version());
        realmSet$title(w.realmGet$title());
        // Workout's workoutDescription feeds description, the one field whose source accessor has
        // a different name.
        realmSet$description(w.realmGet$workoutDescription());
        realmSet$media(w.realmGet$media());
        realmSet$catIds(w.realmGet$catIds());
        realmSet$equipment(w.realmGet$equipment());
        realmSet$lengthInSeconds(w.realmGet$lengthInSeconds());
        realmSet$rating(w.realmGet$rating());
        realmSet$ratingCount(w.realmGet$ratingCount());
    }

    /**
     * Builds the primary key for a workout id, e.g. 42 gives "workout-42", so a download can be
     * looked up from a plain workout id.
     */
    public static String getWorkoutId(int id) {
        return WORKOUT_PREFIX + id;
    }

    /**
     * Same copy as the Workout constructor, reading from a RecentWorkout, with the same null-media
     * behavior.
     */
    public DownloadedWorkout(@NonNull RecentWorkout w) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (w.realmGet$media() != null) {
            Media vd =  MediaList.getMediaListSafe(w.realmGet$media()).getVideoDirect();
            realmSet$id(getWorkoutId(w.realmGet$id()));
            realmSet$workoutId(w.realmGet$id());
            realmSet$url(vd != null  ? vd.realmGet$url() : null);
            realmSet$encryptionKey(vd != null ? vd.realmGet$encryptionKey() : null);
            realmSet$isEncrypted(vd != null && vd.realmGet$isEncrypted());
        }
        realmSet$position(w.realmGet$position());
        realmSet$weightGroupId(w.realmGet$weightGroupId());
        realmSet$experienceLevelId(w.realmGet$experienceLevelId());
        realmSet$paymentType(w.realmGet$paymentType());
        realmSet$version(w.realmGet$version());
        realmSet$title(w.realmGet$title());
        realmSet$description(w.realmGet$workoutDescription());
        realmSet$media(w.realmGet$media());
        realmSet$catIds(w.realmGet$catIds());
        realmSet$equipment(w.realmGet$equipment());
        realmSet$lengthInSeconds(w.realmGet$lengthInSeconds());
        realmSet$rating(w.realmGet$rating());
        realmSet$ratingCount(w.realmGet$ratingCount());
    }

    /**
     * Unlike the other two constructors, sets the key and video fields without checking media for
     * null, passing media straight to getMediaListSafe.
     */
    public DownloadedWorkout(@NonNull FavoriteWorkout w) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        Media vd =  MediaList.getMediaListSafe(w.realmGet$media()).getVideoDirect();
        realmSet$id(getWorkoutId(w.realmGet$id()));
        realmSet$workoutId(w.realmGet$id());
        realmSet$url(vd != null  ? vd.realmGet$url() : null);
        realmSet$encryptionKey(vd != null ? vd.realmGet$encryptionKey() : null);
        realmSet$isEncrypted(vd != null && vd.realmGet$isEncrypted());
        realmSet$position(w.realmGet$position());
        realmSet$weightGroupId(w.realmGet$weightGroupId());
        realmSet$experienceLevelId(w.realmGet$experienceLevelId());
        realmSet$paymentType(w.realmGet$paymentType());
        realmSet$version(w.realmGet$version());
        realmSet$title(w.realmGet$title());
        realmSet$description(w.realmGet$workoutDescription());
        realmSet$media(w.realmGet$media());
        realmSet$catIds(w.realmGet$catIds());
        realmSet$equipment(w.realmGet$equipment());
        realmSet$lengthInSeconds(w.realmGet$lengthInSeconds());
        realmSet$rating(w.realmGet$rating());
        realmSet$ratingCount(w.realmGet$ratingCount());
    }


    /**
     * These accessors read and write the plain fields; a managed Realm proxy overrides them to use
     * stored data, which is why the methods above call them instead of touching the fields.
     */
    @Override
    public RealmList realmGet$catIds() {
        return catIds;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public long realmGet$downloadDate() {
        return downloadDate;
    }

    @Override
    public int realmGet$downloadedProgress() {
        return downloadedProgress;
    }

    @Override
    public String realmGet$encryptionKey() {
        return encryptionKey;
    }

    @Override
    public RealmList realmGet$equipment() {
        return equipment;
    }

    @Override
    public int realmGet$experienceLevelId() {
        return experienceLevelId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isDownloaded() {
        return isDownloaded;
    }

    @Override
    public boolean realmGet$isEncrypted() {
        return isEncrypted;
    }

    /**
     * Persisted flag, separate from the state-based isPaused() method.
     */
    @Override
    public boolean realmGet$isPaused() {
        return isPaused;
    }

    @Override
    public int realmGet$lengthInSeconds() {
        return lengthInSeconds;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public RealmContentPaymentType realmGet$paymentType() {
        return paymentType;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public double realmGet$rating() {
        return rating;
    }

    @Override
    public long realmGet$ratingCount() {
        return ratingCount;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    @Override
    public int realmGet$weightGroupId() {
        return weightGroupId;
    }

    @Override
    public int realmGet$workoutId() {
        return workoutId;
    }

    /**
     * Raw RealmList type; the field holds Integer category ids.
     */
    @Override
    public void realmSet$catIds(RealmList catIds) {
        this.catIds = catIds;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$downloadDate(long downloadDate) {
        this.downloadDate = downloadDate;
    }

    @Override
    public void realmSet$downloadedProgress(int downloadedProgress) {
        this.downloadedProgress = downloadedProgress;
    }

    @Override
    public void realmSet$encryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    /**
     * Raw RealmList type; the field holds WorkoutEquipment entries.
     */
    @Override
    public void realmSet$equipment(RealmList equipment) {
        this.equipment = equipment;
    }

    @Override
    public void realmSet$experienceLevelId(int experienceLevelId) {
        this.experienceLevelId = experienceLevelId;
    }

    /**
     * Sets the primary key that getDownloadFilename and lookups by getWorkoutId depend on.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    @Override
    public void realmSet$isEncrypted(boolean isEncrypted) {
        this.isEncrypted = isEncrypted;
    }

    @Override
    public void realmSet$isPaused(boolean isPaused) {
        this.isPaused = isPaused;
    }

    @Override
    public void realmSet$lengthInSeconds(int lengthInSeconds) {
        this.lengthInSeconds = lengthInSeconds;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$paymentType(RealmContentPaymentType paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$rating(double rating) {
        this.rating = rating;
    }

    @Override
    public void realmSet$ratingCount(long ratingCount) {
        this.ratingCount = ratingCount;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }

    @Override
    public void realmSet$weightGroupId(int weightGroupId) {
        this.weightGroupId = weightGroupId;
    }

    /**
     * Updates only the numeric id; the string key id is not recomputed here.
     */
    @Override
    public void realmSet$workoutId(int workoutId) {
        this.workoutId = workoutId;
    }
}
