/*
 * Realm-persisted meal program whose data is read and written through the proxy-interface
 * accessors, plus a few derived checks. Nested objects such as stats, payment type and user data
 * may be absent, so each helper tests for null and falls back to 0 or false instead of throwing.
 * The trial check combines two flags, and payment status is decided by comparing the stored
 * payment type's enum to ContentPaymentType.Paid.
 */
package com.allarix.models.meal_programs;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.SampleRecipe;
import com.allarix.models.user.UserProgramData;

import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_meal_programs_MealProgramRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

public class MealProgram extends RealmObject implements com_allarix_models_meal_programs_MealProgramRealmProxyInterface {

    /**
     * Primary key, so ids must be unique among stored programs.
     */
    @PrimaryKey
    public int id;

    /**
     * Indexed, which speeds up Realm queries that match on position.
     */
    @Index
    public int position;

    public String title;
    public int days;
    public int caloriesPerDay;
    public int version;
    public boolean trialEnabled;
    public boolean trialNewProgramEnabled;
    public int trialNewProgramDays;
    public String programDescription;
    public String containsHeadline;

    public int lengthInWeeks;
    /**
     * Stored wrapper around the payment type; isPaid reads its enum through getEnum.
     */
    public RealmContentPaymentType paymentType;
    public RealmList<SampleRecipe> sampleRecipes;
    /**
     * Optional nested stats; getTotalRecipes reports 0 while this is null.
     */
    public MealProgramStats stats;
    public String subtitle;
    public MediaList media;
    /**
     * Optional per-user data; while it is null, isNewUserItem returns false.
     */
    public UserProgramData userData;
    public Date modifiedAt;

    /**
     * Managed proxy instances get their Realm object context injected here before any accessor
     * runs.
     */
    public MealProgram() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through the accessors, not the fields, so a managed proxy reads the stored value. Stats
     * with totalRecipes 42 give 42, and no stats give 0.
     */
    public int getTotalRecipes() {
        return (realmGet$stats() != null) ? realmGet$stats().realmGet$totalRecipes() : 0;
    }

    /**
     * True only when user data exists and its isNew flag is set.
     */
    public boolean isNewUserItem() {
        return (realmGet$userData() != null) && realmGet$userData().realmGet$isNew();
    }

    /**
     * False when no payment type is stored, and for any enum value other than Paid.
     */
    public boolean isPaid() {
        return realmGet$paymentType() != null &&
                realmGet$paymentType().getEnum() == ContentPaymentType.Paid;
    }

    /**
     * Both flags must be on, so trialEnabled true with trialNewProgramEnabled false gives false;
     * trialNewProgramDays plays no part here.
     */
    public boolean isTrialActive() {
        return realmGet$trialEnabled() && realmGet$trialNewProgramEnabled();
    }

    /**
     * These overrides are plain field reads and writes. Realm's generated proxy subclass overrides
     * them to read and write the database, so code that must see stored data calls them instead of
     * the fields.
     */
    @Override
    public int realmGet$caloriesPerDay() {
        return caloriesPerDay;
    }

    @Override
    public String realmGet$containsHeadline() {
        return containsHeadline;
    }

    @Override
    public int realmGet$days() {
        return days;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$lengthInWeeks() {
        return lengthInWeeks;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public Date realmGet$modifiedAt() {
        return modifiedAt;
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
    public String realmGet$programDescription() {
        return programDescription;
    }

    @Override
    public RealmList realmGet$sampleRecipes() {
        return sampleRecipes;
    }

    @Override
    public MealProgramStats realmGet$stats() {
        return stats;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public boolean realmGet$trialEnabled() {
        return trialEnabled;
    }

    @Override
    public int realmGet$trialNewProgramDays() {
        return trialNewProgramDays;
    }

    @Override
    public boolean realmGet$trialNewProgramEnabled() {
        return trialNewProgramEnabled;
    }

    @Override
    public UserProgramData realmGet$userData() {
        return userData;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    /**
     * Realm requires a write transaction for changes to a managed object; in this class the setter
     * only assigns the field.
     */
    @Override
    public void realmSet$caloriesPerDay(int caloriesPerDay) {
        this.caloriesPerDay = caloriesPerDay;
    }

    @Override
    public void realmSet$containsHeadline(String containsHeadline) {
        this.containsHeadline = containsHeadline;
    }

    @Override
    public void realmSet$days(int days) {
        this.days = days;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$lengthInWeeks(int lengthInWeeks) {
        this.lengthInWeeks = lengthInWeeks;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$modifiedAt(Date modifiedAt) {
        this.modifiedAt = modifiedAt;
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
    public void realmSet$programDescription(String programDescription) {
        this.programDescription = programDescription;
    }

    @Override
    public void realmSet$sampleRecipes(RealmList list) {
        this.sampleRecipes = list;
    }

    @Override
    public void realmSet$stats(MealProgramStats stats) {
        this.stats = stats;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$trialEnabled(boolean trialEnabled) {
        this.trialEnabled = trialEnabled;
    }

    @Override
    public void realmSet$trialNewProgramDays(int trialNewProgramDays) {
        this.trialNewProgramDays = trialNewProgramDays;
    }

    @Override
    public void realmSet$trialNewProgramEnabled(boolean trialNewProgramEnabled) {
        this.trialNewProgramEnabled = trialNewProgramEnabled;
    }

    @Override
    public void realmSet$userData(UserProgramData userData) {
        this.userData = userData;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }
}
