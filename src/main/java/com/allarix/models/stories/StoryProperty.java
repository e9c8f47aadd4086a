/*
 * Realm model for a story property definition: numeric limits and steps, last and default values,
 * format strings, a unit, a title, flags and a sort position. It holds no logic of its own. The
 * realmGet$/realmSet$ pairs read and write the fields directly, and Realm's proxy subclass
 * overrides them on managed objects, whose constructor injects their context.
 */
package com.allarix.models.stories;

import io.realm.RealmObject;
import io.realm.com_allarix_models_stories_StoryPropertyRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class StoryProperty extends RealmObject implements com_allarix_models_stories_StoryPropertyRealmProxyInterface {

    /**
     * Realm requires each stored StoryProperty to have a distinct id.
     */
    @PrimaryKey
    public int id;

    /**
     * formatString and formatValueString are stored as given; nothing in this class applies them.
     */
    public String formatString;

    public String formatValueString;

    public String identifier;

    /**
     * The double fields are independent. Nothing here checks that minValue ≤ defaultValue ≤
     * maxValue or that stepValue is positive.
     */
    public double lastValue;

    public double defaultValue;

    public double minValue;

    public double maxValue;

    public double stepValue;

    public double tickStepValue;

    /**
     * On a newly built unmanaged object, both booleans start false and all numbers start at 0, as
     * Java defaults.
     */
    public boolean snapToLines;

    public boolean isRequired;

    public double lineSpacing;

    public String measure;

    public String title;

    /**
     * Indexed so that Realm queries filtering on position are faster.
     */
    @Index
    public int position;

    public StoryProperty() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public double realmGet$defaultValue() {
        return defaultValue;
    }

    @Override
    public String realmGet$formatString() {
        return formatString;
    }

    @Override
    public String realmGet$formatValueString() {
        return formatValueString;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public boolean realmGet$isRequired() {
        return isRequired;
    }

    @Override
    public double realmGet$lastValue() {
        return lastValue;
    }

    @Override
    public double realmGet$lineSpacing() {
        return lineSpacing;
    }

    @Override
    public double realmGet$maxValue() {
        return maxValue;
    }

    @Override
    public String realmGet$measure() {
        return measure;
    }

    @Override
    public double realmGet$minValue() {
        return minValue;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public boolean realmGet$snapToLines() {
        return snapToLines;
    }

    @Override
    public double realmGet$stepValue() {
        return stepValue;
    }

    @Override
    public double realmGet$tickStepValue() {
        return tickStepValue;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$defaultValue(double defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public void realmSet$formatString(String formatString) {
        this.formatString = formatString;
    }

    @Override
    public void realmSet$formatValueString(String formatValueString) {
        this.formatValueString = formatValueString;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * The parameter is named required, but it sets the isRequired field that the interface
     * exposes.
     */
    @Override
    public void realmSet$isRequired(boolean required) {
        this.isRequired = required;
    }

    @Override
    public void realmSet$lastValue(double lastValue) {
        this.lastValue = lastValue;
    }

    @Override
    public void realmSet$lineSpacing(double lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    @Override
    public void realmSet$maxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public void realmSet$measure(String measure) {
        this.measure = measure;
    }

    @Override
    public void realmSet$minValue(double minValue) {
        this.minValue = minValue;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$snapToLines(boolean snapToLines) {
        this.snapToLines = snapToLines;
    }

    @Override
    public void realmSet$stepValue(double stepValue) {
        this.stepValue = stepValue;
    }

    @Override
    public void realmSet$tickStepValue(double tickStepValue) {
        this.tickStepValue = tickStepValue;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
