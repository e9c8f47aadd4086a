/*
 * Declares matching get and set accessors for sixteen stored fields of a story property. These
 * cover identity and title, a value range with default, last, step and tick-step values, line
 * spacing and snapping, and format strings for display.
 */
package io.realm;

/**
 * Accessors that StoryProperty implements for its stored fields.
 */
public interface com_allarix_models_stories_StoryPropertyRealmProxyInterface {
    double realmGet$defaultValue();
    /**
     * formatString and formatValueString are separate Strings; how they are applied is not fixed
     * by this interface.
     */
    String realmGet$formatString();
    String realmGet$formatValueString();
    int realmGet$id();
    String realmGet$identifier();
    boolean realmGet$isRequired();
    double realmGet$lastValue();
    double realmGet$lineSpacing();
    /**
     * minValue, maxValue, defaultValue and lastValue are independent doubles; no check that the
     * default or last value lies between min and max is declared here.
     */
    double realmGet$maxValue();
    String realmGet$measure();
    double realmGet$minValue();
    int realmGet$position();
    boolean realmGet$snapToLines();
    double realmGet$stepValue();
    double realmGet$tickStepValue();
    String realmGet$title();
    void realmSet$defaultValue(double defaultValue);
    void realmSet$formatString(String formatString);
    void realmSet$formatValueString(String formatValueString);
    void realmSet$id(int id);
    void realmSet$identifier(String identifier);
    void realmSet$isRequired(boolean required);
    void realmSet$lastValue(double lastValue);
    void realmSet$lineSpacing(double lineSpacing);
    void realmSet$maxValue(double maxValue);
    void realmSet$measure(String measure);
    void realmSet$minValue(double minValue);
    void realmSet$position(int position);
    void realmSet$snapToLines(boolean snapToLines);
    void realmSet$stepValue(double stepValue);
    void realmSet$tickStepValue(double tickStepValue);
    void realmSet$title(String title);
}
