/*
 * Base activity that wires Hilt injection. Its constructor registers an ActivityContextListener,
 * which later calls generatedComponent() to get the component that injects this activity. The
 * component manager is built on the first request and reused after that. The default ViewModel
 * factory is wrapped through DefaultViewModelFactories.
 */
package app.host.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager 
{
	/**
	 * volatile so that the unlocked first null check sees a fully published manager.
	 */
	public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true by ActivityContextListener just before it injects.
     */
    public boolean injected = false;

    public InjectableActivity() 
	{
        // Registered in the constructor so it is already in place when the context becomes
        // available.
        this.addOnContextAvailableListener(new ActivityContextListener(this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() 
	{
        if (this.componentManager == null) 
		{
            synchronized (this.componentLock) 
			{
                if (this.componentManager == null) 
				{
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
	@Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() 
	{
		ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
		return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
	}
}
