/*
 * Records a shopping-list selection as a Realm object: the chosen date strings and the chosen
 * ingredient entries. It has no logic beyond the realmGet$/realmSet$ pairs of the Realm proxy
 * interface, which managed proxies override to read and write the stored row.
 */
package com.allarix.models.recipes;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_recipes_ShoppingListItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ShoppingListItem extends RealmObject implements com_allarix_models_recipes_ShoppingListItemRealmProxyInterface {

    public RealmList<String> selectedDates;

    /**
     * Links to ShoppingDayIngredients objects; both list fields are null on a new unmanaged
     * instance until a list is set.
     */
    public RealmList<ShoppingDayIngredients> selectedIngredients;

    public ShoppingListItem() {
        // Managed proxies set up their Realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList<String> realmGet$selectedDates() {
        return selectedDates;
    }

    @Override
    public RealmList<ShoppingDayIngredients> realmGet$selectedIngredients() {
        return selectedIngredients;
    }

    @Override
    public void realmSet$selectedDates(RealmList<String> selectedDates) {
        this.selectedDates = selectedDates;
    }

    @Override
    public void realmSet$selectedIngredients(RealmList<ShoppingDayIngredients> selectedIngredients) {
        this.selectedIngredients = selectedIngredients;
    }
}
