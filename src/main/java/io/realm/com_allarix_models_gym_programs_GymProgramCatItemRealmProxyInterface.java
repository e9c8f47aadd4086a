package io.realm;

import com.allarix.models.gym_programs.GymProgram;

/**
 * Accessors that GymProgramCatItem implements for its stored fields.
 */
public interface com_allarix_models_gym_programs_GymProgramCatItemRealmProxyInterface {
    /**
     * gymProgram is a linked object and may be null, while position is a primitive int.
     */
    GymProgram realmGet$gymProgram();
    int realmGet$position();
    void realmSet$gymProgram(GymProgram value);
    void realmSet$position(int value);
}
