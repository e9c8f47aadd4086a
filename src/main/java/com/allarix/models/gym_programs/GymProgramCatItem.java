/*
 * A Realm model that places one GymProgram at a position inside a category list held by
 * GymProgramCatItems. The position is stored on this entry, so the order within a category does
 * not depend on GymProgram.position.
 */
package com.allarix.models.gym_programs;

import io.realm.RealmObject;
import io.realm.com_allarix_models_gym_programs_GymProgramCatItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class GymProgramCatItem extends RealmObject implements com_allarix_models_gym_programs_GymProgramCatItemRealmProxyInterface {

    public GymProgram gymProgram;
    public int position;

    public GymProgramCatItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public GymProgram realmGet$gymProgram() {
        return gymProgram;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$gymProgram(GymProgram value) {
        gymProgram = value;
    }

    @Override
    public void realmSet$position(int value) {
        this.position = value;
    }
}
