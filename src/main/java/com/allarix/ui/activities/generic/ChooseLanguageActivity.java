/*
 * Lets the user pick English or Arabic. A button tap stores the language code in LanguageContext.
 * If the stored language changed, cached API status, ingredient, recipe category and ingredient
 * category rows are deleted in one Realm transaction. The language is then marked as chosen in
 * AppContext, and this screen is replaced by SplashActivity.
 */
package com.allarix.ui.activities.generic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.allarix.R;
import com.allarix.app.context.AppContext;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.recipes.IngredientCatItems;
import com.allarix.models.recipes.IngredientItems;
import com.allarix.models.recipes.RecipeCatItems;
import com.allarix.models.user.ApiStatus;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.SplashActivity;

import io.realm.Realm;

public class ChooseLanguageActivity extends BaseActivity
{

    private Button englishButton;
    private Button arabicButton;

    @Override
    protected String getScreenName()
    {
        return "ChooseLanguage";
    }

    private void onEnglishClicked(View v)
    {
        // "en" and "ar" are the codes handed to LanguageContext.
        setLanguage("en");
    }

    private void onArabicClicked(View v)
    {
        setLanguage("ar");
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_chooselanguage;
    }

    @Override
    protected boolean usesRealm()
    {
        return true;
    }

    /**
     * Runs as one transaction, so either all four tables are emptied or, if a delete throws, none
     * of them are.
     */
    private static void clearCachedData(Realm localRealm)
    {
        localRealm.where(ApiStatus.class).findAll().deleteAllFromRealm();
        localRealm.where(IngredientItems.class).findAll().deleteAllFromRealm();
        localRealm.where(RecipeCatItems.class).findAll().deleteAllFromRealm();
        localRealm.where(IngredientCatItems.class).findAll().deleteAllFromRealm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        englishButton = (Button) findViewById(R.id.btn_choslang_english);
        englishButton.setOnClickListener(v -> onEnglishClicked(v));

        arabicButton = (Button) findViewById(R.id.btn_choslang_arabic);
        arabicButton.setOnClickListener(v -> onArabicClicked(v));
    }

    private void goToSplash()
    {
        Intent mainIntent = new Intent(ChooseLanguageActivity.this, SplashActivity.class);
        startActivity(mainIntent);
        // Finishing takes this screen off the back stack, so pressing back from the splash does
        // not return here.
        finish();
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_enter_out);
    }

    private void setLanguage(@NonNull String language)
    {
        LanguageContext lc = LanguageContext.getInstance(getApplicationContext());
        // The comparison uses the value LanguageContext reports after the update, not the
        // argument. Choosing the current language again, for example "en" while "en" is set, keeps
        // the cache.
        String oldLanguage = lc.getLanguage();
        lc.setLanguage(language);

        String newLanguage = lc.getLanguage();

        // clear cached data if the language is different...
        if (!oldLanguage.equals(newLanguage))
        {
            // delete cached server data
            Realm.getDefaultInstance().executeTransaction((localRealm) -> clearCachedData(localRealm));
        }

        // mark the language as selected
        AppContext appContext = AppContext.getInstance(getApplicationContext());
        // Marked on every tap, whether or not the language changed.
        appContext.markLangSelected();

        UserSessionManager.getInstance(getApplicationContext());

        goToSplash();
    }


}
