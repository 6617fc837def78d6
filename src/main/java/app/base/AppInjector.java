/*
 * Single-method hook: BaseApplication.onCreate casts the generated component to this type and
 * passes MainApp to inject.
 */
package app.base;

import belmeria.exam.project.MainApp;

public interface AppInjector {
void inject(MainApp mainApp);
}
