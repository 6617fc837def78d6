package app.host.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.R$style;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager 
{
	/**
	 * Volatile, so the double-checked read in generatedComponent sees a fully built manager.
	 */
	public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() 
	{
        // Registered in the constructor so injection runs as soon as a context is attached, before
        // subclass code can use injected fields.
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
		g.a.a.e.b.c_2 provider = R$style.U(this, g.a.a.e.b.a.class).a();
		// An activity without an intent passes null extras instead of failing.
		return provider.a(this, this.getIntent() != null ? this.getIntent().getExtras() : null, defaultViewModelProviderFactory);
	}
}
