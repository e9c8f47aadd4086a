/*
 * Supplies the primary modules and the secondary dependency modules for AppContext to initialise.
 */
package com.allarix.app.base;

import java.util.List;

public interface ModuleProvider {

  List<AbstractModule> getDependencies();

  List<AbstractModule> getModules();
}
