/*
 * Contract the activity component must meet, because ActivityContextListener casts to it.
 */
package app.host.activity;

import belmeria.exam.project.main.MainActivity;

public interface MainActivityInjector 
{
	void injectMainActivity(MainActivity activity);
}
