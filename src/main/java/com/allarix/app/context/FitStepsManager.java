/*
 * Reads daily step counts from the fitness history API for the signed-in account and publishes
 * them through local broadcasts. onInitialize must run first: it builds the read-only fitness
 * options and restores the last read date from shared preferences. fetchSteps picks a start date
 * and starts an asynchronous read, and onDataRead then updates today's count and the per-day map
 * and broadcasts both. setLastReadDate keeps the last read date both in memory and in preferences,
 * so a later fetch without a date starts from it. Permissions are requested through
 * requestPermissionsIfNeeded, and the outcome arrives in the host activity's result callback.
 */
package com.allarix.app.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.text.format.DateUtils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.allarix.app.base.AbstractModule;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class FitStepsManager extends AbstractModule{

    private static final String FITNESS_PACKAGE_NAME = "com.google.android.apps.fitness";

    private FitnessOptions fitnessOptions;

    /**
     * Request code passed with the permission request; the host activity sees it again in its
     * result callback.
     */
    public static final int FIT_PERMISSION_REQUEST_CODE = 8000;

    @android.annotation.SuppressLint("StaticFieldLeak")
    private static FitStepsManager instance;

    /**
     * Start date used when fetchSteps gets none; it is persisted under "steps_last_read_date".
     */
    private Date lastReadDate;
    private Date lastUpdated;
    private HashMap<Date, Integer> stepsByDate;
    private int todaySteps;


    public boolean hasPermissions(){
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getContext());
        return GoogleSignIn.hasPermissions(account, fitnessOptions);
    }

    public FitStepsManager(Context context) {
        super(context);
    }

    @Override
    protected Object onInitialize() {
        fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .build();

        // A stored 0 means no date was ever saved, so the start falls back to the current moment.
        long lastDate = AppContext.getInstance(getContext()).getPrefs().getLong("steps_last_read_date", 0);
        lastReadDate = lastDate > 0 ? new Date(lastDate) : new Date();

        return null;
    }

    public static synchronized FitStepsManager getInstance(Context context){
        if(instance == null){
            instance = new FitStepsManager(context);
        }

        return instance;
    }

    /**
     * The start date falls back from the argument to lastReadDate and then to now. The read runs
     * asynchronously, so this method returns at once.
     */
    public void fetchSteps(Date readDate, Activity activity){
        if(readDate == null) readDate = lastReadDate;
        if(readDate == null) readDate = new Date();

        readHistory(readDate ,activity);
    }

    public void markReadNow(){
        setLastReadDate(new Date());
    }

    public void setLastReadDate(Date date){
        lastReadDate = date != null ? date : new Date();

        AppContext.getInstance(getContext()).getPrefs().edit().putLong("steps_last_read_date", lastReadDate.getTime()).apply();
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that exception
     * becomes false.
     */
    @CheckResult
    public boolean isFitInstalled(){
        try {
            getContext().getPackageManager().getPackageInfo(FITNESS_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);
            return true;
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public int getTodaySteps(){
        return todaySteps;
    }

    public HashMap<Date, Integer> getStepsByDate() {
        return stepsByDate;
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration updatedConfig) {

    }

    /**
     * Returns true only when the app is installed and permissions are already granted. When
     * permissions are missing, it starts the request and returns false, so the caller has to wait
     * for the activity result before reading.
     */
    public boolean requestPermissionsIfNeeded(@NonNull Activity hostActivity){
        //first check if Google Fit installed at all
        if(!isFitInstalled()){
            return false;
        }

        if(!hasPermissions()) {
            //try requesting permissions
            GoogleSignIn.requestPermissions(
                    hostActivity,
                    FIT_PERMISSION_REQUEST_CODE,
                    GoogleSignIn.getLastSignedInAccount(getContext()),
                    this.fitnessOptions
            );
            return false;
        }
        else{
            //already has permissions
            return true;
        }
    }

    private void broadcastTodaySteps(int steps){

        final Intent intent = new Intent("FitTodayStepsChanged");
        intent.putExtra("steps", steps);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    private void broadcastStepsData(HashMap<Date, Integer> data){
        final Intent intent = new Intent("FitStepsDataAcquired");
        // HashMap is Serializable, so the whole map travels as a single extra.
        intent.putExtra("data", data);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * Walks buckets, data sets and data points. For each point only the first field named "steps"
     * counts, and the point's start time is its key. Buckets are one day each, so a point that
     * starts today gives today's count. The map is rebuilt from scratch on every read.
     */
    private void onDataRead(DataReadResponse dataReadResponse){
        final Calendar now = Calendar.getInstance();
        HashMap<Date, Integer> data = new HashMap<>();
        int today = 0;
        if (dataReadResponse.getBuckets().size() > 0) {
            for (int i = 0; i < dataReadResponse.getBuckets().size(); i++) {
                for (int j = 0; j < dataReadResponse.getBuckets().get(i).getDataSets().size(); j++) {
                    DataSet dataSet = dataReadResponse.getBuckets().get(i).getDataSets().get(j);

                    for(DataPoint dp: dataSet.getDataPoints()) {
                        for (Field field : dp.getDataType().getFields()) {
                            String fieldName = field.getName();
                            Value fieldVal = dp.getValue(field);

                            if(fieldName == null || !fieldName.equals("steps") || fieldVal == null){
                                continue;
                            }

                            final long dateLong = dp.getStartTime(TimeUnit.MILLISECONDS);
                            final Date date = new Date(dateLong);
                            final int steps = fieldVal.asInt();
                            if(DateUtils.isToday(dateLong)){
                                today = steps;
                            }
                            data.put(date, steps);

                            break;
                        }
                    }
                }
            }
        }

        // Today's count is broadcast only when it changes, while the full map is broadcast after
        // every successful read.
        if(todaySteps != today){
            todaySteps = today;
            broadcastTodaySteps(todaySteps);
        }
        lastUpdated = new Date();
        stepsByDate = data;
        broadcastStepsData(data);
    }

    private void onReadError(Exception e){
        logError("There was a problem reading the data: " + e);
    }

    private void readHistory(@NonNull Date start, @NonNull Activity hostActivity){
        final DataReadRequest readRequest;
        final GoogleSignInAccount signInAccount;
        try {
            readRequest = buildReadRequest(start);
            signInAccount = GoogleSignIn.getLastSignedInAccount(getContext());
            // With no signed-in account the read is skipped silently, and no broadcast follows.
            if(signInAccount == null){
                return;
            }

            Fitness.getHistoryClient(hostActivity, signInAccount)
                    .readData(readRequest)
                    .addOnSuccessListener(this::onDataRead)
                    .addOnFailureListener(this::onReadError);
        }
        catch (Throwable t){
            //failures while starting the read are ignored
            return;
        }
    }

    /**
     * The range runs from midnight of the start day to 23:59 of today, split into one-day buckets.
     * Only hour and minute are reset on the start, so 14:25:37 three days ago becomes 00:00:37 on
     * that day. The end keeps the current millisecond, with its seconds set to 1.
     */
    public DataReadRequest buildReadRequest(@NonNull Date start) {

        final Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 1);
        final long endTime = cal.getTimeInMillis();

        cal.setTime(start);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        long startTime = cal.getTimeInMillis();

        java.text.DateFormat dateFormat = DateFormat.getDateTimeInstance();
        debugLog("Range Start: " + dateFormat.format(startTime));
        debugLog("Range End: " + dateFormat.format(endTime));

        DataReadRequest readRequest = new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        return readRequest;
    }
}
