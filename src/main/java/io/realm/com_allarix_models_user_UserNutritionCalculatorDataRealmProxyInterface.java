/*
 * Getter and setter pairs for UserNutritionCalculatorData. It stores calories and the carbs, fat
 * and protein percents as ints, the three amounts as doubles, and a link to a
 * NutritionCalculatorData object.
 */
package io.realm;

import com.allarix.models.generic.NutritionCalculatorData;

/**
 * Accessors that UserNutritionCalculatorData implements for its stored fields.
 */
public interface com_allarix_models_user_UserNutritionCalculatorDataRealmProxyInterface {
    int realmGet$calories();
    double realmGet$carbsAmount();
    int realmGet$carbsPercent();
    double realmGet$fatAmount();
    int realmGet$fatPercent();
    NutritionCalculatorData realmGet$nutritionCalculatorData();
    double realmGet$proteinAmount();
    int realmGet$proteinPercent();
    /**
     * These setters name their parameter value; each one writes only its own field, so a percent
     * and its amount are not kept in step by this interface.
     */
    void realmSet$calories(int value);
    void realmSet$carbsAmount(double value);
    void realmSet$carbsPercent(int value);
    void realmSet$fatAmount(double value);
    void realmSet$fatPercent(int value);
    void realmSet$nutritionCalculatorData(NutritionCalculatorData nutritionCalculatorData);
    void realmSet$proteinAmount(double value);
    void realmSet$proteinPercent(int value);
}
