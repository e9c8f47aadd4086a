/*
 * Sends a user's body and goal figures to the nutrition calculator with an HTTP PUT and reads back
 * a daily calorie figure. The reply also gives an amount and a percent for each of protein, fat
 * and carbs. The caller supplies the figures through setInput and may set the calculate-only flag.
 * isValid reports whether the input is complete, getParams sends it, and parseResponse stores the
 * result for getCalculatorData.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.NutritionCalculatorData;
import com.allarix.models.user.UserNutritionCalculatorData;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class NutritionCalculatorApi extends LocalizedApiCall {
    private NutritionCalculatorData input;
    private UserNutritionCalculatorData calculatorData;
    private boolean calculateOnly;

    public NutritionCalculatorApi(Context context) {
        super(context);
    }

    public NutritionCalculatorApi(Context context, ApiCallBack callback) {
        super(context, callback);
    }

    public NutritionCalculatorApi setInput(NutritionCalculatorData input) {
        this.input = input;
        return this;
    }

    public NutritionCalculatorApi setCalculateOnly(boolean value) {
        this.calculateOnly = value;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject o) {
        boolean result = true;

        JSONObject data = o.optJSONObject("data");

        // A new object is stored on every reply. A reply without "data" gives zero calories and
        // leaves every nutrient field unset.
        UserNutritionCalculatorData calculatorData = new UserNutritionCalculatorData();
        if (data != null) {
            calculatorData.realmSet$calories(data.optInt("calories"));

            // Each nutrient is read only when its object exists; a missing amount becomes NaN and
            // a missing percent becomes 0.
            JSONObject nutrients = data.optJSONObject("nutrients");
            if (nutrients != null) {
                JSONObject protein = nutrients.optJSONObject("protein");

                if (protein != null) {
                    calculatorData.realmSet$proteinAmount(protein.optDouble("amount"));
                    calculatorData.realmSet$proteinPercent(protein.optInt("percent"));
                }

                JSONObject fat = nutrients.optJSONObject("fat");

                if (fat != null) {
                    calculatorData.realmSet$fatAmount(fat.optDouble("amount"));
                    calculatorData.realmSet$fatPercent(fat.optInt("percent"));
                }

                JSONObject carbs = nutrients.optJSONObject("carbs");

                if (carbs != null) {
                    calculatorData.realmSet$carbsAmount(carbs.optDouble("amount"));
                    calculatorData.realmSet$carbsPercent(carbs.optInt("percent"));
                }
            }
        }

        this.calculatorData = calculatorData;

        return result;
    }

    @Override
    protected String getEndpoint() {
        return "/user/nutrition_calculator_data";
    }

    /**
     * Reads input directly, including the enum wrappers of gender, activity level, goal and diet
     * type. So input must be set and pass isValid first; a null input or null wrapper throws here.
     */
    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {
                putString("birthday", input.realmGet$birthday());
                putString("gender", input.realmGet$gender().getEnum().getGenderString());
                putDouble("weight", input.realmGet$weight());
                putDouble("height", input.realmGet$height());
                putInt("age", input.realmGet$age());
                putString("activity_level", input.realmGet$activityLevel().getEnum().getActivityLevelString());
                putString("goal", input.realmGet$goal().getEnum().getGoalString());
                putString("diet_type", input.realmGet$dietType().getEnum().getDietTypeString());
                putString("calculate_only", calculateOnly ? "0" : "1");
            }
        };
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    /**
     * Requires every enum wrapper to be non-null and weight, height and age to be strictly
     * positive; birthday is not checked. For example, an input with age 0 is rejected even when
     * birthday is set.
     */
    @Override
    protected boolean isValid() {
        return input != null &&
                input.realmGet$gender() != null &&
                input.realmGet$weight() > 0 &&
                input.realmGet$height() > 0 &&
                input.realmGet$age() > 0 &&
                input.realmGet$activityLevel() != null &&
                input.realmGet$goal() != null &&
                input.realmGet$dietType() != null;
    }

    public UserNutritionCalculatorData getCalculatorData() {
        return calculatorData;
    }
}
